/*
 * Drives the favorites screen from a FavoritesViewModel. The list or the empty-state container is
 * shown depending on the hasFavorites LiveData. An image's background tint comes from the station
 * LiveData's tint color. Each source has a dirty bit: the LiveData set bits through onFieldChange,
 * and setViewModel and invalidateAll set their own. executeBindings re-reads only the sources
 * whose bits are set and writes only the views that depend on them.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.BindingAdapters;

public class FavoritesFragmentLayoutBindingImpl extends FavoritesFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty-state text view (4) and the guideline (5) need id slots. Slots 1 to 3 are
        // the recycler view, container and image, which are found by tag.
        sViewsWithIds.put(R.id.no_favorites_view, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FavoritesFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in 0 plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FavoritesFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched slots: 0 for station and 1 for hasFavorites.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.favoritesRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets both visibilities and the tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0xd and the 0xe masks, so a full invalidate refreshes
                // the visibilities and the tint.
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
            setViewModel((com.melvolin.commotion.ui.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolin.commotion.ui.favorites.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so swapping the model re-reads and re-registers
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot indexes passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFavorites((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // LiveData changes report BR._all. Returning true makes the base schedule a rebind, with
        // 0x1 marking the station.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFavorites(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFavorites, int fieldId) {
        // Same for hasFavorites, marking bit 0x2.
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
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasFavorites = null;
        java.lang.Boolean viewModelHasFavoritesGetValue = null;
        int viewModelHasFavoritesViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        int viewModelStationGetValueTintColor = 0;
        boolean notViewModelHasFavorites = false;
        int notViewModelHasFavoritesViewVISIBLEViewGONE = 0;
        com.melvolin.commotion.ui.favorites.FavoritesViewModel viewModel = mViewModel;
        boolean viewModelHasFavoritesGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the station changed, the model was replaced, or a full
            // invalidate was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Passing null when there is no model removes the observer on any earlier
                    // station LiveData.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    // With no model, LiveData or station, the tint color stays 0.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().tintColor
                        viewModelStationGetValueTintColor = viewModelStationGetValue.getTintColor();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFavorites
                        viewModelHasFavorites = viewModel.hasFavorites;
                    }
                    // Registers hasFavorites in slot 1, replacing any earlier one; null removes
                    // the observer.
                    updateLiveDataRegistration(1, viewModelHasFavorites);


                    if (viewModelHasFavorites != null) {
                        // read viewModel.hasFavorites.getValue()
                        viewModelHasFavoritesGetValue = viewModelHasFavorites.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasFavorites.getValue())
                    viewModelHasFavoritesGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFavoritesGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasFavoritesGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // read !viewModel.hasFavorites.getValue()
                    notViewModelHasFavorites = !viewModelHasFavoritesGetValueBoolean;
                if((dirtyFlags & 0xeL) != 0) {
                    if(notViewModelHasFavorites) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.hasFavorites.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelHasFavoritesViewVISIBLEViewGONE = viewModelHasFavoritesGetValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read !viewModel.hasFavorites.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    notViewModelHasFavoritesViewVISIBLEViewGONE = notViewModelHasFavorites ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        }
        // Both visibilities are written in the same step, so exactly one of the list and the
        // container is shown.
        if ((dirtyFlags & 0xeL) != 0) {

            this.favoritesRecyclerView.setVisibility(viewModelHasFavoritesViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(notViewModelHasFavoritesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setBackgroundTintList is available only from API 21, so on older devices the tint is
            // skipped.
            if (getBuildSdkInt() >= 21) {
                // The station's tint color int is converted by BindingAdapters.intToColorStateList
                // before it is applied.
                this.mboundView3.setBackgroundTintList(BindingAdapters.intToColorStateList(viewModelStationGetValueTintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.hasFavorites
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.hasFavorites.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 5 (0x20L): !viewModel.hasFavorites.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): viewModel.hasFavorites.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 7 (0x80L): viewModel.hasFavorites.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
