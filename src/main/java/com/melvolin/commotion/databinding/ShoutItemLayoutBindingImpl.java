/*
 * Fills one shout row from an Item, colours it from a Station and sends clicks to an ItemHandler.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings then rewrites
 * only the views tied to the changed inputs: the item drives texts, images, reply rows and
 * visibility, the station drives tints and the header background, and showTimestamp drives the
 * timestamp's visibility. Click listeners are attached only on a full rebind. They dispatch
 * through _internalCallbackOnClick, which reads mItem and mHandler at click time. Nothing is
 * observed, so changes inside an Item show only after a setter call or invalidateAll.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.generated.callback.OnClickListener;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.shared.BindingAdapters;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.google.android.material.card.MaterialCardView;

import java.util.Date;

@SuppressWarnings("unchecked")
public class ShoutItemLayoutBindingImpl extends ShoutItemLayoutBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // cardView has no binding expression and is found only through this id, in slot 9 of the
    // binding array.
    sViewsWithIds.put(R.id.cardView, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView mboundView8;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with the full-rebind
   * bit 0x10.
   */
  private long mDirtyFlags = -1L;

  public ShoutItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0, the bound views at 1 to 8 and cardView at 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ShoutItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding observes no LiveData or observable fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (MaterialCardView) bindings[9]
        , (ImageView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.audioAttachment.setTag(null);
    this.imageAttachment.setTag(null);
    this.inReplyCaption.setTag(null);
    this.inReplyTo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.message.setTag(null);
    this.shoutItemTimestamp.setTag(null);
    this.textView10.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask tested in executeBindings and is the only bit that attaches the
      // click listeners.
      mDirtyFlags = 16L;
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
    if (BR.station == variableId) {
      setStation((Station) variable);
    }
    else if (BR.item == variableId) {
      setItem((Item) variable);
    }
    else if (BR.showTimestamp == variableId) {
      setShowTimestamp((Boolean) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((ItemHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStation(@Nullable Station Station) {
    this.mStation = Station;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.station);
    super.requestRebind();
  }
  public void setItem(@Nullable Item Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setShowTimestamp(@Nullable Boolean ShowTimestamp) {
    this.mShowTimestamp = ShowTimestamp;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showTimestamp);
    super.requestRebind();
  }
  public void setHandler(@Nullable ItemHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x8 is in no executeBindings mask, so a new handler takes effect only through the
      // click callbacks, which read mHandler when a click happens.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can mark anything dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter that runs during binding
      // leaves its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Station station = mStation;
    Item item = mItem;
    Boolean showTimestamp = mShowTimestamp;
    ItemHandler handler = mHandler;
    int stationTintColor = 0;
    boolean itemIsReply = false;
    boolean showTimestampSafeUnbox = false;
    int dataNetworkResource = 0;
    Object dataData = null;
    Date itemDate = null;
    String itemMessageReplyContext = null;
    Message dataCast = null;
    String dataMessage = null;
    boolean dataMessageNotEmpty = false;
    String dataUserName = null;
    Message itemMessage = null;
    String itemMessageReplyCaption = null;
    boolean dataHasImageAttachment = false;
    int dataMessageLength = 0;
    String dataUserAvatarUrl = null;
    boolean dataHasAudioAttachment = false;
    boolean itemIsReply1 = false;

    // 0x11 is the station bit (0x1) or the full-rebind bit (0x10); a null station leaves the tint
    // at 0.
    if ((dirtyFlags & 0x11L) != 0) {


      if (station != null) {
        // read station.tintColor
        stationTintColor = station.getTintColor();
      }
    }
    // 0x12 is the item bit (0x2) or a full rebind; with a null item every derived value keeps its
    // default, so texts are set to null and each visibility adapter receives false.
    if ((dirtyFlags & 0x12L) != 0) {



      if (item != null) {
        // read item.isReply
        itemIsReply = item.isReply();
        // read item.data
        dataData = item.data;
        // read item.date
        itemDate = item.date;
      }


      if (item != null) {
        // read item.message
        itemMessage = item.getMessage();
      }
        itemIsReply1 = itemIsReply;
        // Requires item.data to be a Message or null; any other type throws ClassCastException
        // here.
        dataCast = (Message) dataData;


      if (itemMessage != null) {
        // read item.message.replyContext
        itemMessageReplyContext = itemMessage.replyContext;
        // read item.message.replyCaption
        itemMessageReplyCaption = itemMessage.replyCaption;
      }


      if (dataCast != null) {
        // read (item.data as Message).userAvatarUrl
        dataUserAvatarUrl = dataCast.userAvatarUrl;
        // read (item.data as Message).networkResource
        dataNetworkResource = dataCast.getNetworkResource();
        // read (item.data as Message).userName
        dataUserName = dataCast.userName;
        // read (item.data as Message).hasAudioAttachment
        dataHasAudioAttachment = dataCast.hasAudioAttachment();
        // read (item.data as Message).message
        dataMessage = dataCast.message;
        // read (item.data as Message).hasImageAttachment
        dataHasImageAttachment = dataCast.hasImageAttachment();
      }


      // A null message counts as length 0, so a null or empty text gives dataMessageNotEmpty
      // false, while "hi" (length 2) gives true.
      if (dataMessage != null) {
        // read (item.data as Message).message.length()
        dataMessageLength = dataMessage.length();
      }
      dataMessageNotEmpty = dataMessageLength > 0;
    }
    if ((dirtyFlags & 0x14L) != 0) {



      // A null showTimestamp stays false, so the timestamp view receives a false visibility.
      if (showTimestamp != null) {
        // read safeUnbox(showTimestamp)
        showTimestampSafeUnbox = ViewDataBinding.safeUnbox(showTimestamp);
      }
    }

    // Listeners are set only on full rebinds because the callback objects never change; they
    // resolve the item and handler themselves when clicked.
    if ((dirtyFlags & 0x10L) != 0) {
      // api target 1

      this.audioAttachment.setOnClickListener(mCallback2);
      this.imageAttachment.setOnClickListener(mCallback3);
      this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // api target 1

      BindingAdapters.isVisible(this.audioAttachment, dataHasAudioAttachment);
      // loadImage receives the whole Message, or null when there is no item.
      BindingAdapters.loadImage(this.imageAttachment, dataCast);
      BindingAdapters.isVisible(this.imageAttachment, dataHasImageAttachment);
      TextViewBindingAdapter.setText(this.inReplyCaption, itemMessageReplyCaption);
      // The reply caption, the in-reply-to label and the reply context in mboundView8 all follow
      // the item's reply state.
      BindingAdapters.isVisible(this.inReplyCaption, itemIsReply1);
      BindingAdapters.isVisible(this.inReplyTo, itemIsReply1);
      TextViewBindingAdapter.setText(this.mboundView8, itemMessageReplyContext);
      BindingAdapters.isVisible(this.mboundView8, itemIsReply1);
      TextViewBindingAdapter.setText(this.message, dataMessage);
      BindingAdapters.isVisible(this.message, dataMessageNotEmpty);
      BindingAdapters.setTime(this.shoutItemTimestamp, itemDate);
      TextViewBindingAdapter.setText(this.textView10, dataUserName);
      // textView10 shows the user name with an avatar drawable on the left and a network-resource
      // drawable on the right.
      BindingAdapters.setDrawableLeftImage(this.textView10, dataUserAvatarUrl);
      BindingAdapters.setDrawableRightImage(this.textView10, dataNetworkResource);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // api target 1

      BindingAdapters.setTextDrawableTint(this.audioAttachment, stationTintColor);
      this.message.setLinkTextColor(stationTintColor);

      // setHeaderBackground receives the Station itself, which may be null.
      BindingAdapters.setHeaderBackground(this.textView10, station);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // api target 1

      BindingAdapters.isVisible(this.shoutItemTimestamp, showTimestampSafeUnbox);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Ids 2 and 3 both report an attachment click with the current item, and id 1 reports a click
    // on the whole row; with a null handler the click does nothing, while a null item is passed
    // through as is.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // item
        Item item = mItem;
        // handler
        ItemHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClickStreamAttachment(callbackArg_0, item);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // item
        Item item = mItem;
        // handler
        ItemHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClickStreamAttachment(callbackArg_0, item);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // item
        Item item = mItem;
        // handler
        ItemHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          // Row clicks go to onClickStreamMessage rather than to the attachment callback.
          handler.onClickStreamMessage(callbackArg_0, item);
        }
        break;
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): item
        flag 2 (0x4L): showTimestamp
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
