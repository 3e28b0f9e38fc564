/*
 * Data binding adapter that sets the chat input's hint from the account: with an account, its name
 * is formatted into the named hint string; with a null account, the generic hint is shown.
 */
package com.melvolin.commotion.ui.chat;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.user.Account;
import com.google.android.material.textfield.TextInputEditText;

/** BindingAdapters to help format data */
public class ChatBarBindingAdapters {

  @BindingAdapter("app:accountToTextInputHint")
  public static void bindAccountToTextEditHint(
      TextInputEditText view, @Nullable Account account) {
    view.setHint(
        account != null
            ? view.getResources()
                .getString(R.string.chat_bar_input_hint_with_name, account.name)
            : view.getResources().getString(R.string.chat_bar_input_hint));
  }
}
