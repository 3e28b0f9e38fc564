/*
 * Sets the one injected field of CommotionFragment, commotionExecutors, from a Provider:
 * injectMembers fetches a value and assigns it through the static injectCommotionExecutors, which
 * callers may also use alone. create is a static factory equivalent to the constructor.
 */
package com.melvolin.commotion.ui.shared;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommotionFragment_MembersInjector<M extends ViewModel, V extends ViewDataBinding> implements MembersInjector<CommotionFragment<M, V>> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  public CommotionFragment_MembersInjector(Provider<CommotionExecutors> commotionExecutorsProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
  }

  public static <M extends ViewModel, V extends ViewDataBinding> MembersInjector<CommotionFragment<M, V>> create(
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    return new CommotionFragment_MembersInjector<M, V>(commotionExecutorsProvider);
  }

  @Override
  public void injectMembers(CommotionFragment<M, V> instance) {
    injectCommotionExecutors(instance, commotionExecutorsProvider.get());
  }

  public static <M extends ViewModel, V extends ViewDataBinding> void injectCommotionExecutors(
      CommotionFragment<M, V> instance, CommotionExecutors commotionExecutors) {
    // The direct write relies on commotionExecutors being package-private and on this class
    // sharing its package.
    instance.commotionExecutors = commotionExecutors;
  }
}
