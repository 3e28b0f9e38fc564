/*
 * The three states a Resource can carry: success, error or loading.
 */
package com.melvolin.commotion.model;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
