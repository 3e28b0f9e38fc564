/*
 * Holds the chat bar's state and sends messages through SendMessage. That state is the active
 * station and account as LiveData fed from use-case streams, the current attachment, a pending
 * attachment URI and the reply context. Attachments use two steps: willAddAttachment stores the
 * URI a capture will write to, and didTakePhoto or didRecordAudio later wrap that stored URI in an
 * Attachment. didChooseImage skips the pending step. A null attachment value means there is none,
 * which is what hasAttachment reports.
 */
package com.melvolin.commotion.ui.chat;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.SendMessage;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/** ViewModel for the chat bar bottom of the chat view. */
public class ChatBarViewModel extends CommotionViewModel {
  private static final String TAG = "ChatBarViewModel";

  private final SendMessage mSendMessage;

  /**
   * Target of a capture in progress; only didTakePhoto and didRecordAudio read it, and each
   * willAddAttachment call overwrites it.
   */
  private Uri mAttachmentFile;
  /**
   * Passed with every later sendMessage call until setReplyContext replaces it.
   */
  private ReplyContext mReplyContext;

  public final LiveData<Station> station;
  public final LiveData<Account> account;
  /**
   * Exposed read-only; setAttachment and removeAttachment cast it back to MutableLiveData to write
   * it.
   */
  public final LiveData<Attachment> attachment;

  @Inject
  public ChatBarViewModel(
      GetActiveStation getActiveStation,
      GetActiveAccount getActiveAccount,
      SendMessage sendMessage) {
    mSendMessage = sendMessage;
    this.station = getStationLiveData(getActiveStation);
    this.account = getAccountLiveData(getActiveAccount);
    this.attachment = new MutableLiveData<>();
  }

  private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
    final MutableLiveData<Station> liveData = new MutableLiveData<>();
    // Values are moved to the main thread because LiveData.setValue must be called there. The
    // subscription is passed to autoDispose, and errors are only logged, which leaves the LiveData
    // empty or at its last value.
    autoDispose(
        getActiveStation
            .invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                liveData::setValue,
                throwable ->
                    Utils.logNonFatalException(
                        new Throwable("Failed to retrieve active station", throwable))));
    return liveData;
  }

  private LiveData<Account> getAccountLiveData(GetActiveAccount getActiveAccount) {
    final MutableLiveData<Account> liveData = new MutableLiveData<>();
    // Errors are logged, as for the station stream.
    autoDispose(
        getActiveAccount
            .invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                liveData::setValue,
                throwable ->
                    Utils.logNonFatalException(
                        new Throwable("Failed to retrieve active account", throwable))));
    return liveData;
  }

  public LiveData<Resource<Void>> sendMessage(final String message) {
    final MutableLiveData<Resource<Void>> liveData = new MutableLiveData<>();
    // Sends the text with the current reply context and attachment. Completion maps to
    // success(null) and failure maps to error. No LOADING value is ever set, so observers see
    // nothing until the send ends.
    autoDispose(
        mSendMessage.invoke(message, mReplyContext, attachment.getValue())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                () -> liveData.setValue(Resource.success(null)),
                error -> liveData.setValue(Resource.error(error))));
    return liveData;
  }

  public void willAddAttachment(final Uri uri) {
    mAttachmentFile = uri;
  }

  public void didTakePhoto() {
    // Wraps the URI stored by the most recent willAddAttachment call.
    setAttachment(new Attachment(Attachment.Type.IMAGE, mAttachmentFile));
  }

  public void didRecordAudio() {
    setAttachment(new Attachment(Attachment.Type.AUDIO, mAttachmentFile));
  }

  public void didChooseImage(Uri selectedImage) {
    setAttachment(new Attachment(Attachment.Type.IMAGE, selectedImage));
  }

  public void setReplyContext(ReplyContext replyContext){
    mReplyContext = replyContext;
  }

  public void setAttachment(final Attachment attachment) {
    ((MutableLiveData<Attachment>) this.attachment).setValue(attachment);
  }

  public void removeAttachment() {
    ((MutableLiveData<Attachment>) this.attachment).setValue(null);
  }

  public boolean hasAttachment() {
    return this.attachment.getValue() != null;
  }
}
