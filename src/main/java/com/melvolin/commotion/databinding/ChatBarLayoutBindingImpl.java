/*
 * Binds the chat bar's views to a ChatBarViewModel's three LiveData values (account, attachment,
 * station) and to a ChatBarHandler's callbacks. Setters and LiveData change callbacks only set
 * bits in a shared dirty-flag word and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose inputs changed. Handler
 * methods reach the views through small reusable listener stubs that forward each event to the
 * current handler. The constructor marks everything dirty, so the first pass applies every
 * binding, including the constant ones.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.chat.ChatBarBindingAdapters;
import com.melvolin.commotion.ui.chat.ChatBarHandler;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.shared.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChatBarLayoutBindingImpl extends ChatBarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bindings get slots 8 to 10 in the array that mapBindings
        // fills; the constructor reads those same indexes when passing them to the superclass.
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.text_input_layout, 9);
        sViewsWithIds.put(R.id.view4, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnTextChangedImpl mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    @Nullable
    private OnClickListenerImpl mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnClickSendAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener;
    // dirty flags: 0x1 account, 0x2 attachment, 0x4 station, 0x8 handler, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills an 11-slot array, one slot per view index from 0 to 10, which the private
     * constructor then unpacks by index.
     */
    public ChatBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the LiveData slots used by onFieldChange and
        // updateLiveDataRegistration: 0 account, 1 attachment, 2 station.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        // Each captured view has its tag cleared once it has been located through mapping.
        this.addAttachmentButton.setTag(null);
        this.button.setTag(null);
        this.chatbarAttachmentLayout.setTag(null);
        this.imageButton2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputEdit.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first executeBindings run the constant bindings and read
        // every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 is in every mask that executeBindings
                // tests (0x37, 0x31, 0x34, 0x32, 0x28, 0x20), so this one bit alone triggers every
                // branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a bit set only by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than handler or viewModel, so those variables are ignored
        // here.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ChatBarHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChatBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ChatBarHandler Handler) {
        // The field is written before the flag is set, so a rebind that sees bit 0x8 reads the new
        // handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChatBarViewModel ViewModel) {
        // Bit 0x10 alone re-runs the account, station and attachment branches (masks 0x31, 0x34,
        // 0x32), which re-register observers on the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((LiveData<Account>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachment((LiveData<Attachment>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((LiveData<Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(LiveData<Account> ViewModelAccount, int fieldId) {
        // Only a BR._all change marks the account dirty. Returning true tells the base class that
        // a rebind is needed.
        if (fieldId == BR._all) {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachment(LiveData<Attachment> ViewModelAttachment, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(LiveData<Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once into locals, so the whole pass works with one handler and one
        // view model.
        ChatBarHandler handler = mHandler;
        ChatBarViewModel viewModel = mViewModel;
        Account viewModelAccountGetValue = null;
        Attachment viewModelAttachmentGetValue = null;
        boolean viewModelAttachmentNull = false;
        boolean viewModelAttachmentAttachment = false;
        Attachment.Type viewModelAttachmentGetValueType = null;
        // The tint stays 0 when the view model, the station LiveData or its value is null, and
        // that 0 is what the buttons receive.
        int viewModelStationGetValueGetTintColor = 0;
        Station viewModelStationGetValue = null;
        LiveData<Station> viewModelStation = null;
        LiveData<Account> viewModelAccount = null;
        LiveData<Attachment> viewModelAttachment = null;
        OnTextChangedImpl handlerOnTextChanged = null;
        OnClickListenerImpl handlerOnClickRemoveAttachment = null;
        OnClickListenerImpl1 handlerOnClickSend = null;
        OnClickListenerImpl2 handlerOnClickAddAttachment = null;

        // 0x37 covers account, attachment, station, viewModel and full rebind, but only the
        // account and station reads sit inside it.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31 is full | viewModel | account: for example, a new view model (0x10) or a new
            // account value (0x1) lands here.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Registration runs even with null, which moves slot 0's observer to the current
                // LiveData or drops it, so a replaced view model stops driving this view.
                updateLiveDataRegistration(0, viewModelAccount);

                if (viewModelAccount != null) {
                    // read viewModel.account.getValue()
                    viewModelAccountGetValue = viewModelAccount.getValue();
                }
            }

            // 0x34 is full | viewModel | station.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                updateLiveDataRegistration(2, viewModelStation);

                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }

                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().getTintColor()
                    viewModelStationGetValueGetTintColor = viewModelStationGetValue.getTintColor();
                }
            }
        }
        // 0x32 is full | viewModel | attachment. Both the null test and the non-null test come
        // from one read, so the add button and the attachment panel always agree.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachment
                    viewModelAttachment = viewModel.attachment;
                }
            updateLiveDataRegistration(1, viewModelAttachment);

            if (viewModelAttachment != null) {
                // read viewModel.attachment.getValue()
                viewModelAttachmentGetValue = viewModelAttachment.getValue();
            }

            // read viewModel.attachment.getValue() == null
            viewModelAttachmentNull = (viewModelAttachmentGetValue) == (null);
            // read viewModel.attachment.getValue() != null
            viewModelAttachmentAttachment = (viewModelAttachmentGetValue) != (null);

            // The type stays null when there is no attachment, and that null is still passed to
            // attachmentTypeToString.
            if (viewModelAttachmentGetValue != null) {
                // read viewModel.attachment.getValue().type
                viewModelAttachmentGetValueType = viewModelAttachmentGetValue.type;
            }
        }
        // 0x28 is full | handler. If the handler is null, all four listener locals stay null and
        // null listeners are applied below.
        if ((dirtyFlags & 0x28L) != 0) {

                if (handler != null) {
                    // read handler::onTextChanged
                    if ((mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null)) {
                        // Each stub is created once and reused across rebinds; only its handler is
                        // swapped.
                        mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    handlerOnTextChanged = mHandlerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(handler);
                    // read handler::onClickRemoveAttachment
                    if (mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickRemoveAttachment = mHandlerOnClickRemoveAttachmentAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onClickSend
                    if (mHandlerOnClickSendAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerOnClickSend = mHandlerOnClickSendAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onClickAddAttachment
                    if (mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    handlerOnClickAddAttachment = mHandlerOnClickAddAttachmentAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These constant bindings run only on a full rebind. The send button starts disabled,
            // and nothing in this class enables it.
            this.button.setEnabled(false);
            BindingAdapters.setClipToOutline(this.imageView3, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // All three buttons take the same station tint.
                BindingAdapters.setAttachmentIconTint(this.addAttachmentButton, viewModelStationGetValueGetTintColor);
                BindingAdapters.setAttachmentIconTint(this.button, viewModelStationGetValueGetTintColor);
                BindingAdapters.setAttachmentIconTint(this.imageButton2, viewModelStationGetValueGetTintColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Add is enabled only while no attachment is set. For example, a null value gives
                // an enabled button and a hidden attachment panel.
                this.addAttachmentButton.setEnabled(viewModelAttachmentNull);
                BindingAdapters.isVisible(this.chatbarAttachmentLayout, viewModelAttachmentAttachment);
                BindingAdapters.displayAttachment(this.imageView3, viewModelAttachmentGetValue);
                TextViewBindingAdapter.setText(this.textView8, BindingAdapters.attachmentTypeToString(viewModelAttachmentGetValueType));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                BindingAdapters.setThrottledOnClickListener(this.addAttachmentButton, handlerOnClickAddAttachment);
                BindingAdapters.setThrottledOnClickListener(this.button, handlerOnClickSend);
                this.imageButton2.setOnClickListener(handlerOnClickRemoveAttachment);
                // Only the on-change callback is wired; the before and after callbacks and the
                // inverse listener are null.
                TextViewBindingAdapter.setTextWatcher(this.textInputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)handlerOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The account value can be null here and is passed through as is.
                ChatBarBindingAdapters.bindAccountToTextEditHint(this.textInputEdit, viewModelAccountGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * The handler that events are forwarded to. onTextChanged calls it without a null check,
         * so the stub is attached only after setValue received a non-null handler.
         */
        private ChatBarHandler value;
        public OnTextChangedImpl setValue(ChatBarHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller detach the listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            this.value.onTextChanged(p0, p1, p2, p3); 
        }
    }
    /**
     * Forwards clicks to onClickRemoveAttachment; it is attached to imageButton2 as a plain,
     * unthrottled listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ChatBarHandler value;
        public OnClickListenerImpl setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRemoveAttachment(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickSend; it is attached to the send button through the throttled
     * click adapter.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ChatBarHandler value;
        public OnClickListenerImpl1 setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickSend(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickAddAttachment; it is attached to the add-attachment button through
     * the throttled click adapter.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ChatBarHandler value;
        public OnClickListenerImpl2 setValue(ChatBarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAddAttachment(arg0); 
        }
    }
}
