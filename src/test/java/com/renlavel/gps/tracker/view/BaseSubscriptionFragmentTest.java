/*
 * Passes BaseSubscriptionFragment one closed notice and one open notice through its arguments.
 * After the dialog is shown, it checks the parsed count, the joined message, that the dialog
 * cannot be cancelled, and that onApplicationClosed ran once.
 */
package com.renlavel.gps.tracker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseSubscriptionFragmentTest {

    /**
     * Public and static so that the fragment framework can re-create it through its no-argument
     * constructor.
     */
    public static class SubscriptionFragment extends BaseSubscriptionFragment {

        int closedCalls;

        @Override
        public void onApplicationClosed() {
            closedCalls++;
        }
    }

    @Test
    public void closedEntryMakesTheNoticeUncancelable() {
        Bundle args = new Bundle();
        args.putString("subscriptionJson", "{\"subscriptionDataModels\":["
                + "{\"message\":\"Plan expired\",\"applicationClosed\":true},"
                + "{\"message\":\"Renew soon\",\"applicationClosed\":false}]}");
        SubscriptionFragment fragment = new SubscriptionFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment.show(activity.getSupportFragmentManager(), "subscription");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, fragment.subscriptions.size());
        // Each message is followed by a newline, the last one included.
        assertEquals("Plan expired\nRenew soon\n", fragment.buildMessage());
        assertFalse(fragment.isCancelable());
        // One call for the single closed notice.
        assertEquals(1, fragment.closedCalls);
    }
}
