/*
 * Paired with DataResponseListener on the same Volley request; on failure it only writes a debug
 * log line, so MainActivity's list fields and the saved preferences stay exactly as they were.
 */
package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.landerex.freeuc.MainActivity;

/**
 * Volley error callback for the data document: the error is logged, and the screens keep the
 * lists saved by an earlier load.
 */
public class DataErrorListener implements Response.ErrorListener {
    public final MainActivity activity;

    public DataErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error.Response", "" + error);
    }
}
