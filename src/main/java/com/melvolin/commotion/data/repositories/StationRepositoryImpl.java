/*
 * Builds the form fields for a user session update from the identity and account, and sends them
 * to the station through the API data source.
 */
package com.melvolin.commotion.data.repositories;

import androidx.collection.ArrayMap;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class StationRepositoryImpl implements StationRepository {
    private final CommotionDataSource mCoreClient;

    @Inject
    public StationRepositoryImpl(CommotionDataSource coreClient) {
        mCoreClient = coreClient;
    }

    @Override
    public Single<Response.User> updateUserSession(Station station, Identity identity, Account account) {

        // Optional values are sent as empty strings rather than omitted, so every request carries
        // all six keys: userkey, publickey, caption, avatar, pushtoken and mobile.
        ArrayMap<String, String> values = new ArrayMap<>();

        values.put("userkey", identity.privateKey);
        values.put("publickey", identity.publicKey);
        values.put("caption", account.name);

        // Whatever Utils.notNullOrEmpty rejects becomes an empty avatar value.
        if (Utils.notNullOrEmpty(account.profileImage)) {
            values.put("avatar", account.profileImage);
        } else {
            values.put("avatar", "");
        }
        if (identity.awsSnsEndpoint != null) {
            values.put("pushtoken", identity.awsSnsEndpoint);
        } else {
            values.put("pushtoken", "");
        }
        values.put("mobile", "true");

        return mCoreClient.updateUserSession(station.getApiKey(), values);
    }
}
