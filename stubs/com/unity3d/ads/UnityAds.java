// Stand-in for the Unity Ads SDK (not served). Initialising with a non-empty game id makes its
// default placement ready, an empty one reports an error; callbacks come later on the main
// looper; show() reports start, then a completed finish, to every listener still added.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    public static final String DEFAULT_PLACEMENT = "video";
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean ready;

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { INITIALIZE_FAILED }

    /** The listener given here replaces the earlier ones. */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        listeners.clear();
        addListener(listener);
        initialize(activity, gameId, testMode);
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty game id initialises here without reaching a server.
            ready = gameId != null && !gameId.isEmpty();
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                if (ready) listener.onUnityAdsReady(DEFAULT_PLACEMENT);
                else listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "empty game id");
            }
        });
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static boolean isReady(String placementId) {
        // Any non-empty placement counts as ready here, unlike the SDK, which checks that
        // placement's ad has loaded.
        return ready && placementId != null && !placementId.isEmpty();
    }

    public static void show(Activity activity, String placementId) {
        if (!ready) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsStart(placementId);
                // Always completed here; the real SDK can also report a skipped or failed ad.
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
