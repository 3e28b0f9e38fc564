package com.facebook.login;

/**
 * Stand-in for Facebook login's result: the app reads nothing from it.
 */
public class LoginResult {
}
