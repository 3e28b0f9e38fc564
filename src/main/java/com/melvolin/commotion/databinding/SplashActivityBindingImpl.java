/*
 * Concrete splash binding that shows an image taken from the view model's splashScreen LiveData.
 * Setting the view model sets bit 0x2, a LiveData change sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings re-registers the current LiveData in observed slot 0 and
 * passes its current value to loadImage. mDirtyFlags is only touched inside synchronized(this).
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvolin.commotion.BR;

public class SplashActivityBindingImpl extends SplashActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root RelativeLayout and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, which updateLiveDataRegistration uses for the splashScreen
        // LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls inside the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false and causes no
                // rebind.
                return onChangeViewModelSplashScreen((androidx.lifecycle.LiveData<com.melvolin.commotion.model.SplashScreen>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplashScreen(androidx.lifecycle.LiveData<com.melvolin.commotion.model.SplashScreen> ViewModelSplashScreen, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1; returning true tells ViewDataBinding to
        // schedule a rebind.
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.SplashScreen> stringViewModelSplashScreen = null;
        com.melvolin.commotion.model.SplashScreen viewModelSplashScreenGetValue = null;
        com.melvolin.commotion.ui.splash.SplashViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the LiveData and reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.splashScreen
                    stringViewModelSplashScreen = viewModel.splashScreen;
                }
                // Runs on every pass, so a new view model's LiveData replaces the old one in slot
                // 0; with a null view model, null is registered.
                updateLiveDataRegistration(0, stringViewModelSplashScreen);


                if (stringViewModelSplashScreen != null) {
                    // read viewModel.splashScreen.getValue()
                    viewModelSplashScreenGetValue = stringViewModelSplashScreen.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.mboundView1, viewModelSplashScreenGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.splashScreen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
