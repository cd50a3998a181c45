/*
 * Takes the parsed data document from Volley, copies six arrays as JSON text into MainActivity's
 * fields, and then writes the same strings through the activity's preferences editor. The activity
 * must have prefsEditor ready before the response arrives. Reading happens in full before any
 * write, so an error while reading stops the method before anything reaches the preferences.
 */
package app.ads;

import com.android.volley.Response;
import com.landerex.freeuc.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley success callback for the data document. Each of its lists is kept on the menu and saved,
 * as JSON array text, in the default SharedPreferences under the name the screens read it by.
 */
public class DataResponseListener implements Response.Listener<JSONObject> {
    public final MainActivity activity;

    public DataResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A missing list throws JSONException and ends the parse, so nothing of this response is
        // saved and the screens keep the lists of an earlier load.
        try {
            // The fields are assigned one at a time, so if a later array such as weapon is
            // missing, the earlier fields already hold this response's text in memory while the
            // preferences still hold the old text.
            activity.winnerList = response.getJSONArray("winnerlist").toString();
            activity.skinData = response.getJSONArray("skindata").toString();
            activity.ucData = response.getJSONArray("ucdata").toString();
            activity.vehicalData = response.getJSONArray("vehicaldata").toString();
            activity.weaponCategoryData = response.getJSONArray("weaponcategory").toString();
            // The weapons of every category; WeaponActivity reads them as "weapondata".
            activity.weaponData = response.getJSONArray("weapon").toString();

            // The writes come only after all six reads succeed, so the saved keys always change as
            // one group.
            activity.prefsEditor.putString("winnerlist", activity.winnerList);
            activity.prefsEditor.putString("skindata", activity.skinData);
            activity.prefsEditor.putString("ucdata", activity.ucData);
            activity.prefsEditor.putString("vehicaldata", activity.vehicalData);
            activity.prefsEditor.putString("weaponcategory", activity.weaponCategoryData);
            activity.prefsEditor.putString("weapondata", activity.weaponData);
            // commit writes synchronously on the calling thread and returns a boolean that is not
            // checked here.
            activity.prefsEditor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
