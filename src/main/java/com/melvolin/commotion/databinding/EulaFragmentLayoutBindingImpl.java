/*
 * Drives the EULA screen from an EulaViewModel. It shows the text held in the commotionEula
 * LiveData and enables the accept button from the userConfirmation LiveData. It also forwards
 * checkbox toggles and button clicks back to the view model. Each source has a dirty bit: the
 * LiveData set bits through onFieldChange, and setViewModel and invalidateAll set their own.
 * executeBindings re-reads only the sources whose bits are set and writes only the views that
 * depend on them. Listener objects are built once in the constructor with source ids 1 and 2, and
 * they call back into the two _internalCallback methods.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class EulaFragmentLayoutBindingImpl extends EulaFragmentLayoutBinding implements com.melvolin.commotion.generated.callback.OnCheckedChangeListener.Listener, com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view needs an id slot (4). Slots 0 to 3 are the views that carry
        // bindings, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.scroll_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public EulaFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, text view 1, checkbox 2, button 3, scroll view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EulaFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched slots: 0 for commotionEula and 1 for userConfirmation, matching the indexes
        // passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        // Clears the lookup tags now that the views are held in fields.
        this.acceptButton.setTag(null);
        this.confirmationCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback19 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        // Must follow the listener setup, because the pass it schedules installs mCallback18 and
        // mCallback19 on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0xd, 0xe and 0x8), so a
                // full invalidate rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.eula.EulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolin.commotion.ui.eula.EulaViewModel ViewModel) {
        // Sets bit 0x4, which falls in both 0xd and 0xe. Both LiveData are therefore re-read from
        // the new model and re-registered, and observers of BR.viewModel are notified.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is the EULA LiveData
        // and 1 is the confirmation LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommotionEula((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelUserConfirmation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommotionEula(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.String>> ViewModelCommotionEula, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true asks the base to schedule a rebind,
        // with bit 0x1 marking which source changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserConfirmation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserConfirmation, int fieldId) {
        // Same as above for the confirmation LiveData, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommotionEulaGetValueData = null;
        java.lang.Boolean viewModelUserConfirmationGetValue = null;
        com.melvolin.commotion.model.Resource<java.lang.String> viewModelCommotionEulaValue = null;
        com.melvolin.commotion.ui.eula.EulaViewModel viewModel = mViewModel;
        boolean viewModelUserConfirmationGetValueBoolean = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.lang.String>> viewModelCommotionEula = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserConfirmation = null;

        // 0xf covers all four bits, so nothing is read when the flags are zero.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the EULA LiveData changed, the view model was replaced, or a
            // full invalidate was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commotionEula
                        viewModelCommotionEula = viewModel.commotionEula;
                    }
                    // Registering null when there is no view model drops the observer on any
                    // previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelCommotionEula);


                    if (viewModelCommotionEula != null) {
                        // read viewModel.commotionEula.getValue()
                        viewModelCommotionEulaValue = viewModelCommotionEula.getValue();
                    }


                    // A missing model, LiveData or Resource leaves the text as null.
                    if (viewModelCommotionEulaValue != null) {
                        // read viewModel.commotionEula.getValue().data
                        viewModelCommotionEulaGetValueData = viewModelCommotionEulaValue.data;
                    }
            }
            // 0xe is 0x2|0x4|0x8, the bits for the confirmation value.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserConfirmation()
                        viewModelUserConfirmation = viewModel.getUserConfirmation();
                    }
                    // Registers the confirmation LiveData in slot 1, replacing any earlier one;
                    // null removes the observer.
                    updateLiveDataRegistration(1, viewModelUserConfirmation);


                    if (viewModelUserConfirmation != null) {
                        // read viewModel.getUserConfirmation().getValue()
                        viewModelUserConfirmationGetValue = viewModelUserConfirmation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getUserConfirmation().getValue())
                    viewModelUserConfirmationGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserConfirmationGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.acceptButton.setEnabled(viewModelUserConfirmationGetValueBoolean);
        }
        // Listeners are set only on a full invalidate, not when the view model changes, because
        // the callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.acceptButton.setOnClickListener(mCallback19);
            // The null InverseBindingListener means no two-way binding. The checkbox state reaches
            // the view model only through mCallback18.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confirmationCheckbox, mCallback18, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCommotionEulaGetValueData);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.melvolin.commotion.ui.eula.EulaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the checkbox's new checked state, e.g. true after the user ticks
            // it.
            viewModel.setUserConfirmation(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvolin.commotion.ui.eula.EulaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Clicks made while no view model is set are ignored.
            viewModel.acceptCommotionEula();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commotionEula
        flag 1 (0x2L): viewModel.userConfirmation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
