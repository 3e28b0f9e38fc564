/*
 * Turns the ConnectAccount use case's asynchronous result into LiveData of Resource<Boolean> for
 * the dialog. authorizeTwitter and authorizeFacebook both pass an account type to connectAccount.
 * Each call starts its own subscription and returns a new LiveData that holds loading first, then
 * one success or error.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.accounts.ConnectAccount;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ConnectAccountViewModel extends ViewModel {
    private static final String TAG = "ConnectAccountVM";

    private final ConnectAccount mConnectAccount;

    @Inject
    public ConnectAccountViewModel(ConnectAccount connectAccount) {
        mConnectAccount = connectAccount;
    }

    private LiveData<Resource<Boolean>> connectAccount(Activity activity, AccountType accountType) {
        final MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        // setValue runs on the caller's thread, so this method must be called from the main
        // thread; observers see loading first.
        liveData.setValue(Resource.loading(null));
        // Results are moved to the main thread because LiveData.setValue is only allowed there.
        mConnectAccount.invoke(activity, accountType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        // The super calls let the OneTimeObserver base handle each event before
                        // the value is posted.
                        super.onSuccess(value);
                        liveData.setValue(Resource.success(value));
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // Throwable.getMessage may be null, and that null is passed on into the
                        // error resource.
                        liveData.setValue(Resource.error(error.getMessage()));
                    }
                });
        return liveData;
    }

    public LiveData<Resource<Boolean>> authorizeTwitter(Activity activity) {
        return connectAccount(activity, AccountType.TWITTER);
    }

    public LiveData<Resource<Boolean>> authorizeFacebook(Activity activity) {
        return connectAccount(activity, AccountType.FACEBOOK);
    }
}
