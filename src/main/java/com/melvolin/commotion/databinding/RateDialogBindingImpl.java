/*
 * Keeps the rate dialog's views in step with a RateDialogHandlers and a RateDialogViewModel by
 * tracking pending changes in a bit set. Each setter ORs in its bit and requests a rebind, and the
 * observer on viewModel.station ORs in its own bit when that LiveData reports a change.
 * executeBindings then takes and clears the bits under the lock and updates only the views that
 * depend on them. A handler change rewires the cancel and continue click listeners. A view-model
 * or station change recolours the cancel text, the continue button background and the checkbox
 * tint with the station's tint color.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.rating.RateDialogHandlers;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;
import com.melvolin.commotion.ui.shared.BindingAdapters;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public class RateDialogBindingImpl extends RateDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rating_title_text_view, 4);
    sViewsWithIds.put(R.id.rating_rationale_text_view, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private OnClickListenerImpl1 mCancelClickListener;
  @Nullable
  private OnClickListenerImpl mRateClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public RateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots hold the root, the checkbox, the two buttons and the two id-only text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for viewModel.station.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (CheckBox) bindings[1]
        );
    this.cancelButton.setTag(null);
    this.continueButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.reminderCheckBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 instead of ORing it replaces any pending bits; 0x8 is part of both masks
      // tested in executeBindings, so everything is refreshed.
      mDirtyFlags = 8L;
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
      setHandler((RateDialogHandlers) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((RateDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable RateDialogHandlers Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  public void setViewModel(@Nullable RateDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStation((LiveData<Station>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStation(LiveData<Station> ViewModelStation, int fieldId) {
    // Only a whole-value notification marks the station bit; any other field id returns false and
    // dirties nothing.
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
      // Snapshotting and clearing under the lock means a setter that runs during binding leaves
      // its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RateDialogHandlers handler = mHandler;
    RateDialogViewModel viewModel = mViewModel;
    View.OnClickListener handlerOnClickCancel = null;
    View.OnClickListener handlerOnClickRate = null;
    int colorInt = 0;
    LiveData<Station> viewModelStation = null;
    Station viewModelStationGetValue = null;

    // 0xa is the handler bit (0x2) or the full-rebind bit (0x8).
    if ((dirtyFlags & 0xaL) != 0) {



      // With a null handler both listeners stay null, so the click listeners of both buttons are
      // cleared further down.
      if (handler != null) {
        // read handler::onClickRate
        handlerOnClickRate = (((mRateClickListener == null) ? (mRateClickListener = new OnClickListenerImpl()) : mRateClickListener).setValue(handler));
        // read handler::onClickCancel
        handlerOnClickCancel = (((mCancelClickListener == null) ? (mCancelClickListener = new OnClickListenerImpl1()) : mCancelClickListener).setValue(handler));
      }
    }
    // 0xd is the station bit (0x1), the viewModel bit (0x4) or the full-rebind bit (0x8).
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.station
          viewModelStation = viewModel.station;
        }
        // Moves the observer to the current station LiveData, or drops it when that is null, so a
        // replaced view model no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelStation);


        if (viewModelStation != null) {
          // read viewModel.station.getValue()
          viewModelStationGetValue = viewModelStation.getValue();
        }


        // If the view model, the LiveData or its value is null, colorInt stays 0 and the views are
        // tinted with 0 rather than keeping their previous color.
        if (viewModelStationGetValue != null) {
          // read viewModel.station.getValue().getTintColor()
          colorInt = viewModelStationGetValue.getTintColor();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {
      // api target 1

      this.cancelButton.setOnClickListener(handlerOnClickCancel);
      this.continueButton.setOnClickListener(handlerOnClickRate);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // api target 1

      this.cancelButton.setTextColor(colorInt);
      // Tint lists are applied only on API 21 and above; older builds get only the cancel text
      // color.
      if (getBuildSdkInt() >= 21) {
        this.continueButton.setBackgroundTintList(BindingAdapters.intToColorStateList(colorInt));
        this.reminderCheckBox.setButtonTintList(BindingAdapters.intToColorStateList(colorInt));
      }
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private RateDialogHandlers value;
    public OnClickListenerImpl setValue(RateDialogHandlers value) {
      this.value = value;
      // Returning null for a null handler lets the caller pass the result straight to
      // setOnClickListener, which clears the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // value is non-null while this listener is attached, because a null handler makes setValue
      // return null and the button's listener is then cleared.
      value.onClickRate(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private RateDialogHandlers value;
    public OnClickListenerImpl1 setValue(RateDialogHandlers value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      value.onClickCancel(arg0); 
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
