/*
 * Interface with one method taking the CommotionApp instance to inject.
 */
package com.melvolin.commotion;

public interface CommotionApp_GeneratedInjector {
  void injectCommotionApp(CommotionApp commotionApp);
}
