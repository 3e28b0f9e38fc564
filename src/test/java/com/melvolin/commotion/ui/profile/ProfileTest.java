/*
 * Drives the profile screen of an app that has reached the kcmt station on the stub backend, and
 * checks both the screen and the backend's stored state. The helpers build each step on the
 * account list: connect opens the add row's dialog and presses a sign-in button, accountAction
 * picks an item from a row's popup menu, and makeActive waits until the row and the backend
 * session's caption both show the new account. Each sign-in outcome is chosen beforehand through
 * the stub login classes' setLocalUser, and signOut resets them after every test.
 */
package com.melvolin.commotion.ui.profile;

import static com.melvolin.commotion.AppRun.openProfile;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.row;
import static com.melvolin.commotion.AppRun.runFor;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile shows the user id and lists the connected accounts; Facebook and Twitter accounts are
 * connected through their sign-in, one is made active (the backend's session takes its name) and
 * one removed; and the rules that refuse a connect or a removal.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends StubBackendTest {
    /**
     * Runs after every test: LoginManager keeps its local user in a static field and AccessToken
     * its token, so without this reset a user set by one test would sign in during the next.
     */
    @After
    public void signOut() {
        LoginManager.setLocalUser(null);
        LoginManager.getInstance().logOut();
        TwitterAuthClient.setLocalUser(null);
        // Drops the active Twitter session so that the next test starts with none.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }

    /**
     * Holds the connected accounts plus the add row; every helper below finds its rows here.
     */
    private static RecyclerView accounts(ProfileActivity profile) {
        return profile.findViewById(R.id.account_recycler_view);
    }

    /** Taps the add row and then the given sign-in button of the connect dialog. */
    private static void connect(ProfileActivity profile, int button) throws Exception {
        row(accounts(profile), profile.getString(R.string.add_account_add_text)).performClick();
        // The one-element array lets the lambda pass the found fragment out, since a lambda can
        // only capture effectively final locals.
        Fragment[] dialog = new Fragment[1];
        // Also waits for the view, because the fragment can be found by tag before its view
        // exists, and requireView would then throw.
        waitFor("connect dialog", () -> (dialog[0] = profile.getSupportFragmentManager().findFragmentByTag("ConnectAccountDialog")) != null
                && dialog[0].getView() != null);
        dialog[0].requireView().findViewById(button).performClick();
        // Every outcome, including a cancelled or failed login, must close the dialog, or this
        // wait fails.
        waitFor("connect dialog closes", () -> profile.getSupportFragmentManager().findFragmentByTag("ConnectAccountDialog") == null);
    }

    /** Picks the item at the given position of the account's More menu (0 make active, 1 remove). */
    private static void accountAction(ProfileActivity profile, String account, int position) throws Exception {
        row(accounts(profile), account).findViewById(R.id.imageButton).performClick();
        // Robolectric's application shadow records the latest popup window, which the More button
        // has just shown.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        while (!(menu instanceof ListView)) menu = ((ViewGroup) menu).getChildAt(0);
        ((ListView) menu).performItemClick(null, position, position);
    }

    /** Makes the account active and waits for the profile and the backend's session to show it. */
    private static void makeActive(ProfileActivity profile, String account) throws Exception {
        accountAction(profile, account, 0);
        // The screen and the backend are checked separately, since one can change before the
        // other.
        waitFor(account + " active", () -> texts(row(accounts(profile), account)).contains("Active"));
        waitFor("session as " + account, () -> account.equals(caption()));
    }

    /** The user's session on the backend. */
    private static JSONObject session() throws Exception {
        // Takes the first key of users, so it assumes the stub backend holds exactly one user: the
        // one this app registered.
        JSONObject users = StubBackend.state().getJSONObject("users");
        return users.getJSONObject(users.keys().next());
    }

    /**
     * The caption is the name of the active account, so right after reachStation it is the
     * station's account, which the tests keep as stationAccount.
     */
    private static String caption() throws Exception {
        return session().getString("caption");
    }

    @Test
    public void aCancelledLoginConnectsNothingAndAFacebookLoginConnectsTheAccount() throws Exception {
        ProfileActivity profile = openProfile(reachStation("kcmt"));
        String stationAccount = caption();
        // Calling row without using its result only checks that the station's account is listed.
        row(accounts(profile), stationAccount);
        // No local user is set, so the stub LoginManager cancels the login.
        connect(profile, R.id.facebook_button);
        // Gives a late row or toast from the cancel time to appear before the checks.
        runFor(500);
        // The station's account and the add row.
        assertEquals(2, accounts(profile).getAdapter().getItemCount());
        // A cancel gives no toast, unlike the failed Twitter login in the third test.
        assertNull(ShadowToast.getLatestToast());

        // With a local user, the stub sets the token and profile and calls onSuccess, and the new
        // row carries the profile's name.
        LoginManager.setLocalUser(new Profile("4242", "Fern Ferry"));
        connect(profile, R.id.facebook_button);
        row(accounts(profile), "Fern Ferry");
        assertEquals(profile.getString(R.string.add_account_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTwitterAccountIsConnectedMadeActiveOnTheBackendAndRemoved() throws Exception {
        // Set before the profile opens, so the Twitter connect signs this user in; the picture
        // address points at the stub backend.
        TwitterAuthClient.setLocalUser(new User("harbor_hank", StubBackend.BASE_URL + "/img/48x48/1da1f2.png"));
        ProfileActivity profile = openProfile(reachStation("kcmt"));
        String stationAccount = caption();
        // The user id shown is the first part of the public key.
        String userId = session().getString("publickey").split("-")[0];
        // Searches every text in the window, since the id's view is not looked up by its id.
        waitFor("user id", () -> texts(profile.getWindow().getDecorView()).contains(userId));
        connect(profile, R.id.twitter_button);
        row(accounts(profile), "harbor_hank");

        makeActive(profile, "harbor_hank");
        // Switching to the Twitter account and back checks that the backend caption follows in
        // both directions.
        makeActive(profile, stationAccount);

        // The removal is allowed here only because harbor_hank is no longer the active account;
        // the third test shows that removing an active account is refused.
        accountAction(profile, "harbor_hank", 1);
        waitFor("account removed", () -> !texts(accounts(profile)).contains("harbor_hank"));
        // Removing the Twitter account also ends its Twitter session.
        assertNull(TwitterCore.getInstance().getSessionManager().getActiveSession());
    }

    @Test
    public void aFailedLoginATooManyConnectAndRemovingTheActiveOrStationAccountAreRefused() throws Exception {
        ProfileActivity profile = openProfile(reachStation("kcmt"));
        String stationAccount = caption();
        // Twitter reports a login that no user completes as an error.
        connect(profile, R.id.twitter_button);
        assertEquals(profile.getString(R.string.add_account_connect_error), ShadowToast.getTextOfLatestToast());

        // A null picture address still lets the account connect.
        TwitterAuthClient.setLocalUser(new User("harbor_hank", null));
        connect(profile, R.id.twitter_button);
        row(accounts(profile), "harbor_hank");
        // One account besides the station's is the most.
        row(accounts(profile), profile.getString(R.string.add_account_add_text)).performClick();
        // Waits long enough that a dialog, had it opened, would be found by the check below.
        runFor(500);
        assertNull(profile.getSupportFragmentManager().findFragmentByTag("ConnectAccountDialog"));
        assertEquals(profile.getString(R.string.add_account_too_many_error), ShadowToast.getTextOfLatestToast());

        // The station's account is still active, so the removal is refused with the active-account
        // message.
        accountAction(profile, stationAccount, 1);
        assertEquals(profile.getString(R.string.profile_remove_active_resource_message), ShadowToast.getTextOfLatestToast());
        makeActive(profile, "harbor_hank");
        // Even once it is no longer active, the station's account is refused by a second rule, the
        // one for the app's own account.
        accountAction(profile, stationAccount, 1);
        assertEquals(profile.getString(R.string.profile_remove_commotion_account_message), ShadowToast.getTextOfLatestToast());
        runFor(500);
        // After a pause the station's account is still listed, so the refusal removed nothing.
        row(accounts(profile), stationAccount);
    }
}
