/*
 * Dagger factory for CommotionExecutors: create returns one shared factory object, built lazily by
 * the holder class, and get builds a new CommotionExecutors through its no-argument constructor on
 * each call.
 */
package com.melvolin.commotion.util;

import dagger.internal.Factory;

public final class CommotionExecutors_Factory implements Factory<CommotionExecutors> {
  @Override
  public CommotionExecutors get() {
    return newInstance();
  }

  public static CommotionExecutors_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommotionExecutors newInstance() {
    return new CommotionExecutors();
  }

  private static final class InstanceHolder {
    private static final CommotionExecutors_Factory INSTANCE = new CommotionExecutors_Factory();
  }
}
