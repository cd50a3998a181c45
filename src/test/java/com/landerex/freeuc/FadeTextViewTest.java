/*
 * Drives one FadeTextView on the share screen through a null text, a replaced run, a full run and
 * a tap replay, counting listener calls.
 */
package com.landerex.freeuc;

import com.landerex.freeuc.textanimation.FadeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FadeTextViewTest extends AppTest {

    @Test
    public void fadesTheTextInTellsItsEndAndATapReplaysIt() {
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class).setup().get();
        FadeTextView text = screen.findViewById(R.id.share_menu_one);
        List<FadeTextView> ended = new ArrayList<>();
        text.setAnimationListener(ended::add);

        text.animateText(null);
        assertEquals("", text.getText().toString());
        text.animateText("Share it");
        assertEquals("Share it", text.getText().toString());
        runFor(FadeTextView.DURATION + 100);
        // One end, not two: the run started for null was replaced by the second call, so its end
        // callback returned early.
        assertEquals(1, ended.size());

        text.performClick();
        // isRunning right after the click shows that the tap started a new run without any looper
        // time.
        assertTrue(text.animator.isRunning());
        runFor(FadeTextView.DURATION + 100);
        assertEquals(2, ended.size());
        assertEquals("Share it", text.getText().toString());
    }
}
