/*
 * One-method callback that asks its owner to run something again.
 */
package com.melvolin.commotion.ui.shared;

public interface RetryHandler {
    void retry();
}
