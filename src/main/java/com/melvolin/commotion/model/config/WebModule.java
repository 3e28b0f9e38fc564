/*
 * Module config holding a single URL string.
 */
package com.melvolin.commotion.model.config;

public class WebModule {
    public String url;
}
