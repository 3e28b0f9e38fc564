package com.melvolin.commotion.ui.chat;

import android.text.TextWatcher;
import android.view.View;

/** Handler for user interactions with the chat bar. */
public interface ChatBarHandler extends TextWatcher {

  /**
   * Chat bar click callbacks; text-change callbacks come from TextWatcher.
   */
  void onClickAddAttachment(final View view);

  void onClickRemoveAttachment(final View view);

  void onClickSend(final View view);
}
