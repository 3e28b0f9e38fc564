/*
 * Declares a single operation that updates the user session for a Station from an Identity and an
 * Account and returns the User response.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

public interface StationRepository {
    Single<Response.User> updateUserSession(Station station, Identity identity, Account account);
}
