/*
 * Checks the share screen: its share button's chooser wraps a send intent with fixed text, its
 * back button finishes it, and destroying it leaves its progress dialog closed.
 */
package com.landerex.freeuc;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest extends AppTest {

    @Test
    public void shareSendsTheAppLinkAndBackReturns() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser carries the actual send intent in EXTRA_INTENT, so the action and the text
        // are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("\nFree UC\n\nhttps://play.google.com/store/apps/details?id=com.landerex.freeuc\n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
        share.findViewById(R.id.back_button).performClick();
        assertTrue(share.isFinishing());

        ActivityController<ShareActivity> rotated = Robolectric.buildActivity(ShareActivity.class).setup();
        // A full pause, stop and destroy lifecycle must leave progressDialog closed.
        rotated.pause().stop().destroy();
        assertFalse(rotated.get().progressDialog.isShowing());
    }
}
