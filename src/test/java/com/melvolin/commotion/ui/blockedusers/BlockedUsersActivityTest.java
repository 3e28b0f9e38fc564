/*
 * From the kcmt stream, the test opens a shout's message screen, blocks its author from the
 * toolbar menu and confirms the dialog. It then opens the profile's blocked users and unblocks
 * that user, checking the list empties.
 */
package com.melvolin.commotion.ui.blockedusers;

import static com.melvolin.commotion.AppRun.openProfile;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.row;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.waitFor;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.station.StationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user blocked from a message screen is listed under the profile's blocked users, and
 * unblocked there.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedUsersActivityTest extends StubBackendTest {
    @Test
    public void aBlockedUserIsListedAndUnblocked() throws Exception {
        StationActivity station = reachStation("kcmt");
        // Tapping the shout's row starts the message screen; startNext returns that started
        // activity.
        row(station.findViewById(R.id.activity_stream_view), "Look at this view from the studio!").performClick();
        MessageActivity message = startNext("message screen");
        ((androidx.appcompat.widget.Toolbar) message.findViewById(R.id.message_activity_toolbar)).getMenu()
                .performIdentifierAction(R.id.block_user_menu_item, 0);
        waitFor("block dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The message screen finishing shows the block was accepted.
        waitFor("message screen closes", message::isFinishing);

        openProfile(station).findViewById(R.id.blocked_user_entry).performClick();
        BlockedUsersActivity blocked = startNext("blocked users");
        RecyclerView list = blocked.findViewById(R.id.recycler_view);
        // Rainy Ray is the blocked author; the row's own unblock button is tapped.
        row(list, "Rainy Ray").findViewById(R.id.unblock_user_button).performClick();
        // An adapter with no items means the one blocked user is gone.
        waitFor("user unblocked", () -> list.getAdapter().getItemCount() == 0);
    }
}
