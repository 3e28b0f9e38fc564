/*
 * Hilt entry point installed in the fragment component; the component calls its one method to fill
 * in the dependencies of a FeaturedContentFragment.
 */
package com.melvolin.commotion.ui.featured;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeaturedContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeaturedContentFragment_GeneratedInjector {
  void injectFeaturedContentFragment(FeaturedContentFragment featuredContentFragment);
}
