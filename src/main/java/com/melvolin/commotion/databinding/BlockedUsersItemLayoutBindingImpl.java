/*
 * Binds one blocked-user row: it shows blockedUser.userName in blockedUserName and routes clicks
 * on unblockUserButton to handler.unblockUser(blockedUser). The setters set dirty bits and request
 * a rebind, and executeBindings applies only the parts whose bits are set. The click listener
 * mCallback1 is built once in the constructor with source id 1 and calls back into
 * _internalCallbackOnClick. That method reads mHandler and mBlockedUser at click time, so
 * replacing either one needs no new listener.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class BlockedUsersItemLayoutBindingImpl extends BlockedUsersItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the timestamp view is mapped by id, into slot 3. Nothing in this class sets its
        // text.
        sViewsWithIds.put(R.id.blocked_user_timestamp, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BlockedUsersItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots: the root, the name, the button and the timestamp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlockedUsersItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared (0), which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.blockedUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unblockUserButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the only bit that attaches the click listener, so the listener is
                // set on a full invalidation.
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
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler) variable);
        }
        else if (BR.blockedUser == variableId) {
            setBlockedUser((com.melvolin.commotion.model.BlockedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0 (0x1) is not tested by any branch in executeBindings. A new handler takes
            // effect through the click callback, which reads mHandler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlockedUser(@Nullable com.melvolin.commotion.model.BlockedUser BlockedUser) {
        this.mBlockedUser = BlockedUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blockedUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockedUserUserName = null;
        com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler handler = mHandler;
        com.melvolin.commotion.model.BlockedUser blockedUser = mBlockedUser;

        // 0x6 means that blockedUser changed or a full invalidation occurred. If blockedUser is
        // null, the name text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (blockedUser != null) {
                    // read blockedUser.userName
                    blockedUserUserName = blockedUser.userName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockedUserName, blockedUserUserName);
        }
        // Runs only on a full invalidation (0x4). Setting the handler or the user does not
        // reattach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.unblockUserButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity.BlockedUsersItemHandler handler = mHandler;
        // blockedUser
        com.melvolin.commotion.model.BlockedUser blockedUser = mBlockedUser;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // If no handler is set, the click does nothing. blockedUser may still be null and is
        // passed to unblockUser as it is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.unblockUser(blockedUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): blockedUser
        flag 2 (0x4L): null
    flag mapping end*/
}
