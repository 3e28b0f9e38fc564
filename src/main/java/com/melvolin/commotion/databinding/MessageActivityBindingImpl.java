/*
 * Binds the message screen: the original message in an included shout item binding, the toolbar
 * theme taken from the station, and the replies list with its header and empty text. Values come
 * from four LiveData fields of the view model, each registered in its own observed slot. A change
 * in one sets its dirty bit through onFieldChange and schedules a rebind. executeBindings takes
 * and clears the bits, re-reads only the affected LiveData, updates the dependent views and passes
 * the station, handler and item to the included binding. It then runs that binding's own pending
 * updates in the same pass.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.ItemHandler;

public class MessageActivityBindingImpl extends MessageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten binding slots. The view in slot 1 includes shout_item_layout, whose
        // binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"shout_item_layout"}
            , new int[] {6}
            , new int[] {com.melvolin.commotion.R.layout.shout_item_layout});
        // Views with an id but no expression are found by id: the scroll view in slot 7, the app
        // bar layout in slot 8 and the chat bar fragment in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_scroll_view, 7);
        sViewsWithIds.put(R.id.message_activity_toolbar_layout, 8);
        sViewsWithIds.put(R.id.chat_bar_fragment, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bits are 0x1 item, 0x2 included binding, 0x4 station, 0x8 replies, 0x10 hasReplies, 0x20
     * handler, 0x40 view model and 0x80 full rebind. 0x100 and 0x200 are set only inside
     * executeBindings, to record whether replies are loading.
     */
    private long mDirtyFlags = -1L;

    public MessageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings (bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MessageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots are used by onFieldChange: 0 item, 1 included binding, 2 station, 3
        // replies and 4 hasReplies. Binding slot 3 is the no-replies text, kept privately below.
        super (bindingComponent, root, 5
                , (androidx.fragment.app.FragmentContainerView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.melvolin.commotion.databinding.ShoutItemLayoutBinding) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag (null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag (null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag (null);
        this.messageActivityToolbar.setTag (null);
        this.messageHistory.setTag (null);
        // Routes a rebind requested by the included binding through this binding.
        setContainedBinding(this.originalMessage);
        this.responsesTextView.setTag (null);
        setRootTag (root);
        invalidateAll ();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty bits, so it is invalidated as well.
        originalMessage.invalidateAll();
        requestRebind ();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending updates in the included binding count too, since executeBindings runs them.
        if (originalMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler ((ItemHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel ((com.melvolin.commotion.ui.message.MessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A new handler is only passed on to the included binding under mask 0xa0; it touches
            // no view in this layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged (6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.message.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x40 makes every LiveData block in executeBindings re-read its field from
            // the new view model and register its observer again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged (17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes its own LiveData with the same owner.
        originalMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed value in slot localFieldId changes; returning true schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>>) object, fieldId);
            case 1 :
                return onChangeOriginalMessage((com.melvolin.commotion.databinding.ShoutItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelReplies((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
            case 4 :
                return onChangeViewModelHasReplies((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> ViewModelItem, int fieldId) {
        // Only a whole-value change (BR._all) counts. Other field ids are ignored and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOriginalMessage(com.melvolin.commotion.databinding.ShoutItemLayoutBinding OriginalMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplies(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelReplies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasReplies(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasReplies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        com.melvolin.commotion.ui.message.MessageViewModel viewModel = mViewModel;
        com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>> viewModelRepliesValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasReplies = null;
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = null;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> viewModelReplies = null;
        com.melvolin.commotion.model.Item vMDataItem = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        java.lang.Boolean viewModelRepliesLoading = null;
        java.lang.Boolean viewModelHasRepliesBoolean = null;
        boolean viewModelHasRepliesBoxed = false;
        boolean viewModelRepliesLoadingNot = false;
        boolean viewModelHasRepliesNot = false;
        boolean showNoReplies = false;

        // This block runs for any change touching the view model or its LiveData fields; the
        // handler and included-binding bits alone skip it.
        if ((dirtyFlags & 0xddL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    // Replaces whatever LiveData slot 0 observed before. With a null view model,
                    // the observation is dropped.
                    updateLiveDataRegistration(0, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.getValue()
                        viewModelItemValue = viewModelItem.getValue();
                    }


                    // A missing Resource leaves vMDataItem null, which clears the item in the
                    // included binding.
                    if (viewModelItemValue != null) {
                        // read viewModel.item.getValue().data
                        vMDataItem = viewModelItemValue.data;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    updateLiveDataRegistration(2, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }
            }
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replies
                        viewModelReplies = viewModel.replies;
                    }
                    updateLiveDataRegistration(3, viewModelReplies);


                    if (viewModelReplies != null) {
                        // read viewModel.replies.getValue()
                        viewModelRepliesValue = viewModelReplies.getValue();
                    }


                    // With no Resource, viewModelRepliesLoading stays null and safeUnbox treats it
                    // as false, so the replies count as done loading.
                    if (viewModelRepliesValue != null) {
                        // read viewModel.replies.getValue().isLoading()
                        viewModelRepliesLoading = viewModelRepliesValue.isLoading();
                    }
                    // read !viewModel.replies.getValue().isLoading()
                    viewModelRepliesLoadingNot = !ViewDataBinding.safeUnbox(viewModelRepliesLoading);
                // Bit 0x200 means not loading, so hasReplies must be read for the empty text. Bit
                // 0x100 means loading, so that read can be skipped.
                if((dirtyFlags & 0xd8L) != 0) {
                    if(viewModelRepliesLoadingNot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Either hasReplies itself changed or the view model was replaced, so read it for the
            // list and header visibility.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasReplies
                        viewModelHasReplies = viewModel.hasReplies;
                    }
                    updateLiveDataRegistration(4, viewModelHasReplies);


                    if (viewModelHasReplies != null) {
                        // read viewModel.hasReplies.getValue()
                        viewModelHasRepliesBoolean = viewModelHasReplies.getValue();
                    }


                    viewModelHasRepliesBoxed = ViewDataBinding.safeUnbox(viewModelHasRepliesBoolean);
            }
        }
        // When replies change and are not loading, hasReplies is read here even if its own bit is
        // clear. For example, dirty 0x8 with isLoading() false adds 0x200 and reads hasReplies,
        // and a value of false makes showNoReplies true.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasReplies
                    viewModelHasReplies = viewModel.hasReplies;
                }
                updateLiveDataRegistration(4, viewModelHasReplies);


                if (viewModelHasReplies != null) {
                    // read viewModel.hasReplies.getValue()
                    viewModelHasRepliesBoolean = viewModelHasReplies.getValue();
                }
                viewModelHasRepliesBoxed = ViewDataBinding.safeUnbox(viewModelHasRepliesBoolean);


                viewModelHasRepliesNot = !(viewModelHasRepliesBoxed);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

                // the empty text shows only once loading is done and there are no replies
                showNoReplies = (viewModelRepliesLoadingNot) ? (viewModelHasRepliesNot) : (false);
        }

        if ((dirtyFlags & 0xd8L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView3, showNoReplies);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null station is passed on as is, both to the theme adapter and to the included
            // binding.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.messageActivityToolbar, viewModelStationValue);
            this.originalMessage.setStation(viewModelStationValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The list and its header share one visibility, so both hide while hasReplies is false
            // or unset.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.messageHistory, viewModelHasRepliesBoxed);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.responsesTextView, viewModelHasRepliesBoxed);
        }
        // Changing only the handler updates nothing in this layout except the included binding.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.originalMessage.setHandler(handler);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.originalMessage.setItem(vMDataItem);
        }
        // Runs the included binding's pending updates now, so the values set on it above reach its
        // views in this same pass.
        executeBindingsOn(originalMessage);
    }
}
