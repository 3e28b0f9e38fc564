/*
 * Dagger Factory for FirebaseIdSource, which has no dependencies, so every get() constructs a new
 * source directly.
 */
package com.melvolin.commotion.data.sources;

import dagger.internal.Factory;

public final class FirebaseIdSource_Factory implements Factory<FirebaseIdSource> {
  @Override
  public FirebaseIdSource get() {
    return newInstance();
  }

  public static FirebaseIdSource_Factory create() {
    // Returns one shared, stateless factory, created lazily by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseIdSource newInstance() {
    return new FirebaseIdSource();
  }

  private static final class InstanceHolder {
    private static final FirebaseIdSource_Factory INSTANCE = new FirebaseIdSource_Factory();
  }
}
