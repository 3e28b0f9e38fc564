/*
 * Feeds the view model's launch configuration into an included loading_resource binding, copying
 * the current Resource's status and message and the retry handler into that child binding. Setters
 * and the observed launchConfiguration LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads the LiveData only when the model or its
 * value changed, pushes the handler only when it changed, and then runs the child's bindings in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the
 * child, so both bindings stay in step.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class LaunchActivityBindingImpl extends LaunchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 4 binding slots; slot 0, the root, holds one include named
        // loading_resource, whose binding goes to slot 1 and is built from
        // R.layout.loading_resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_resource"},
            new int[] {1},
            new int[] {com.melvolin.commotion.R.layout.loading_resource});
        sViewsWithIds = new SparseIntArray();
        // Only the two FrameLayouts are found by id, in slots 2 and 3.
        sViewsWithIds.put(R.id.web_fragment_prep, 2);
        sViewsWithIds.put(R.id.launch_fragment_holder, 3);
    }
    // views
    @Nullable
    private final com.melvolin.commotion.databinding.LoadingResourceBinding mboundView0;
    /**
     * The root view of this layout; mboundView0 above is the included child binding, not a view.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public LaunchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots and creates the included binding for slot 1 as part of the
        // same walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LaunchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for launchConfiguration.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (com.melvolin.commotion.databinding.LoadingResourceBinding) bindings[1];
        // Marks the child as contained, so rebind requests from the child go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // The first pass sends a null message, status and handler to the child when no model or
        // handler is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x8, which lies in both masks 0xd and 0xa, and
                // also invalidates the child so it refreshes everything too.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as well, since its values are pushed from here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known BR id goes to its setter; any other id returns false.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.RetryHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new handler is pushed to the child without
            // re-reading launchConfiguration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass re-reads launchConfiguration from the new
            // model and moves the registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties the child's LiveData observation to the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLaunchConfiguration((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLaunchConfiguration(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration>> ViewModelLaunchConfiguration, int fieldId) {
        // Only a whole-value change of the LiveData sets bit 0x1; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps bits set by a concurrent setter for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        java.lang.String viewModelLaunchConfigurationGetValueMessage = null;
        com.melvolin.commotion.ui.LaunchViewModel viewModel = mViewModel;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration> viewModelLaunchConfigurationGetValue = null;
        com.melvolin.commotion.model.ResourceStatus viewModelLaunchConfigurationGetValueStatus = null;

        // 0xd is 0x1, 0x4 and 0x8: the LiveData value, the model or a full refresh. For example,
        // after only setHandler the flags are 0x2, 0x2 & 0xd is 0, and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration>> viewModelLaunchConfiguration = null;

                if (viewModel != null) {
                    // read viewModel.launchConfiguration
                    viewModelLaunchConfiguration = viewModel.launchConfiguration;
                }
                // Called even with null, so swapping to a null model unregisters the old LiveData.
                updateLiveDataRegistration(0, viewModelLaunchConfiguration);


                if (viewModelLaunchConfiguration != null) {
                    // read viewModel.launchConfiguration.getValue()
                    viewModelLaunchConfigurationGetValue = viewModelLaunchConfiguration.getValue();
                }


                // A LiveData with no value yet leaves status and message null.
                if (viewModelLaunchConfigurationGetValue != null) {
                    // read viewModel.launchConfiguration.getValue().status
                    viewModelLaunchConfigurationGetValueStatus = viewModelLaunchConfigurationGetValue.status;
                    // read viewModel.launchConfiguration.getValue().message
                    viewModelLaunchConfigurationGetValueMessage = viewModelLaunchConfigurationGetValue.message;
                }
        }
        // 0xa is the handler bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setHandler(handler);
        }
        // Same mask as the read block, so message and status are pushed only when they were
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setMessage(viewModelLaunchConfigurationGetValueMessage);
            this.mboundView0.setStatus(viewModelLaunchConfigurationGetValueStatus);
        }
        // Runs the child's pending bindings now, so the values just pushed reach its views in this
        // same pass rather than in a later one.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.launchConfiguration
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
