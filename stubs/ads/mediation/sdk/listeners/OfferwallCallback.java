// Stand-in for the mediation SDK (not served): offerwall events.
package ads.mediation.sdk.listeners;

import ads.mediation.sdk.errors.AdError2;

public interface OfferwallCallback {
    void onAvailabilityChanged(boolean available);

    void onOpened();

    void onShowFailed(AdError2 error);

    boolean onCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    void onCreditsFailed(AdError2 error);

    void onClosed();
}
