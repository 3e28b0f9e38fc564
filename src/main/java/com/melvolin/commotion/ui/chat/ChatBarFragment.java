/*
 * Drives the chat screen's bottom input bar: it binds the layout to ChatBarViewModel and to an
 * inline ChatBarHandler, gathers one attachment at a time from the camera, the image picker or an
 * audio recorder dialog, and sends the typed text. Attachments written to a file first record
 * their target URI in the view model through willAddAttachment. They are then confirmed with
 * didTakePhoto or didRecordAudio once the camera result or the recorder callback reports success.
 * Permission prompts come back through onRequestPermissionsResult, which reruns the same action
 * when every permission was granted. Sending locks the bar until the view model's result LiveData
 * reports success or error.
 */
package com.melvolin.commotion.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ChatBarLayoutBinding;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment;
import com.melvolin.commotion.util.DiskStorageUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom input bar for interacting with the chat screen. Eg, sending messages and attachments.
 */
@AndroidEntryPoint
public class ChatBarFragment extends Hilt_ChatBarFragment {
  private static final String TAG = "ChatBarFragment";
  /**
   * Request codes pair each launched activity or permission prompt with its follow-up in
   * onActivityResult or onRequestPermissionsResult, so they must stay distinct from one another.
   */
  private static final int REQUEST_TAKE_PHOTO = 1001;
  private static final int REQUEST_TAKE_PHOTO_PERMISSIONS = 1002;
  private static final int REQUEST_PICK_PHOTO = 1003;
  private static final int REQUEST_PICK_PHOTO_PERMISSIONS = 1004;
  private static final int REQUEST_RECORD_AUDIO_PERMISSIONS = 1005;

  /**
   * Last item passed to setContextItem, kept so onViewCreated can apply it again, since
   * setReplyContext does nothing while mViewModel is null.
   */
  private Item mContextItem;

  @Override
  protected Class<ChatBarViewModel> getViewModelClass() {
    return ChatBarViewModel.class;
  }

  /**
   * Set the context data (e.g. reply/context information) for this Fragment.
   */
  public void setContextItem(Item item){
    mContextItem = item;
    setReplyContext(mContextItem);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.chat_bar_layout;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Setting the lifecycle owner lets LiveData values used in the layout refresh while this
    // fragment is active.
    mBinding.setViewModel(mViewModel);
    mBinding.setHandler(mChatBarHandler);
    mBinding.setLifecycleOwner(this);
    // Applies any context item that was set before the view existed.
    setReplyContext(mContextItem);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For a capture, the image was written to the URI stored in takePhoto, so the returned intent
    // is not read. The resulting attachment's file is then passed to
    // DiskStorageUtils.makeImagePublic. A canceled capture leaves the pending URI unused.
    if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
      mViewModel.didTakePhoto();
      final Attachment attachment = mViewModel.attachment.getValue();
      if (attachment != null) {
        DiskStorageUtils.makeImagePublic(requireContext(), attachment.file);
      }
    } else if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
      // The picker returns the chosen image's URI in the intent data, and it becomes the
      // attachment directly, with no pending URI.
      mViewModel.didChooseImage(data.getData());
    }
  }


  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // An empty result array means no answer came back, so nothing is retried.
    if (grantResults.length == 0) {
      return;
    }

    // Any single denial aborts. For example, grantResults {GRANTED, DENIED} logs permissions[1]
    // and returns.
    for (int i = 0; i < grantResults.length; ++i) {
      if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
        Log.d(TAG, "User did not grant permission request for: " + permissions[i]);
        return;
      }
    }

    final Context context = requireContext();
    // Every permission was granted, so rerun the action that asked; it now takes its no-prompt
    // path. Unknown request codes are ignored.
    switch (requestCode) {
      case REQUEST_TAKE_PHOTO_PERMISSIONS:
        takePhoto(context);
        break;
      case REQUEST_PICK_PHOTO_PERMISSIONS:
        pickPhoto(context);
        break;
      case REQUEST_RECORD_AUDIO_PERMISSIONS:
        recordAudio(context);
        break;
    }
  }

  /** Whether or not the user is provide text for the message. */
  public boolean hasFocus() {
    return mBinding.textInputEdit.hasFocus();
  }

  /** Clear any users focus of the message bar. */
  public void clearFocus() {
    // Drops focus, then hides the soft keyboard using this fragment's view window token. If the
    // manager lookup returns null, only focus is cleared.
    mBinding.textInputEdit.clearFocus();
    final InputMethodManager imm =
        (InputMethodManager)
            mBinding.textInputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
    }
  }

  /** Add an attachment to the user's chat post. */
  public void addAttachment(final Context context) {
    final String title = getString(R.string.chat_bar_attachment_dialog_title);
    final String takePicture = getString(R.string.chat_bar_attachment_dialog_take_picture);
    final String choosePicture = getString(R.string.chat_bar_attachment_dialog_choose_picture);
    final String recordAudio = getString(R.string.chat_bar_attachment_dialog_record_audio);
    final List<String> options = new ArrayList<>();

    // Take picture is offered only on devices with a camera, so the position of each option in the
    // dialog varies.
    final boolean hasCamera =
        context
            .getPackageManager()
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    if (hasCamera) {
      options.add(takePicture);
    }

    options.add(choosePicture);
    options.add(recordAudio);

    new AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(options.toArray(new CharSequence[0]), (dialog, which) -> {
          // The tapped index is mapped back through the same list and the label compared, because
          // fixed positions would shift. For example, without a camera, which 0 is choose picture.
          final String option = options.get(which);
          if (option.equals(takePicture)) {
            takePhoto(context);
          } else if (option.equals(choosePicture)) {
            pickPhoto(context);
          } else if (option.equalsIgnoreCase(recordAudio)) {
            recordAudio(context);
          }
        })
        .create()
        .show();
  }

  public void pickPhoto(Context context) {
    // While read permission is still needed, prompt first; after a full grant,
    // onRequestPermissionsResult calls pickPhoto again.
    if (DiskStorageUtils.shouldRequestReadPermissions(context)) {
      requestPermissions(DiskStorageUtils.PHOTO_PERMISSIONS, REQUEST_PICK_PHOTO_PERMISSIONS);
    } else {
      final Intent pickPhoto = new Intent(Intent.ACTION_PICK);
      pickPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

      // If no app can handle the pick intent, nothing happens.
      if (pickPhoto.resolveActivity(context.getPackageManager()) != null) {
        startActivityForResult(pickPhoto, REQUEST_PICK_PHOTO);
      }
    }
  }

  public void takePhoto(final Context context) {
    final Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // Without an app that can capture images, the call does nothing.
    if (takePhoto.resolveActivity(context.getPackageManager()) != null) {
      try {
        final File photoFile = DiskStorageUtils.createImageFile(context);
        final Uri photoUri = DiskStorageUtils.getContentUri(context, photoFile);
        takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The URI is stored before launch because the camera result handling does not read a
        // location from the returned intent; didTakePhoto uses the stored URI instead.
        mViewModel.willAddAttachment(photoUri);
        startActivityForResult(takePhoto, REQUEST_TAKE_PHOTO);
      } catch (IOException e) {
        // When creating the file fails, nothing is launched and the pending URI stays as it was.
        Log.e(TAG, "Failed to create photo file.", e);
      }
    }
  }

  public void recordAudio(Context context) {
    // Without RECORD_AUDIO, ask first and let onRequestPermissionsResult call this method again.
    if (PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
        != PermissionChecker.PERMISSION_GRANTED) {
      requestPermissions(
          new String[] { Manifest.permission.RECORD_AUDIO },
          REQUEST_RECORD_AUDIO_PERMISSIONS);
    } else {
      try {
        final File audioFile = DiskStorageUtils.createAudioFile(context);
        final Uri audioUri = DiskStorageUtils.getContentUri(context, audioFile);
        // This is the pending URI the recorder writes to. Only a true result from the recorder
        // callback turns it into an AUDIO attachment, so a false result adds nothing.
        mViewModel.willAddAttachment(audioUri);

        final AudioRecorderFragment audioRecorderDialog =
            AudioRecorderFragment.create(
                audioUri,
                success -> {
                  if (success) {
                    mViewModel.didRecordAudio();
                  }
                });
        audioRecorderDialog.show(getChildFragmentManager(), "AudioRecorderDialog");

      } catch (IOException e) {
        Log.e(TAG, "Failed to create audio uri", e);
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void setReplyContext(Item item) {
    // Only items whose data is a Message produce a reply context, built from the item's instance
    // id, the sender name and the message text. A non-Message item, a null item or a null view
    // model leaves the existing reply context unchanged.
    if(mViewModel != null && item != null && item.data instanceof Message) {
      ReplyContext replyContext = new ReplyContext();
      replyContext.id = item.instanceId;
      replyContext.caption = ((Message) item.data).userName;
      replyContext.message = ((Message) item.data).message;

      mViewModel.setReplyContext(replyContext);
    }
  }

  /**
   * Handler bound into the layout through setHandler; it also implements the TextWatcher
   * callbacks.
   */
  private final ChatBarHandler mChatBarHandler =
      new ChatBarHandler() {

        @Override
        public void onClickAddAttachment(View view) {
          // Only one attachment is allowed at a time, so when one is present a warning is shown
          // instead of the chooser.
          if (!mViewModel.hasAttachment()) {
            addAttachment(view.getContext());
          } else {
            Toast.makeText(
                    view.getContext(),
                    view.getResources().getString(R.string.chat_bar_attachment_warning),
                    Toast.LENGTH_SHORT)
                .show();
          }
        }

        @Override
        public void onClickRemoveAttachment(View view) {
          mViewModel.removeAttachment();
        }

        @Override
        public void onClickSend(View v) {
          // Guards against sends while the button is disabled, as it is when the field is empty or
          // a send is in progress.
          if (!mBinding.button.isEnabled()) { // Disabled, no-op
            return;
          }

          final Editable text = mBinding.textInputEdit.getText();
          final String message = text != null ? text.toString() : "";

          // Locks the button and the input so the text can't change or be sent twice while the
          // send runs.
          mBinding.button.setEnabled(false);
          mBinding.textInputLayout.setEnabled(false);

          // Each send returns its own LiveData, which is observed until a final status arrives.
          final LiveData<Resource<Void>> sendMessageResponse = mViewModel.sendMessage(message);
          sendMessageResponse.observe(
              ChatBarFragment.this,
              response -> {
                // LOADING is ignored. Success clears the attachment and the text but leaves the
                // button disabled, while error shows a toast and enables it again. In both cases
                // the input is unlocked and the observer removed, so the handling runs once per
                // send.
                if (response.status != ResourceStatus.LOADING) {
                  if (response.status == ResourceStatus.SUCCESS) {
                    mViewModel.removeAttachment();
                    mBinding.textInputEdit.setText(null);
                  } else if (response.status == ResourceStatus.ERROR) {
                    Toast.makeText(
                            v.getContext(),
                            v.getResources().getString(R.string.chat_bar_message_fail_error),
                            Toast.LENGTH_LONG)
                        .show();
                    mBinding.button.setEnabled(true);
                  }

                  mBinding.textInputLayout.setEnabled(true);
                  sendMessageResponse.removeObservers(ChatBarFragment.this);
                }
              });
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Empty text collapses the field to one line and disables send; any text allows up to
          // five lines and enables send.
          if (s.length() == 0) {
            mBinding.textInputEdit.setMaxLines(1);
            mBinding.button.setEnabled(false);
          } else {
            mBinding.textInputEdit.setMaxLines(5);
            mBinding.button.setEnabled(true);
          }
        }

        @Override
        public void afterTextChanged(Editable s) {}
      };
}
