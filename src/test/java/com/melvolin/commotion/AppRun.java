/*
 * Drives the app under Robolectric for end-to-end tests. waitFor and runFor step the main looper's
 * clock 50 ms at a time and sleep 20 ms of real time between steps, so background threads can
 * finish and post their results; most helpers build on waitFor. start, returnTo and recreate keep
 * each activity's controller in sControllers, so later lifecycle steps act on that same
 * controller. launch first sets up binding to StreamingService and joins its media session. The
 * remaining helpers find views, rows, dialogs and launch steps and tap them, walking the launch
 * flow to the station, settings and subscription screens.
 */
package com.melvolin.commotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.databinding.StationSelectItemBinding;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Test helper: runs the app under Robolectric as Android would, by letting its main looper and
 * clock go on while background work (network, database) completes, and by starting the
 * activities that the app starts.
 */
public final class AppRun {
    /** The controllers of the activities this test started, to take them through their lifecycle. */
    private static final Map<Activity, ActivityController<?>> sControllers = new HashMap<>();

    private AppRun() {
    }

    /** A condition that a test waits for. */
    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper, its clock going on with real time, until the condition holds. */
    public static void waitFor(String what, Condition condition) throws Exception {
        // Allows 30 seconds of real time. On timeout, the error-level log lines are added to the
        // failure message so the cause shows in the test report.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                StringBuilder errors = new StringBuilder();
                for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
                    // log.type is the Log priority, so ERROR and ASSERT entries are kept; the
                    // throwable prints as "null" when there is none.
                    if (log.type >= android.util.Log.ERROR) errors.append('\n').append(log.tag).append(": ").append(log.msg).append(' ').append(log.throwable);
                }
                throw new AssertionError("timed out waiting for " + what + errors);
            }
            // Each round advances the looper clock by 50 ms and runs whatever became due, then
            // sleeps 20 ms so other threads can post work. App time therefore runs about 2.5 times
            // faster than real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the app run for the given time of its clock. */
    public static void runFor(long millis) throws Exception {
        // Rounds up to whole 50 ms steps. For example, 120 gives steps at 0, 50 and 100: 150 ms of
        // app time and about 60 ms of sleep.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as the system does, and returns it resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The intent must name its component explicitly. The cast is unchecked, so a wrong T fails
        // only where the caller uses the result.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup takes the new activity through create, start, post-create, resume and becoming
        // visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Those of earlier tests, which ran with another application, are let go.
        sControllers.keySet().removeIf(activity -> activity.getApplication() != RuntimeEnvironment.getApplication());
        sControllers.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * Brings back an activity that one it started covered, as Android does once that one
     * finishes: it is paused, stopped, restarted and resumed (which also ends the scene transition
     * that left its views as they were).
     */
    public static void returnTo(Activity activity) {
        // Throws a NullPointerException for an activity not started by start, or one dropped when
        // the application changed.
        sControllers.get(activity).pause().stop().restart().start().resume();
    }

    /** Recreates a started activity as a configuration change does, and returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        // The old instance's entry is removed and the new instance stored under the same
        // controller, since recreate replaces the activity that the controller holds.
        ActivityController<T> controller = (ActivityController<T>) sControllers.remove(activity);
        sControllers.put(controller.recreate().get(), controller);
        return controller.get();
    }

    /** Waits for the app to start an activity, and starts it. */
    public static <T extends Activity> T startNext(String what) throws Exception {
        // A one-element array lets the lambda hand out the intent it read. nextStarted removes
        // that intent from the queue, so a second call would not return it again.
        Intent[] started = new Intent[1];
        waitFor(what, () -> (started[0] = nextStarted()) != null);
        return start(started[0]);
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are not VISIBLE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty or null texts are left out.
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        // Depth-first in child order, so a view's own text comes before the texts of its children.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The shown row of a list whose texts hold the given text, or null. */
    public static View shownRow(RecyclerView list, String text) {
        // Only rows currently laid out as children are searched; rows scrolled away are not. The
        // match is exact string equality.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Waits for a row of a list that shows the given text, scrolling down the list (and back to
     * its top) to find it, and returns it.
     */
    public static View row(RecyclerView list, String text) throws Exception {
        View[] row = new View[1];
        waitFor("row " + text, () -> {
            if ((row[0] = shownRow(list, text)) != null) return true;
            // Scrolls half the list's height per round and jumps back to the top once it reaches
            // the bottom. The search keeps cycling until the row shows or waitFor times out.
            if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
            else list.scrollToPosition(0);
            return false;
        });
        return row[0];
    }

    /** Opens the profile screen from the station screen's toolbar. */
    public static ProfileActivity openProfile(StationActivity station) throws Exception {
        ((Toolbar) station.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.profile_menu_item, 0);
        // The menu action is expected to start ProfileActivity through an intent, which is then
        // started here.
        return startNext("profile screen");
    }

    /** Starts the app from its launcher activity, as the home screen does. */
    public static LaunchActivity launch() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // Bound before the launcher activity starts, so any bind the app makes from then on is
        // answered.
        bindStreamingService();
        // The package manager gives the launcher activity's intent as the manifest declares it.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Creates StreamingService and hands its binder to those who bind to it, which Android does
     * when a media browser connects (Robolectric binds no service of itself).
     */
    public static StreamingService bindStreamingService() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // The service is only created, not started; its binder is what clients need.
        StreamingService service = Robolectric.buildService(StreamingService.class).create().get();
        // Robolectric hands this binder to every bindService call for that component name.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StreamingService.class),
                service.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
        joinMediaSession(service);
        return service;
    }

    /** Connects a media browser to StreamingService, as a client such as Android Auto does. */
    public static MediaBrowserCompat connectMediaBrowser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The default connection callback does nothing, so the connection is detected by polling
        // isConnected.
        MediaBrowserCompat browser = new MediaBrowserCompat(app, new ComponentName(app, StreamingService.class),
                new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        waitFor("the media browser", browser::isConnected);
        return browser;
    }

    /**
     * Joins the service's media session to the controllers that the app makes on its token, as
     * Android's media session service does. Robolectric's session manager gives the token a
     * controller binder that does nothing, so transport controls and commands never reach the
     * session. The token gets a binder that hands each call of a controller, such as play(package)
     * or sendCommand(package, command, extras, receiver), to the session's callback binder as
     * onPlay(package, pid, uid) or onCommand(package, pid, uid, command, extras, receiver), and
     * that answers getMetadata with the session's metadata (read by SessionMediaController).
     */
    private static void joinMediaSession(StreamingService service) throws ReflectiveOperationException {
        // The private field names are read by reflection, so renaming those fields breaks this
        // helper.
        MediaSessionCompat session = (MediaSessionCompat) field(service, "mMediaSession");
        Object sessionImpl = field(session, "mImpl");
        // The framework session's callback binder, the receiving end that controller calls are
        // routed to.
        Object callback = field(session.getMediaSession(), "mCbStub");
        MediaSession.Token token = (MediaSession.Token) session.getSessionToken().getToken();
        // The original binder is kept for calls that have no callback counterpart.
        Object unjoined = token.getBinder();
        Object binder = Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                new Class<?>[] {ISessionController.class}, (proxy, method, args) -> {
            String name = method.getName();
            // Metadata is read from the session on every call, so values the service sets later
            // are seen.
            if (name.equals("getMetadata")) {
                MediaMetadataCompat metadata = (MediaMetadataCompat) field(sessionImpl, "mMetadata");
                return metadata == null ? null : metadata.getMediaMetadata();
            }
            // For example, "play" becomes "onPlay", "skipToNext" becomes "onSkipToNext" and
            // "sendCommand" becomes "onCommand".
            String callbackName = name.equals("sendCommand") ? "onCommand" : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (Method target : ISessionCallback.class.getMethods()) {
                // The callback takes pid and uid after the package name, so its method has two
                // more parameters; matching on that count picks the right overload.
                if (target.getName().equals(callbackName) && target.getParameterCount() == args.length + 2) {
                    Object[] callArgs = new Object[args.length + 2];
                    // args[0] is the calling package and the other arguments shift up by two. For
                    // example, sendCommand(pkg, cmd, extras, cb) becomes onCommand(pkg, pid, uid,
                    // cmd, extras, cb).
                    callArgs[0] = args[0];
                    callArgs[1] = Process.myPid();
                    callArgs[2] = Process.myUid();
                    System.arraycopy(args, 1, callArgs, 3, args.length - 1);
                    return target.invoke(callback, callArgs);
                }
            }
            // Calls with no callback of that name, or with a different parameter count, go to the
            // original binder.
            return method.invoke(unjoined, args);
        });
        // Replaces the token's binder in place, so controllers made on this token from then on use
        // the proxy.
        Field tokenBinder = MediaSession.Token.class.getDeclaredField("mBinder");
        tokenBinder.setAccessible(true);
        tokenBinder.set(token, binder);
    }

    /** The value of a field that a class or its superclasses declare. */
    public static Object field(Object object, String name) throws ReflectiveOperationException {
        // Walks from the runtime class upward, so the nearest declaration of the name wins over
        // those higher up.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Robolectric's ShadowMediaController answers getMetadata with a value of its own, which only
     * a test sets; on Android a controller asks its session's binder, as this one does
     * (robolectric.properties registers it).
     */
    @Implements(MediaController.class)
    public static class SessionMediaController extends ShadowMediaController {
        @RealObject
        private MediaController mController;

        @Implementation
        @Override
        protected MediaMetadata getMetadata() {
            try {
                // Asks the token's binder, which joinMediaSession replaced with its proxy, so this
                // returns the session's current metadata.
                return mController.getSessionToken().getBinder().getMetadata();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The launch step's fragment under the tag LaunchActivity gives it, once it is shown. */
    public static Fragment launchStep(LaunchActivity activity, String tag) throws Exception {
        waitFor(tag, () -> {
            Fragment step = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // A view is also required, because the fragment can be found by its tag before its
            // view is created.
            return step != null && step.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Confirms and accepts the EULA on its launch step. */
    public static void acceptEula(LaunchActivity activity) throws Exception {
        View eula = launchStep(activity, "CommotionEulaFragment").requireView();
        ((CompoundButton) eula.findViewById(R.id.confirmation_checkbox)).setChecked(true);
        eula.findViewById(R.id.accept_button).performClick();
    }

    /** Answers the location rationale with the given button (DialogInterface.BUTTON_*). */
    public static void answerLocationRationale(int button) throws Exception {
        // Any AppCompat AlertDialog counts, including one still recorded from earlier, which would
        // end the wait at once.
        waitFor("location rationale", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /** Taps the view (an ad or its card) and returns the dialog of the ad's options it opens. */
    public static androidx.appcompat.app.AlertDialog openAdOptions(View tapped) throws Exception {
        // Compared by identity, so only a newly shown dialog ends the wait.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tapped.performClick();
        waitFor("ad options", () -> ShadowDialog.getLatestDialog() != before);
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The text of the option at the position in an ad's options dialog. */
    public static String adOption(androidx.appcompat.app.AlertDialog options, int position) {
        // Positions count from 0 in the list view's adapter, and the item's toString gives the
        // option's text.
        return options.getListView().getItemAtPosition(position).toString();
    }

    /** Taps the station with the given key in a station list. */
    public static void pickStation(RecyclerView list, String stationKey) throws Exception {
        // Unlike row, this does not scroll: only rows currently laid out are searched.
        waitFor("station list", () -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            StationSelectItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Each row's data binding holds its station, which is matched by publicApiKey.
            if (stationKey.equals(row.getStation().publicApiKey)) {
                row.getRoot().performClick();
                return;
            }
        }
        throw new AssertionError("no station " + stationKey + " in the list");
    }

    /**
     * Reaches the station screen as a first-time user does: launch, accept the EULA, decline the
     * location rationale, pick the station by hand and watch its splash screen.
     */
    public static StationActivity reachStation(String stationKey) throws Exception {
        LaunchActivity launch = launch();
        acceptEula(launch);
        // The negative button declines, which leads to the manual station pick below.
        answerLocationRationale(DialogInterface.BUTTON_NEGATIVE);
        pickStation(launchStep(launch, "StationSelectFragment").requireView()
                .findViewById(R.id.station_select_recycler_view), stationKey);
        StationActivity station = startNext("station screen");
        // Waits until the ViewModel's station LiveData has a value, that is, until the screen has
        // loaded its station.
        waitFor("station", () -> station.getViewModel().station.getValue() != null);
        return station;
    }

    /** Opens the settings from the station screen's toolbar. */
    public static ConfigActivity openSettings(StationActivity station) throws Exception {
        ((Toolbar) station.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.config_menu_item, 0);
        return startNext("settings");
    }

    /** Opens the notification subscriptions from the settings. */
    public static SubscriptionActivity openSubscriptions(ConfigActivity settings) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case. The first match is tapped,
        // and none found throws IndexOutOfBoundsException.
        settings.getWindow().getDecorView().findViewsWithText(found, "Notification subscriptions", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return startNext("notification subscriptions");
    }
}
