/*
 * Declares the hook that fills in a ProfileActivity's injected dependencies.
 */
package com.melvolin.commotion.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
