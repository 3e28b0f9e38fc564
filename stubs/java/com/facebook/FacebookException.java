package com.facebook;

/**
 * Stand-in for Facebook's exception.
 */
public class FacebookException extends RuntimeException {
}
