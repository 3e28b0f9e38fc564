/*
 * Shows history items from UserHistoryViewModel in a timestamped RecyclerView and routes taps to
 * detail screens. The binding and view model come from the generated base class. onCreate connects
 * the adapter, toolbar and two LiveData observers: station changes retint both the list and the
 * toolbar, and each successful history load replaces the list contents. A tap on a message opens
 * it, and a tap on its attachment opens an audio dialog or an image viewer.
 */
package com.melvolin.commotion.ui.history;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UserHistoryActivity extends Hilt_UserHistoryActivity {

    private static final String TAG = UserHistoryActivity.class.getSimpleName();

    private ItemAdapter mAdapter;
    /**
     * Both overrides act only when the item's data is a Message and do nothing otherwise.
     */
    private final ItemHandler mHandler = new BaseItemHandler() {

        @Override
        public void onClickStreamMessage(View target, Item item) {
            if (item.data instanceof Message) {
                // Passes the item's instanceId, not the Message object, to MessageActivity.
                startActivity(
                        MessageActivity.getIntent(
                                UserHistoryActivity.this,
                                item.instanceId
                        ),
                        getSceneTransitionOptions()
                );
            }
        }

        @Override
        public void onClickStreamAttachment(View target, Item item) {
            if (item.data instanceof Message) {
                Message message = (Message) item.data;
                // Audio is checked first, so a message reporting both attachment kinds opens the
                // audio dialog; the attachment and avatar strings are parsed as URIs for the clip.
                if (message.hasAudioAttachment()) {
                    AudioClipDialogFragment.create(new AudioClip(
                            getString(R.string.audio_dialog_user_message),
                            message.userName,
                            Uri.parse(message.attachment),
                            Uri.parse(message.userAvatarUrl)
                    )).show(getSupportFragmentManager(), "audioClipFragment");
                } else if (message.hasImageAttachment()) {
                    startActivity(ImageActivity.getLaunchIntent(UserHistoryActivity.this, message.attachment));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
        mAdapter.setShowTimestamp(true);

        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.userHistoryRecyclerView.setAdapter(mAdapter);
        mBinding.userHistoryRecyclerView.addItemDecoration(
                new FrameDecoration(AppCompatResources.getDrawable(this, R.drawable.recent_divider), 1)
        );

        setSupportActionBar(mBinding.userHistoryToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        mViewModel.station.observe(this, station -> {
            mAdapter.setStation(station);
            // RxJava never emits null, so station here comes from a real emission and can be
            // dereferenced.
            applyToolbarTint(mBinding.userHistoryToolbar, station.getTintColor());
        });

        mViewModel.history.observe(this, resource -> {
            // Loading and error resources are ignored, so the list keeps its previous contents
            // until a load succeeds.
            if (resource.isSuccess()) mAdapter.setContents(resource.data);
        });
    }

    @Override
    protected Class<UserHistoryViewModel> getViewModelClass() {
        return UserHistoryViewModel.class;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing after the transition lets an entry scene transition run in reverse on the
            // way back.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_history_activity;
    }

}
