/*
 * Base fragment that obtains a view model of the subclass's class in onCreate and inflates and
 * binds the subclass's layout in onCreateView, exposing both through getters. Every subclass is
 * registered as having an options menu. CommotionExecutors arrives by field injection and is read
 * through getCommotionExecutors.
 */
package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.util.CommotionExecutors;

import javax.inject.Inject;

public abstract class CommotionFragment<M extends ViewModel, V extends ViewDataBinding> extends Fragment {

    protected M mViewModel;

    protected V mBinding;

    @Inject
    CommotionExecutors commotionExecutors;

    public V getBinding() {
        return mBinding;
    }

    public M getViewModel() {
        return mViewModel;
    }

    protected CommotionExecutors getCommotionExecutors() {
        return commotionExecutors;
    }

    protected abstract int getLayoutId();

    protected abstract Class<M> getViewModelClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment itself.
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; a null
        // binding makes this return a null view.
        mBinding = DataBindingUtil.bind(inflater.inflate(getLayoutId(), container, false));
        return mBinding != null ? mBinding.getRoot() : null;
    }

    protected Bundle getActivityOptions() {
        // getActivity() is null while the fragment is detached, so this must be called only while
        // attached.
        return ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle();
    }
}
