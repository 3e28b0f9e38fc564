/*
 * Shows the rating prompt as a dialog. Its layout is data-bound to RateDialogViewModel and to a
 * handler object built here. Rating tells the view model the prompt is done, then opens the app's
 * Play Store page. Cancelling passes the reminder checkbox state to the view model. Either button
 * then dismisses the dialog.
 */
package com.melvolin.commotion.ui.rating;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.databinding.RateDialogBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RateDialogFragment extends Hilt_RateDialogFragment {

    /**
     * Obtained from ViewModelProvider in onCreate, so it must be set before onCreateView binds it
     * to the layout.
     */
    private RateDialogViewModel mViewModel;
    private RateDialogBinding mBinding;

    public RateDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(RateDialogViewModel.class);
        // Back presses and outside touches no longer close the dialog, so the user leaves through
        // one of the handler's two buttons.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = RateDialogBinding.inflate(inflater, container, false);
        // Needed so the layout observes LiveData such as viewModel.station and redraws when it
        // changes.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(getRateDialogHandlers());
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog and its window exist. The window fills the parent's
        // width, and its height follows the content.
        requireDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private RateDialogHandlers getRateDialogHandlers() {
        return new RateDialogHandlers() {
            @Override
            public void onClickRate(View v) {
                // Without a context there is no package name to build the store URL, so the view
                // model is not told anything and only the dismiss below runs.
                if (getContext() != null) {
                    // User wants to rate the app, they are thrown to PlayStore
                    mViewModel.ratingCompleted();

                    Uri uri = Uri.parse(String.format(
                            "https://play.google.com/store/apps/details?id=%s",
                            getContext().getPackageName()));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                dismiss();
            }

            @Override
            public void onClickCancel(View v) {
                // User does not want to rate the app, request some time from them
                mViewModel.ratingCanceled(mBinding.reminderCheckBox.isChecked());
                dismiss();
            }
        };
    }
}
