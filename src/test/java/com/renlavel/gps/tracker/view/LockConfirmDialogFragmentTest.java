/*
 * Drives LockConfirmDialogFragment through its real dialog buttons. For AIS140, which locks
 * through the server, confirming hands a LockData to the listener and starts nothing. For GT06,
 * confirming flips the vehicle's stored state in DeviceLockManager and opens the SMS app with the
 * matching DeviceTypes text. Cancelling changes nothing.
 */
package com.renlavel.gps.tracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.altratrack.gps.R;
import com.google.gson.Gson;
import com.renlavel.gps.tracker.model.LockData;
import com.renlavel.gps.tracker.utils.DeviceLockManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockConfirmDialogFragmentTest {

    /**
     * JUnit builds a fresh instance for each test, so each test gets its own activity and its own
     * request list.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<LockData> requests = new ArrayList<>();

    private AlertDialog show(String type, boolean isLock, String vehicleId) {
        LockConfirmDialogFragment fragment = LockConfirmDialogFragment.newInstance(type, isLock, vehicleId, "9876543210");
        // Collects every LockData the fragment hands to its listener.
        fragment.setListener(requests::add);
        fragment.show(activity.getSupportFragmentManager(), "lock");
        // Runs the pending transaction so the dialog exists before getDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) fragment.getDialog();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Lets posted work, such as the dismissal and any activity start, settle before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertTexts(AlertDialog dialog, int title, int message, int confirm) {
        assertEquals(activity.getString(title), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(confirm), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void apiTypeHandsLockDataToTheListener() {
        AlertDialog dialog = show("AIS140", true, "v1");
        // Even with isLock true, an API type shows the unlock texts.
        assertTexts(dialog, R.string.unlock_device_title, R.string.unlock_device_message, R.string.unlock_device_lock);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, requests.size());
        // The expected JSON fixes both the field names and their order, ouid before medium as
        // declared in LockData; ouid carries the vehicle id.
        assertEquals("{\"ouid\":\"v1\",\"medium\":\"Android\"}", new Gson().toJson(requests.get(0)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void smsTypeFlipsTheStoredStateAndOpensTheSmsApp() {
        // The stored state decides, not the isLock argument.
        AlertDialog dialog = show("GT06", true, "v2");
        // v2 has no stored entry yet, so it counts as unlocked and gets the block texts.
        assertTexts(dialog, R.string.block_device_title, R.string.block_device_message, R.string.block_device_lock);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(DeviceLockManager.isLocked("v2"));
        // This is GT06's block text; the unblock text follows once the stored state reads locked.
        assertSms("RELAY,1#");

        dialog = show("GT06", false, "v2");
        assertTexts(dialog, R.string.unlock_device_title, R.string.unlock_device_message, R.string.unlock_device_lock);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(DeviceLockManager.isLocked("v2"));
        assertSms("RELAY,0#");

        dialog = show("GT06", false, "v2");
        // The negative button only dismisses the dialog: no state change, no intent and no
        // request.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(DeviceLockManager.isLocked("v2"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(requests.isEmpty());
    }

    private void assertSms(String body) {
        // getNextStartedActivity removes the intent it returns, so each call reads the one started
        // by the latest confirm.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The number is the one that show passes to newInstance.
        assertEquals("smsto:9876543210", sms.getDataString());
        assertEquals(body, sms.getStringExtra("sms_body"));
    }
}
