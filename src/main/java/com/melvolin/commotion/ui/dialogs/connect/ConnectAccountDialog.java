/*
 * Shows a dialog that links a Twitter or Facebook account and reports the outcome to an optional
 * host callback. onCreate gets the view model and onCreateView wires the two buttons. Each click
 * asks the view model for a LiveData of resource states. The dialog skips LOADING, turns the final
 * state into notifySuccess, notifyError or notifyCancel, then dismisses itself. Cancelling the
 * dialog itself also reports a cancel, and every notification is dropped while no callback is set.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ResourceStatus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ConnectAccountDialog extends Hilt_ConnectAccountDialog {
    private static final String TAG = "ConnectAccountDiag";

    private ConnectAccountViewModel mViewModel;

    /**
     * Receives the result of a connect attempt or the cancellation of the dialog.
     */
    public interface ConnectCallback {
        void onSuccess();
        void onError(String message);
        void onCancel();
    }

    /**
     * Stays null until setConnectCallback is called; each notify method checks for null first, so
     * results that arrive before then are lost.
     */
    private ConnectCallback mConnectCallback = null;

    public void setConnectCallback(ConnectCallback callback) {
        mConnectCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes of the dialog.
        mViewModel = new ViewModelProvider(this).get(ConnectAccountViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout
        View view = inflater.inflate(R.layout.connect_account_layout, container, false);

        View twitter = view.findViewById(R.id.twitter_button);
        // A button missing from the layout is left without a listener instead of failing.
        if (twitter != null) {
            twitter.setOnClickListener(getTwitterOnClickListener());
        }

        View facebook = view.findViewById(R.id.facebook_button);
        if (facebook != null) {
            facebook.setOnClickListener(getFaceBookOnClickListener());
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = requireDialog();
        // Widens the window to full width with height fitted to content; the dialog and its window
        // already exist once onStart runs.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Runs for back presses or outside touches, but not for the dismissAllowingStateLoss calls
        // below, so results never report a second cancel through here.
        super.onCancel(dialog);
        notifyCancel();
    }

    public View.OnClickListener getTwitterOnClickListener() {
        // Each click starts a new attempt and adds another observer, tied to the fragment's
        // lifecycle rather than its view. Any SUCCESS counts as connected here, whatever its
        // Boolean data.
        return view -> mViewModel.authorizeTwitter(requireActivity()).observe(ConnectAccountDialog.this, res -> {
            if (res.status == ResourceStatus.LOADING) {
                // LOADING is the first value the view model posts; returning keeps the dialog open
                // until a final state arrives.
                return;
            } else if (res.status == ResourceStatus.SUCCESS) {
                Log.d(TAG, "Completed login");
                ConnectAccountDialog.this.notifySuccess();
            } else if (res.status == ResourceStatus.ERROR) {
                Log.e(TAG, "Error while logging into Twitter: " + res.message);
                ConnectAccountDialog.this.notifyError(res.message);
            }

            // The state-loss variant avoids an exception when the result comes in after the host
            // has saved its state.
            ConnectAccountDialog.this.dismissAllowingStateLoss();
        });
    }

    public View.OnClickListener getFaceBookOnClickListener() {
        return view -> {
            FragmentActivity activity = ConnectAccountDialog.this.getActivity();
            // A detached fragment has no activity, so the click is ignored.
            if (activity == null) {
                return;
            }

            // Using the view lifecycle removes this observer once the dialog's view is destroyed.
            mViewModel.authorizeFacebook(activity).observe(getViewLifecycleOwner(), res -> {
                if (res.status == ResourceStatus.LOADING) {
                    return;
                } else if (res.status == ResourceStatus.SUCCESS && Boolean.TRUE == res.data) {
                    Log.d(TAG, "Completed login");
                    ConnectAccountDialog.this.notifySuccess();
                } else if (res.status == ResourceStatus.SUCCESS) {
                    ConnectAccountDialog.this.notifyCancel();
                }
                if (res.status == ResourceStatus.ERROR) {
                    Log.e(TAG, "Error while logging into Facebook: " + res.message);
                    ConnectAccountDialog.this.notifyError(res.message);
                }
                // Reached for every non-loading state, so one callback is followed by dismissal.
                ConnectAccountDialog.this.dismissAllowingStateLoss();
            });
        };
    }

    /**
     * Each notify method forwards to the callback only when one is set.
     */
    public void notifySuccess() {
        if (mConnectCallback != null) {
            mConnectCallback.onSuccess();
        }
    }

    public void notifyError(String msg) {
        if (mConnectCallback != null) {
            mConnectCallback.onError(msg);
        }
    }

    public void notifyCancel() {
        if (mConnectCallback != null) {
            mConnectCallback.onCancel();
        }
    }
}
