/*
 * Shows the activity stream in a RecyclerView with pull-to-refresh, and fills an ItemAdapter from
 * the view model's station and activityStream LiveData. The adapter is built once in onCreate with
 * a handler that routes taps on items. Ads open an options dialog for the link and for favorites,
 * songs and messages start their detail screens, attachments open an audio dialog or an image
 * viewer, and displayed ads are recorded as views. onCreateView wires up refresh, the list, its
 * divider and the binding. onStart adds the LiveData observers and onStop removes them, so the
 * list is only fed while the fragment is started.
 */
package com.melvolin.commotion.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ActivityFragmentLayoutBinding;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ActivityStreamFragment extends Hilt_ActivityStreamFragment {

    private static final String TAG = "ActivityStreamFrag";

    private ItemAdapter mStreamAdapter;
    private ChatBarFragment mChatBarFragment;

    /**
     * Each callback checks the type of item.data before acting, so a callback that gets an item of
     * another type does nothing.
     */
    private final ItemHandler mItemHandler = new BaseItemHandler() {
        @Override
        public void onDisplayStreamItem(View v, Item item) {
            // Only Ad items are recorded as views, and the view model sends the "bootstrap_ad"
            // instance at most once per view model instance.
            if (item.data instanceof Ad) {
                mViewModel.recordAdView(item);
            }
        }

        @Override
        public void onClickStreamAd(View v, final Item item) {
            // The dialog is built only once the first favorite status arrives, so it can offer add
            // or remove to match the current state.
            mViewModel.isFavorite(item).observe(ActivityStreamFragment.this, (isFavorite) -> {
                AdOptionsDialogFragment.create(item, isFavorite,
                        new AdOptionsDialogFragment.OnClickListener() {
                            @Override
                            public void onClickViewLink() {
                                Ad ad = item.getAd();
                                if (ad == null) return;
                                // The click is recorded before the link opens, so it still counts
                                // if opening fails below.
                                mViewModel.recordAdClick(item);
                                // requireContext throws IllegalStateException once the fragment is
                                // detached, for example when the dialog click arrives late;
                                // catching it logs the error instead of crashing.
                                try {
                                    Utils.startWebViewActivity(requireContext(), Uri.parse(ad.link));
                                } catch (IllegalStateException e) {
                                    Log.e(TAG, "Tried to start a Web Activity, but context was missing", e);
                                }
                            }

                            @Override
                            public void onClickAddFavorite() {
                                mViewModel.addFavorite(item);
                            }

                            @Override
                            public void onClickRemoveFavorite() {
                                mViewModel.removeFavorite(item);
                            }
                        }
                ).show(getChildFragmentManager(), "AdOptionsDialogFragment");
            });
        }

        @Override
        public void onClickStreamSong(View v, Item item) {
            if (item.data instanceof Song) {
                startActivity(SongActivity.getIntent(getContext(), item.instanceId), getActivityOptions());
            }
        }

        @Override
        public void onClickStreamMessage(View v, Item item) {
            if (item.data instanceof Message) {
                startActivity(MessageActivity.getIntent(getContext(), item.instanceId), getActivityOptions());
            }
        }

        @Override
        public void onClickStreamAttachment(View v, Item item) {
            if (item.data instanceof Message) {
                Message message = (Message) item.data;
                if (message.hasAudioAttachment()) {
                    // A null attachment or avatar string becomes a null Uri, so Uri.parse is never
                    // given null.
                    AudioClipDialogFragment
                            .create(new AudioClip(getString(R.string.audio_dialog_user_message), message.userName,
                                    message.attachment != null ? Uri.parse(message.attachment) : null,
                                    message.userAvatarUrl != null ? Uri.parse(message.userAvatarUrl) : null))
                            .show(getChildFragmentManager(), "audioClipFragment");
                } else if (message.hasImageAttachment()) {
                    startActivity(ImageActivity.getLaunchIntent(requireContext(), message.attachment));
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created in onCreate rather than onCreateView, so it and its contents
        // outlive view recreation.
        mStreamAdapter = new ItemAdapter();
        mStreamAdapter.setHandler(mItemHandler);
        mStreamAdapter.setShowTimestamp(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mChatBarFragment = (ChatBarFragment) getChildFragmentManager().findFragmentById(R.id.chat_bar_fragment);

        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // refreshStream returns false if the last refresh was under 5000 ms ago. A pull 3 s
            // after the last one therefore stops the spinner at once.
            mBinding.swipeRefreshLayout.setRefreshing(mViewModel.refreshStream());
        });

        mBinding.activityStreamView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Any touch on the list clears chat bar focus. Returning false never intercepts,
                // so the RecyclerView still handles scrolling and clicks.
                if (mChatBarFragment.hasFocus()) {
                    mChatBarFragment.clearFocus();
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        mBinding.activityStreamView.setAdapter(mStreamAdapter);

        try {
            // If the context is missing, the error is logged and the list is shown without
            // dividers.
            mBinding.activityStreamView.addItemDecoration(
                    new FrameDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.recent_divider),
                            1));
        } catch (IllegalStateException e) {
            Log.e(TAG, "Required context not available", e);
        }


        mBinding.setViewModel(mViewModel);
        // The lifecycle owner lets binding expressions observe the view model's LiveData.
        mBinding.setLifecycleOwner(this);
        return view;
    }

    @Override
    protected Class<ActivityStreamViewModel> getViewModelClass() {
        return ActivityStreamViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();

        mViewModel.station.observe(this, mStreamAdapter::setStation);
        mViewModel.activityStream.observe(this, resource -> {
            // While loading, the spinner shows and the current contents stay. On success or error
            // the data is set; on error the view model supplies an empty list, so the list is
            // cleared.
            if (resource.isLoading()) {
                // Show loading
                mBinding.swipeRefreshLayout.setRefreshing(true);
            } else {
                mBinding.swipeRefreshLayout.setRefreshing(false);
                // The layout animation runs only while the adapter is empty, on the first fill, so
                // later refreshes don't replay it.
                if (mStreamAdapter.getItemCount() == 0) {
                    mBinding.activityStreamView.scheduleLayoutAnimation();
                }
                mStreamAdapter.setContents(resource.data);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        // Removing both observers here pairs with onStart, so repeated start and stop cycles never
        // stack duplicate observers.
        mViewModel.station.removeObservers(this);
        mViewModel.activityStream.removeObservers(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_layout;
    }
}
