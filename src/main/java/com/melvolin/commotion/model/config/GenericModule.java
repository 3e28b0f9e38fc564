/*
 * Module config holding arbitrary settings in a string-keyed map.
 */
package com.melvolin.commotion.model.config;

import java.util.Map;

public class GenericModule {
    public Map<String, Object> settings;
}
