/*
 * Error half of the remote config request. It writes one debug line under the tag Error.Response
 * and changes nothing else; the SplashActivity reference it stores is not read here.
 */
package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.landerex.freeuc.SplashActivity;

/**
 * Volley error callback for the remote config: the error is logged.
 */
public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity splashActivity;

    public SplashErrorListener(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error.Response", "" + error);
    }
}
