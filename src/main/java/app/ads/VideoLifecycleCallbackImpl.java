/*
 * Handles only the end of the native ad's video: AdDialog.statusText is set before the superclass
 * callback runs, and every other video event keeps the superclass behavior.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of the exit dialog's native ad: the status line tells when the video has ended.
 */
public class VideoLifecycleCallbackImpl extends VideoController.VideoLifecycleCallbacks {
    public final AdDialog host;

    public VideoLifecycleCallbackImpl(AdDialog host) {
        this.host = host;
    }

    @Override
    public void onVideoEnd() {
        host.statusText.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
