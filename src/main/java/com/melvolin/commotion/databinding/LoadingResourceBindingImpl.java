/*
 * Binds a loading and error panel to three variables, a RetryHandler, a ResourceStatus and a
 * message string, and passes retry-button clicks on to the handler. Each setter stores its value,
 * sets one bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those
 * bits and updates only the views that depend on them. The retry click listener is created once in
 * the constructor and reads the current handler when clicked, so the handler can be swapped later
 * without attaching the listener again.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.generated.callback.OnClickListener;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.ui.shared.RetryHandler;
import com.melvolin.commotion.BR;

public class LoadingResourceBindingImpl extends LoadingResourceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings finds every view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback12;
    /**
     * Bits are 0x1 handler, 0x2 status, 0x4 message and 0x8 full rebind. 0x10 and 0x20 are set
     * only inside executeBindings, to record whether the handler is null. The field starts at -1,
     * but the constructor resets it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LoadingResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 root layout, 1 status text, 2 error text and 3 retry button,
        // matching the casts below.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // The tags are cleared once mapBindings has used them to find the views.
        this.errorText.setTag (null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag (null);
        this.retryButton.setTag (null);
        this.textView2.setTag (null);
        setRootTag (root);
        // listeners
        mCallback12 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Only the full-rebind bit is set here. It is also the only bit that attaches the click
        // listener, so the first executeBindings updates every view.
        invalidateAll ();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced, not ORed, because 0x8 alone falls inside every mask that
            // executeBindings tests for a variable.
            mDirtyFlags = 0x8L;
        }
        requestRebind ();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller learns this layout declares no such variable.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler ((RetryHandler) variable);
        } else if (BR.status == variableId) {
            setStatus ((ResourceStatus) variable);
        } else if (BR.message == variableId) {
            setMessage ((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Several setter calls before the rebind runs only OR in more bits, so they are all
            // applied in one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged (6);
        super.requestRebind();
    }
    public void setStatus(@Nullable ResourceStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged (14);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged (11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since zero local fields were passed to the superclass,
        // so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called while the views update
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        com.melvolin.commotion.model.ResourceStatus status = mStatus;
        java.lang.String message = mMessage;
        boolean handlerNotNull = false;
        java.lang.String statusToStringStatus = null;
        boolean statusErrorBoolean = false;
        boolean handlerNotNullStatusError = false;

        // The handler or status changed, so record whether a handler exists: bit 0x20 if present,
        // 0x10 if absent.
        if ((dirtyFlags & 0xbL) != 0) {

            handlerNotNull = (handler) != (null);
            if ((dirtyFlags & 0xbL) != 0) {
                if(handlerNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                statusToStringStatus = com.melvolin.commotion.ui.shared.BindingAdapters.resourceStatusToString(getRoot().getContext(), status);


                statusErrorBoolean = (status) == (com.melvolin.commotion.model.ResourceStatus.ERROR);
        }
        // This is needed when only the handler changed, because the status block above is skipped
        // then. For example, setHandler(h) with status ERROR gives dirty 0x1 and adds 0x20, so
        // statusErrorBoolean becomes true and the retry button shows.
        if ((dirtyFlags & 0x20L) != 0) {

                        statusErrorBoolean = (status) == (com.melvolin.commotion.model.ResourceStatus.ERROR);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                        // the retry button only shows for an error when a handler is set
                        handlerNotNullStatusError = ((handlerNotNull)) ? (statusErrorBoolean) : (false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.errorText, statusErrorBoolean);
            // The whole root shows while status is LOADING or ERROR, so SUCCESS and a null status
            // hide the layout.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView0, statusErrorBoolean || (status) == (com.melvolin.commotion.model.ResourceStatus.LOADING));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, statusToStringStatus);
        }
        // Only a full rebind attaches the listener, since it depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.retryButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.retryButton, handlerNotNullStatusError);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time, and with no handler set the click does nothing.
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.retry();
        }
    }
}
