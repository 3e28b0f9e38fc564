package com.melvolin.commotion.ui.eula;

import dagger.hilt.codegen.OriginatingElement;

// The original file this stub is generated from can be found at
// com.melvolin.commotion.ui.eula.EulaFragment
@OriginatingElement(
    topLevelClass = EulaFragment.class
)
public interface EulaFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject EulaFragment's fields when the fragment attaches.
   */
  void injectEulaFragment(EulaFragment eulaFragment);
}
