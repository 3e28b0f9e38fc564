package com.melvolin.commotion.ui.dialogs.connect;

import dagger.hilt.codegen.OriginatingElement;

// The original file this stub is generated from can be found at
// com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog
@OriginatingElement(
    topLevelClass = ConnectAccountDialog.class
)
public interface ConnectAccountDialog_GeneratedInjector {
  /**
   * Hilt calls this to inject the dialog's fields before it is used.
   */
  void injectConnectAccountDialog(ConnectAccountDialog connectAccountDialog);
}
