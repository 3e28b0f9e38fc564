/*
 * Drives the station's chat bar and the message screen's reply bar against StubBackend, then
 * checks what lands in the stream and in StubBackend.state(). Every button press goes through tap,
 * which spaces presses more than 1.3 s apart using the shared mLastTap field, because the app
 * ignores quick repeats. send types the text and then taps send. pickPicture and recordClip open
 * the attachment menu through chooseAttachment, fill in the device's side of the action (a gallery
 * answer, or the recorded file's bytes), and wait until the chat bar shows the attachment. The
 * tests then read the backend's stream, which keeps the newest item first, and its uploads, which
 * keep the order they arrived in.
 */
package com.melvolin.commotion.ui.chat;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.returnTo;
import static com.melvolin.commotion.AppRun.shownRow;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.texts;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.station.StationActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Messages are posted from the chat bar, with a picture or a recorded clip, or as a reply.
 */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough to show the whole stream.
@Config(qualifiers = "h2000dp")
public class ChatBarTest extends StubBackendTest {
    /** When the test last tapped a button: the app drops taps that come within 1.25 s. */
    private long mLastTap;

    /**
     * Runs before each test, so each one starts with the permissions granted and storage mounted.
     */
    @Before
    public void prepareDevice() {
        // The user lets the app read pictures and record; the device's storage is mounted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Without a mounted external storage the app could not find a place for the recorded clip.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Taps a button a moment after the last tap, as a user does. */
    private void tap(View button) throws Exception {
        // The gap is 1300 ms, a little over the app's 1.25 s, so no tap is dropped; on the first
        // tap mLastTap is 0 and the wait ends at once.
        waitFor("a moment", () -> System.currentTimeMillis() - mLastTap > 1300);
        button.performClick();
        // The time is taken after the click, so the next gap is measured from the moment the tap
        // actually happened.
        mLastTap = System.currentTimeMillis();
    }

    /**
     * Tapping with empty text is allowed; a disabled send button just ignores the tap.
     */
    private void send(Activity screen, String text) throws Exception {
        ((EditText) screen.findViewById(R.id.text_input_edit)).setText(text);
        tap(screen.findViewById(R.id.button));
    }

    /**
     * The option is matched by its shown label; if no label matches, nothing is clicked and the
     * caller's later wait fails.
     */
    private void chooseAttachment(Activity screen, String option) throws Exception {
        tap(screen.findViewById(R.id.add_attachment_button));
        // The latest dialog may be an older one that is already closed, so the test also waits
        // until it is showing.
        waitFor("attachment options", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < options.getCount(); i++) {
            if (option.equals(options.getItemAtPosition(i).toString())) shadowOf(options).performItemClick(i);
        }
    }

    /** Picks a picture in the device's gallery, which answers the pick with the given one. */
    private void pickPicture(Activity screen, Uri picture) throws Exception {
        // Robolectric resolves no implicit intents until an activity declares a matching filter,
        // so a gallery activity is registered here.
        ComponentName gallery = new ComponentName("com.android.gallery", "com.android.gallery.Pick");
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addDataType("image/*");
        // CATEGORY_DEFAULT is needed because Android matches startActivity's implicit intents only
        // against filters that include it.
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        // addActivityIfNotPresent makes registering the gallery safe on a second pick in the same
        // test.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(gallery, pick);
        chooseAttachment(screen, "Choose a picture");
        // A one-element array lets the lambda store the intent it found.
        IntentForResult[] started = new IntentForResult[1];
        // Every poll takes the next started activity off the shadow's list, so other started
        // activities are skipped until the pick shows up.
        waitFor("gallery", () -> (started[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && Intent.ACTION_PICK.equals(started[0].intent.getAction()));
        // The pick is answered with RESULT_OK and the picture's Uri, as a gallery returns it.
        shadowOf(screen).receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().setData(picture));
        waitFor("picture attached", () -> texts(screen.findViewById(R.id.chatbar_attachment_layout)).contains("Image attachment"));
    }

    /** Records a clip in the recorder dialog; the device's recorder writes the given bytes. */
    private void recordClip(Activity screen, byte[] clip) throws Exception {
        // Choosing the option opens the recorder as a dialog of its own.
        chooseAttachment(screen, "Record audio");
        // The latest dialog counts only once it holds the record button, which tells the recorder
        // apart from the options dialog before it.
        waitFor("recorder", () -> ShadowDialog.getLatestDialog().findViewById(R.id.record_button) != null);
        Dialog recorder = ShadowDialog.getLatestDialog();
        // The first tap starts recording and the second one stops it; tap keeps them more than 1.3
        // s apart so the second is not dropped.
        tap(recorder.findViewById(R.id.record_button));
        tap(recorder.findViewById(R.id.record_button));
        // Robolectric's MediaRecorder writes nothing to the file the app gave it.
        File[] files = screen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).listFiles();
        // The newest file in the documents directory is taken to be the one the recorder just
        // used; get() throws if the directory is empty.
        Files.write(Arrays.stream(files).max(Comparator.comparing(File::lastModified)).get().toPath(), clip);
        // Saving attaches the file, now holding the given bytes, so its upload size can be checked
        // against clip.length.
        tap(recorder.findViewById(R.id.save_button));
        waitFor("clip attached", () -> texts(screen.findViewById(R.id.chatbar_attachment_layout)).contains("Audio attachment"));
    }

    @Test
    public void textPictureAndClipMessagesArePostedAndAnEmptyOneIsRefused() throws Exception {
        StationActivity station = reachStation("kcmt");
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        EditText input = station.findViewById(R.id.text_input_edit);
        waitFor("stream", () -> list.getChildCount() > 0);

        // With nothing typed, the send button is off and a tap sends nothing.
        assertFalse(station.findViewById(R.id.button).isEnabled());
        // A tap on the disabled button must not post anything; the stream count of 11 below
        // confirms it.
        send(station, "");
        send(station, "Hello from the app");
        waitFor("text message", () -> shownRow(list, "Hello from the app") != null);
        // The input is emptied and can be used again.
        assertEquals("", input.getText().toString());
        // The input layout is enabled again once the send finishes.
        assertTrue(station.findViewById(R.id.text_input_layout).isEnabled());

        // Any bytes will do; only their count is checked against the upload.
        byte[] picture = "a picture's bytes".getBytes(StandardCharsets.UTF_8);
        Uri pictureUri = Uri.parse("content://media/external/images/media/42");
        // The gallery's stream, as a pipe's does, tells only part of the picture available at once.
        shadowOf(station.getContentResolver()).registerInputStreamSupplier(pictureUri, () -> new SequenceInputStream(
                new ByteArrayInputStream(picture, 0, 5), new ByteArrayInputStream(picture, 5, picture.length - 5)));
        pickPicture(station, pictureUri);
        send(station, "A picture");
        waitFor("picture message", () -> shownRow(list, "A picture") != null);
        // The picture message's row shows its image attachment view.
        assertEquals(View.VISIBLE, shownRow(list, "A picture").findViewById(R.id.image_attachment).getVisibility());

        byte[] clip = "a clip's bytes".getBytes(StandardCharsets.UTF_8);
        recordClip(station, clip);
        send(station, "A clip");
        waitFor("clip message", () -> shownRow(list, "A clip") != null);
        // A clip message's row shows the "Audio message" label.
        assertTrue(texts(shownRow(list, "A clip")).contains("Audio message"));

        JSONObject state = StubBackend.state();
        // The backend keeps the stream newest first, so index 0 is the clip and index 1 is the
        // picture.
        JSONArray stream = state.getJSONObject("streams").getJSONArray("kcmt");
        // Uploads are kept in the order they arrived: index 0 is the picture and index 1 is the
        // clip.
        JSONArray uploads = state.getJSONArray("uploads");
        // The seeded eight and three messages.
        assertEquals(11, stream.length());
        assertEquals(picture.length, uploads.getJSONObject(0).getInt("size"));
        // Each message's media field must be the URL of its own upload.
        assertEquals(uploads.getJSONObject(0).getString("url"), stream.getJSONObject(1).getJSONObject("detail").getString("media"));
        assertEquals(clip.length, uploads.getJSONObject(1).getInt("size"));
        assertEquals(uploads.getJSONObject(1).getString("url"), stream.getJSONObject(0).getJSONObject("detail").getString("media"));
    }

    @Test
    public void aReplyCarriesTheMessageItAnswers() throws Exception {
        StationActivity station = reachStation("kcmt");
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        // A message that came live is not in the loaded stream: its screen loads it from the backend.
        StubBackend.request("POST", "/_stub/stream/kcmt", "{\"streamuuid\": \"live-1\", \"streamtypeid\": 3,"
                + " \"userpublickey\": \"LIVE-LOU\", \"detail\": {\"caption\": \"Live Lou\", \"msg\": \"Anyone up?\"}}");
        waitFor("live message", () -> shownRow(list, "Anyone up?") != null);
        // Clicking the row opens that message's own screen.
        shownRow(list, "Anyone up?").performClick();
        MessageActivity message = startNext("message screen");
        // The original message is loaded from the backend, so the author's caption shows up only
        // after that load.
        waitFor("message", () -> texts(message.findViewById(R.id.original_message)).contains("Live Lou"));

        send(message, "Me!");
        RecyclerView replies = message.findViewById(R.id.message_history);
        waitFor("reply", () -> shownRow(replies, "Me!") != null);
        // The reply is the newest item, so it sits at index 0 of the stream.
        JSONObject reply = StubBackend.state().getJSONObject("streams").getJSONArray("kcmt").getJSONObject(0);
        // A reply names the message it answers by that message's streamuuid, and carries its
        // caption and text as context.
        assertEquals("live-1", reply.getString("parentstreamuuid"));
        assertEquals("Live Lou", reply.getJSONObject("detail").getString("replycaption"));
        assertEquals("Anyone up?", reply.getJSONObject("detail").getString("replycontext"));

        // Back on the stream, the reply shows what it answers.
        message.finish();
        // returnTo brings the station screen back to the front once the message screen has
        // finished.
        returnTo(station);
        waitFor("reply in the stream", () -> shownRow(list, "Me!") != null);
        // The reply's row in the stream shows its label and the answered message's author and
        // text.
        assertTrue(texts(shownRow(list, "Me!")).containsAll(List.of("In reply to", "Live Lou", "Anyone up?")));
    }

    @Test
    public void aMessageThatIsNotSentStaysForAnotherTry() throws Exception {
        StationActivity station = reachStation("kcmt");
        EditText input = station.findViewById(R.id.text_input_edit);
        waitFor("stream", () -> ((RecyclerView) station.findViewById(R.id.activity_stream_view)).getChildCount() > 0);

        // The backend has lost the user's session and refuses the message.
        StubBackend.request("POST", "/_stub/reset", null);
        send(station, "Still there?");
        waitFor("error", () -> "The message could not be sent.".equals(ShadowToast.getTextOfLatestToast()));
        // A failed send leaves the typed text, the send button and the input in place for another
        // try.
        assertEquals("Still there?", input.getText().toString());
        assertTrue(station.findViewById(R.id.button).isEnabled());
        assertTrue(station.findViewById(R.id.text_input_layout).isEnabled());

        // A picture the gallery can no longer read fails the send before anything is uploaded.
        ShadowToast.reset();
        // The Uri points at a file in the cache directory that the test never creates, so reading
        // it fails.
        pickPicture(station, Uri.fromFile(new File(station.getCacheDir(), "deleted.jpg")));
        // The input still holds the earlier text, so a plain tap sends it together with the
        // picture.
        tap(station.findViewById(R.id.button));
        waitFor("error", () -> "The message could not be sent.".equals(ShadowToast.getTextOfLatestToast()));
        // The attachment stays on the chat bar after the failure.
        assertTrue(texts(station.findViewById(R.id.chatbar_attachment_layout)).contains("Image attachment"));
        assertEquals(0, StubBackend.state().getJSONArray("uploads").length());
        // Eight is the seeded stream, so nothing was posted.
        assertEquals(8, StubBackend.state().getJSONObject("streams").getJSONArray("kcmt").length());
    }
}
