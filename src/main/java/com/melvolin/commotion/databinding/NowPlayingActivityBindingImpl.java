/*
 * Concrete binding for the now-playing activity. It maps the inflated views, wraps the included
 * now_playing_fragment layout as a child binding, and forwards the handler and view model to that
 * child, while theming and tinting the toolbar from the view model's station LiveData. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings consumes the
 * bits, pushes changed variables into the child, applies the toolbar adapters and finally runs the
 * child's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the
 * child, so both bindings stay in step.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.nowplaying.Handler;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;

public class NowPlayingActivityBindingImpl extends NowPlayingActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Declares a four-slot layout in which the root (index 0) includes now_playing_fragment, whose
    // binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"now_playing_fragment"},
        new int[] {2},
        new int[] {R.layout.now_playing_fragment});
    sViewsWithIds = new SparseIntArray();
    // appbar_layout is reached only by id and goes into slot 3.
    sViewsWithIds.put(R.id.appbar_layout, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public NowPlayingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NowPlayingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Observer slot 0 is the station LiveData and slot 1 is the child binding, matching the cases
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.melvolin.commotion.databinding.NowPlayingFragmentBinding) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // Ties the included child binding to this binding as its container.
    setContainedBinding(this.nowPlayingLayout);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 lies in every mask of executeBindings (0x1d, 0x19, 0x14 and 0x18), so it forces
        // every output; the child is invalidated as well.
        mDirtyFlags = 0x10L;
    }
    nowPlayingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the child has unapplied changes.
    if (nowPlayingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts BR.handler and BR.viewModel; any other id returns false.
    if (BR.handler == variableId) {
      setHandler((com.melvolin.commotion.ui.nowplaying.Handler) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable Handler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x4 appears only in mask 0x14, so a new handler is just pushed to the child, without
      // re-reading the station.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable NowPlayingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies in 0x19 and 0x18, so a new view model re-reads the station and is pushed to
      // the child.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same owner, so its LiveData observers follow the same lifecycle.
    nowPlayingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
      case 1 :
        return onChangeNowPlayingLayout((com.melvolin.commotion.databinding.NowPlayingFragmentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStation(LiveData<Station> ViewModelStation, int fieldId) {
    // Only a whole-object change sets the station bit and asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNowPlayingLayout(NowPlayingFragmentBinding NowPlayingLayout, int fieldId) {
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
    // Snapshots and clears the flags under the lock; changes made during the pass set new bits for
    // a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
    LiveData<Station> viewModelStation = null;
    com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
    Station viewModelStationGetValue = null;

    if ((dirtyFlags & 0x1dL) != 0) {



      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.station
          viewModelStation = viewModel.station;
        }
        // Registering null drops the observer on any previous station LiveData.
        updateLiveDataRegistration(0, viewModelStation);


        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModelStation != null) {
            // read viewModel.station.getValue()
            viewModelStationGetValue = viewModelStation.getValue();
          }
        }
      }
    }
    // Mask 0x14 means the handler or invalidate bit is set.
    if ((dirtyFlags & 0x14L) != 0) {

      this.nowPlayingLayout.setHandler(handler);
    }
    // Mask 0x18 means the view model or invalidate bit is set.
    if ((dirtyFlags & 0x18L) != 0) {

      this.nowPlayingLayout.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The theme and the icon tint receive the same station value, which is null when the view
      // model or its station value is absent.
      com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
      com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.tintToolbarIcons(this.toolbar, viewModelStationGetValue);
    }
    // Runs after the child setters above, so the child applies the new handler and view model in
    // the same pass.
    executeBindingsOn(nowPlayingLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.station
      flag 1 (0x2L): nowPlayingLayout
      flag 2 (0x4L): handler
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
