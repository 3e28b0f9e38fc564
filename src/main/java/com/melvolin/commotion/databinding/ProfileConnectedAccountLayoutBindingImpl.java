/*
 * Binds a connected-account row. It shows the account's name and image, sets textView7's
 * visibility from account.active, and sends button clicks to the handler together with the
 * account. setHandler sets 0x1 and setAccount sets 0x2, each requesting a rebind. executeBindings
 * takes and clears the bits, and 0x4 from invalidateAll also runs one-time setup of the click
 * listener and icon clipping. mCallback20 is built with this binding as its listener and id 1.
 * _internalCallbackOnClick reads mHandler and mAccount at click time rather than at bind time.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.melvolin.commotion.BR;

public class ProfileConnectedAccountLayoutBindingImpl extends ProfileConnectedAccountLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so every slot in the bindings array is filled from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ProfileConnectedAccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, icon at 1, name at 2, textView7 at 3, button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileConnectedAccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileConnectedAccountIcon.setTag(null);
        this.profileConnectedAccountName.setTag(null);
        this.textView7.setTag(null);
        // Built once here, so the listener attached only on full refresh still reaches later
        // handlers, because the handler is read at click time.
        setRootTag(root);
        // listeners
        mCallback20 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces pending bits with the full-refresh bit 0x4, which both masks
                // in executeBindings include.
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
        // handler
        if (BR.handler == variableId) {
            // A value of another type under BR.handler fails here with a ClassCastException.
            setHandler((com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler) variable);
        }
        // account
        else if (BR.account == variableId) {
            setAccount((com.melvolin.commotion.model.user.Account) variable);
        }
        else {
            // Returns false for ids that are not variables of this row.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, because the handler feeds no view property;
            // clicks read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setAccount(@Nullable com.melvolin.commotion.model.user.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // 0x2 matches the 0x6 mask, so the name, image and visibility are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler handler = mHandler;
        java.lang.String accountName = null;
        boolean accountActiveBoolean = false;
        com.melvolin.commotion.model.user.Account account = mAccount;
        java.lang.Boolean accountActive = null;

        // 0x6 is account plus full refresh. For example, setHandler alone leaves 0x1, and 0x1 &
        // 0x6 = 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null account, name and active stay null, and safeUnbox turns the null
                // Boolean into false before it is passed to isVisible.
                if (account != null) {
                    // read account.name
                    accountName = account.name;
                    // read account.active
                    accountActive = account.active;
                }


                // read safeUnbox(account.active)
                accountActiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(accountActive);
        }
        // Runs only on full refresh, since neither the click listener nor the icon clipping
        // depends on a variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageButton.setOnClickListener(mCallback20);
            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.profileConnectedAccountIcon, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole account, possibly null, is passed so the adapter can choose the image.
            com.melvolin.commotion.ui.shared.BindingAdapters.setIdentityImage(this.profileConnectedAccountIcon, account);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileConnectedAccountName, accountName);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.textView7, accountActiveBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields when the click happens, so the latest handler and account are used even
        // though the listener was attached once.
        com.melvolin.commotion.ui.profile.ProfileIdentityAdapter.ConnectedProfileHandler handler = mHandler;
        com.melvolin.commotion.model.user.Account account = mAccount;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // A click with no handler does nothing; the account passed along may still be null.
        if (handlerJavaLangObjectNull) {


            handler.onShowActionClick(callbackArg_0, account);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/
}
