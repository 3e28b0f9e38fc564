package com.melvolin.commotion.ui.promoted;

/**
 * Declares the entry point that injects PromotedFragment's dependencies.
 */
public interface PromotedFragment_GeneratedInjector {
  void injectPromotedFragment(PromotedFragment promotedFragment);
}
