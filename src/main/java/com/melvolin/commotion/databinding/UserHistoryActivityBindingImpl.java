/*
 * Implements the history screen binding, which controls the visibility of an empty-state text from
 * the view model's history LiveData. Setting the view model marks it dirty. executeBindings then
 * reads viewModel.history and registers it as observed field 0, so later LiveData updates come
 * back through onFieldChange. From the current Resource it decides whether to show the empty text.
 * The other views are only located by ID and exposed; nothing here writes to them.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.ui.shared.BindingAdapters;

import java.util.List;

public class UserHistoryActivityBindingImpl extends UserHistoryActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_history_recycler_view, 2);
        sViewsWithIds.put(R.id.user_history_appbar_layout, 3);
        sViewsWithIds.put(R.id.user_history_toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.TextView emptyTextView;

    public UserHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots. 0 is the coordinator root and 1 the empty text; 2 to 4 are the
        // list, the app bar and the toolbar, located through the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot, which holds viewModel.history.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyTextView = (android.widget.TextView) bindings[1];
        this.emptyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the full pass, because the 0x7 mask includes it.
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
            setViewModel((com.melvolin.commotion.ui.history.UserHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolin.commotion.ui.history.UserHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls within 0x7, so a new model causes history to be re-read and its
            // observation re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistory((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<java.util.List<com.melvolin.commotion.model.Item>>> ViewModelHistory, int fieldId) {
        // Only a whole-value change (BR._all) marks history dirty; returning true then asks
        // ViewDataBinding to rebind. Other field ids are ignored.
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
        boolean emptyTextViewVisible = false;
        boolean viewModelHistoryEmpty = false;
        com.melvolin.commotion.ui.history.UserHistoryViewModel viewModel = mViewModel;
        LiveData<Resource<List<Item>>> viewModelHistory = null;
        boolean viewModelHistoryLoadingBooleanFalse = false;
        Resource<List<Item>> viewModelHistoryGetValue = null;
        java.lang.Boolean viewModelHistoryGetValueLoading = null;
        List<Item> viewModelHistoryGetValueData = null;
        int viewModelHistoryGetValueDataSizeInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.history
                viewModelHistory = viewModel.history;
            }
            // This runs even when history is null, so the observer on a previous model's LiveData
            // is dropped. Registration in slot 0 is what routes updates to
            // onChangeViewModelHistory.
            updateLiveDataRegistration(0, viewModelHistory);


            if (viewModelHistory != null) {
                // read viewModel.history.getValue()
                viewModelHistoryGetValue = viewModelHistory.getValue();
            }


            if (viewModelHistoryGetValue != null) {
                // read viewModel.history.getValue().loading
                viewModelHistoryGetValueLoading = viewModelHistoryGetValue.isLoading();
            }


            // read !viewModel.history.getValue().loading
            viewModelHistoryLoadingBooleanFalse = !ViewDataBinding.safeUnbox(viewModelHistoryGetValueLoading);
            // Exactly one derived bit is chosen: 0x10 when not loading, 0x8 while loading. These
            // bits exist only in the local copy. Example: if getValue() is null, loading stays
            // null, safeUnbox gives false, and 0x10 is set.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelHistoryLoadingBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the data is only looked at once loading has finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Reached only when not loading. A null Resource or null data leaves the size at 0, so
            // the history counts as empty.
            if (viewModelHistoryGetValue != null) {
                // read viewModel.history.getValue().data
                viewModelHistoryGetValueData = viewModelHistoryGetValue.data;
            }


            if (viewModelHistoryGetValueData != null) {
                // read viewModel.history.getValue().data.size()
                viewModelHistoryGetValueDataSizeInt0 = viewModelHistoryGetValueData.size();
            }
            viewModelHistoryEmpty = viewModelHistoryGetValueDataSizeInt0 == 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // visible when loading has finished without any items
            emptyTextViewVisible = viewModelHistoryLoadingBooleanFalse ? viewModelHistoryEmpty : false;
            // Example: a finished Resource with an empty list gives not-loading true and size 0,
            // so the text is shown. While loading, the text is hidden whatever the data holds.
            BindingAdapters.isVisible(this.emptyTextView, emptyTextViewVisible);
        }
    }
    /**
     * Bits 0x8 and 0x10 are never stored in this field; they are set only on executeBindings'
     * local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.history
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.history.getValue().loading ? true : false
        flag 4 (0x10L): !viewModel.history.getValue().loading ? true : false
    flag mapping end*/
}
