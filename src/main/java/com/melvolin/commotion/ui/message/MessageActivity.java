/*
 * Displays one stream message and its replies, chosen by a message id passed as an intent extra.
 * onCreate wires the inherited binding and view model, and observes station, item and reply
 * LiveData into the adapter and the chat bar fragment. It then calls init with the id, which
 * starts the loads, or closes the activity when no id is present. The toolbar menu opens
 * confirmation dialogs that report the message or block its author, and each finishes the activity
 * on success and shows a toast on error. Taps on an attachment open an audio dialog or
 * ImageActivity.
 */
package com.melvolin.commotion.ui.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.MessageActivityBinding;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MessageActivity extends Hilt_MessageActivity {

    private static final String TAG = "MessageActivity";
    /**
     * Key written by getIntent and read back in onCreate to pick the message.
     */
    private static final String MESSAGE_ID_EXTRA = "MessageActivity.MESSAGE_ID_EXTRA";

    public static Intent getIntent(Context context, String messageId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(MESSAGE_ID_EXTRA, messageId);
        return intent;
    }

    private ItemAdapter mAdapter;

    /**
     * One handler is shared by the adapter and the layout binding; only attachment clicks are
     * overridden, and every other callback keeps BaseItemHandler's behaviour.
     */
    private final ItemHandler mHandler = new BaseItemHandler() {
        @Override
        public void onClickStreamAttachment(View v, Item item) {
            // Items whose data is not a Message are ignored, and audio is checked before image, so
            // a message that reports both opens the audio dialog.
            if (item.data instanceof Message) {
                Message message  = (Message) item.data;
                if (message.hasAudioAttachment()) {
                    // The clip is built from the attachment and avatar URL strings parsed as Uris,
                    // under the localized user-message title.
                    AudioClipDialogFragment
                            .create(new AudioClip(getString(R.string.audio_dialog_user_message), message.userName, Uri.parse(message.attachment), Uri.parse(message.userAvatarUrl)))
                            .show(getSupportFragmentManager(), "audioClipFragment");
                } else if (message.hasImageAttachment()) {
                    startActivity(ImageActivity.getLaunchIntent(MessageActivity.this, message.attachment));
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity;
    }

    @Override
    protected Class<MessageViewModel> getViewModelClass() {
        return MessageViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because mBinding and mViewModel are inherited and used by everything
        // below.
        super.onCreate(savedInstanceState);

        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
        // Setting a lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        mBinding.messageActivityToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.report_menu_item) {
                new AlertDialog.Builder(MessageActivity.this)
                        .setMessage(R.string.report_message_dialog_message)
                        .setNegativeButton(R.string.report_dialog_cancel, (d, which) -> {
                        })
                        .setPositiveButton(R.string.report_dialog_confirm, (d, which) -> reportMessage())
                        .create().show();
            } else if (item.getItemId() == R.id.block_user_menu_item) {
                // Confirming calls blockUser(), which follows the loaded item: SUCCESS finishes
                // the activity, ERROR shows a toast, and loading states are ignored.
                new AlertDialog.Builder(MessageActivity.this)
                        .setMessage(R.string.block_user_dialog_message)
                        .setNegativeButton(R.string.report_dialog_cancel, (d, which) -> {
                        })
                        .setPositiveButton(R.string.report_dialog_confirm, (d, which) -> mViewModel.blockUser().observe(this, new Observer<Resource<Void>>() {
                            @Override
                            public void onChanged(@Nullable Resource<Void> resource) {
                                switch (resource.status) {
                                    case SUCCESS:
                                        finish();
                                        break;
                                    case ERROR:
                                        Toast.makeText(MessageActivity.this, getString(R.string.block_user_failed), Toast.LENGTH_SHORT).show();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }))
                        .create().show();
            }
            // Every menu click is reported as handled, including ids that match neither branch.
            return true;
        });
        mBinding.messageHistory.setAdapter(mAdapter);
        // supportFinishAfterTransition lets any shared-element exit transition play before
        // closing.
        mBinding.messageActivityToolbar.setNavigationOnClickListener(v -> supportFinishAfterTransition());

        mViewModel.station.observe(this, mAdapter::setStation);

        // Each item emission, including loading ones whose data may be null, is handed to the chat
        // bar fragment as its context item if that fragment is present.
        mViewModel.item.observe(this, resource -> {
            if (resource != null) {
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.chat_bar_fragment);
                if (f != null) {
                    ((ChatBarFragment) f).setContextItem(resource.data);
                }
            }
        });

        mViewModel.replies.observe(this, resource -> {
            // Only successful results replace the list; loading and error states leave the current
            // contents in place.
            if (resource.isSuccess()) {
                mAdapter.setContents(resource.data);
            }
        });

        // Without an id nothing is loaded and the screen closes straight away.
        final String messageId = getIntent().getStringExtra(MESSAGE_ID_EXTRA);
        if (messageId != null) {
            mViewModel.init(messageId);
        } else {
            supportFinishAfterTransition();
        }
    }

    /**
     * Observes the report result: loading is ignored, an error shows a toast, and any other
     * outcome finishes the activity.
     */
    public void reportMessage() {
        mViewModel.reportStreamItem().observe(this, booleanResource -> {
            if (booleanResource.isLoading()) {
                //Will get updated when data has changed, no need to act.
            } else if (booleanResource.isError()) {
                Toast.makeText(this, getString(R.string.report_message_failed), Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        });
    }
}
