/*
 * Declares the hook through which Hilt injects dependencies into a MessageActivity.
 */
package com.melvolin.commotion.ui.message;

public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
