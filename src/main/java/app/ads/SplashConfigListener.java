/*
 * Parses the ad configuration that a Volley JSON request returns to SplashActivity and saves it to
 * default SharedPreferences for later screens. The response holds one top-level array of objects.
 * For each object it reads network ids and keys as strings, turns every integer array into a
 * comma-terminated string plus its length, and commits everything through one editor. Some values
 * also land in the activity's public fields: the two native ad ids, the banner priority text and
 * count, and the newappflag and newapplink values, which are not saved. A missing key or a
 * non-integer entry throws JSONException, which stops parsing before that object's commit.
 */
package app.ads;

import android.preference.PreferenceManager;

import com.android.volley.Response;
import com.landerex.freeuc.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigListener implements Response.Listener<JSONObject> {
    /**
     * Target for the parsed values, and also the owner of adIndex, the counter that each array
     * loop below uses.
     */
    public final SplashActivity splashActivity;

    public SplashConfigListener(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {

        try {
            // Throws if the key is absent or not an array, and the catch then skips every write.
            JSONArray js = response.getJSONArray("newpubg_demo");
            // Each object is committed on its own, so with several objects the later ones
            // overwrite the same keys and the last one wins.
            for (int j = 0; j < js.length(); j++) {
                JSONObject jsonObject = js.getJSONObject(j);
                // Set on the activity right away, before the other keys are read. A later
                // JSONException can therefore leave these fields updated even though nothing for
                // this object is committed.
                splashActivity.adUnitId = jsonObject.getString("native_admob");
                // getString throws for a missing key and turns a non-string value into its text
                // form.
                String interAdmob = jsonObject.getString("inter_admob");
                splashActivity.facebookPlacementId = jsonObject.getString("native_fbads");
                String interFbads = jsonObject.getString("inter_fbads");
                String interappnextjs = jsonObject.getString("inter_appnext");
                String interadcolonyjs = jsonObject.getString("inter_adcolony");
                String zoneidadcolonyjs = jsonObject.getString("zoneid_adcolony");
                String datavaluejs = jsonObject.getString("datavalue");
                String privacyjs = jsonObject.getString("privacy");
                String appkeyjs = jsonObject.getString("appkey");
                String unityIdjs = jsonObject.getString("unity_id");
                String placementidUnityjs = jsonObject.getString("placementidunity");

                // preferences and preferencesEditor are reassigned on the activity for every
                // object. Nothing this editor holds is written until the commit at the end of this
                // object's block.
                splashActivity.preferences = PreferenceManager.getDefaultSharedPreferences(splashActivity);
                splashActivity.preferencesEditor = splashActivity.preferences.edit();

                // Each integer array becomes text ending in a comma. For example, [2,0,1] gives
                // "2,0,1,", and the length 3 is stored next to it for the reader to use as the
                // token count.
                JSONArray adnetworkstartjs = jsonObject.getJSONArray("adnetwork_start");
                StringBuilder stringBuilder1 = new StringBuilder();
                // adIndex is a field on the activity shared by every loop, so it must be reset to 0
                // before each one.
                splashActivity.adIndex = 0;
                // Runs adIndex from 0 to length minus 1, appending each value followed by a comma.
                while (splashActivity.adIndex < adnetworkstartjs.length()) {
                    // getInt throws unless the entry can be read as an int, which ends this object
                    // before its commit.
                    stringBuilder1.append(adnetworkstartjs.getInt(splashActivity.adIndex));
                    stringBuilder1.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkmainjs = jsonObject.getJSONArray("adnetwork_main");
                StringBuilder stringBuilder2 = new StringBuilder();
                splashActivity.adIndex = 0;
                // Each loop leaves adIndex equal to its array's length, so without the reset above
                // this loop would stop at once or skip entries.
                while (splashActivity.adIndex < adnetworkmainjs.length()) {
                    stringBuilder2.append(adnetworkmainjs.getInt(splashActivity.adIndex));
                    stringBuilder2.append(",");
                    splashActivity.adIndex++;
                }

                // An empty array leaves its builder empty, so "" and a length of 0 are saved.
                JSONArray adnetworkroyalpassjs = jsonObject.getJSONArray("adnetwork_royalpass");
                StringBuilder stringBuilder3 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkroyalpassjs.length()) {
                    stringBuilder3.append(adnetworkroyalpassjs.getInt(splashActivity.adIndex));
                    stringBuilder3.append(",");
                    splashActivity.adIndex++;
                }

                // Each array is saved twice: its text under "str_" plus its JSON key, and its
                // count under "len_" plus the key.
                JSONArray adnetworkweaponcategjs = jsonObject.getJSONArray("adnetwork_weapon_categ");
                StringBuilder stringBuilder4 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkweaponcategjs.length()) {
                    stringBuilder4.append(adnetworkweaponcategjs.getInt(splashActivity.adIndex));
                    stringBuilder4.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkweaponjs = jsonObject.getJSONArray("adnetwork_weapon");
                StringBuilder stringBuilder5 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkweaponjs.length()) {
                    stringBuilder5.append(adnetworkweaponjs.getInt(splashActivity.adIndex));
                    stringBuilder5.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkweapondetailsjs = jsonObject.getJSONArray("adnetwork_weapon_details");
                StringBuilder stringBuilder6 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkweapondetailsjs.length()) {
                    stringBuilder6.append(adnetworkweapondetailsjs.getInt(splashActivity.adIndex));
                    stringBuilder6.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkweapondetailsapplyjs = jsonObject.getJSONArray("adnetwork_weapon_details_apply");
                StringBuilder stringBuilder7 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkweapondetailsapplyjs.length()) {
                    stringBuilder7.append(adnetworkweapondetailsapplyjs.getInt(splashActivity.adIndex));
                    stringBuilder7.append(",");
                    splashActivity.adIndex++;
                }

                // The builders are kept separate so each array's text is complete when all the
                // preference writes happen together below.
                JSONArray adnetworkskinjs = jsonObject.getJSONArray("adnetwork_skin");
                StringBuilder stringBuilder8 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkskinjs.length()) {
                    stringBuilder8.append(adnetworkskinjs.getInt(splashActivity.adIndex));
                    stringBuilder8.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkskindetailsjs = jsonObject.getJSONArray("adnetwork_skin_details");
                StringBuilder stringBuilder9 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkskindetailsjs.length()) {
                    stringBuilder9.append(adnetworkskindetailsjs.getInt(splashActivity.adIndex));
                    stringBuilder9.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkskindetailsapplyjs = jsonObject.getJSONArray("adnetwork_skin_details_apply");
                StringBuilder stringBuilder10 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkskindetailsapplyjs.length()) {
                    stringBuilder10.append(adnetworkskindetailsapplyjs.getInt(splashActivity.adIndex));
                    stringBuilder10.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkvehicaljs = jsonObject.getJSONArray("adnetwork_vehical");
                StringBuilder stringBuilder11 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkvehicaljs.length()) {
                    stringBuilder11.append(adnetworkvehicaljs.getInt(splashActivity.adIndex));
                    stringBuilder11.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkvehicaldetailsjs = jsonObject.getJSONArray("adnetwork_vehical_details");
                StringBuilder stringBuilder12 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkvehicaldetailsjs.length()) {
                    stringBuilder12.append(adnetworkvehicaldetailsjs.getInt(splashActivity.adIndex));
                    stringBuilder12.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkvehicaldetailsapplyjs = jsonObject.getJSONArray("adnetwork_vehical_details_apply");
                StringBuilder stringBuilder13 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkvehicaldetailsapplyjs.length()) {
                    stringBuilder13.append(adnetworkvehicaldetailsapplyjs.getInt(splashActivity.adIndex));
                    stringBuilder13.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkucjs = jsonObject.getJSONArray("adnetwork_uc");
                StringBuilder stringBuilder14 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkucjs.length()) {
                    stringBuilder14.append(adnetworkucjs.getInt(splashActivity.adIndex));
                    stringBuilder14.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkucdetailsjs = jsonObject.getJSONArray("adnetwork_uc_details");
                StringBuilder stringBuilder15 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkucdetailsjs.length()) {
                    stringBuilder15.append(adnetworkucdetailsjs.getInt(splashActivity.adIndex));
                    stringBuilder15.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray adnetworkuccollectjs = jsonObject.getJSONArray("adnetwork_uc_collect");
                StringBuilder stringBuilder16 = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < adnetworkuccollectjs.length()) {
                    stringBuilder16.append(adnetworkuccollectjs.getInt(splashActivity.adIndex));
                    stringBuilder16.append(",");
                    splashActivity.adIndex++;
                }

                JSONArray bannerpriorityjs = jsonObject.getJSONArray("banner_priority");
                // Unlike the arrays above, this builder is stored on the activity, so its text
                // remains available there after the response.
                splashActivity.stringBuilder = new StringBuilder();
                splashActivity.adIndex = 0;
                while (splashActivity.adIndex < bannerpriorityjs.length()) {
                    splashActivity.stringBuilder.append(bannerpriorityjs.getInt(splashActivity.adIndex)).append(",");
                    splashActivity.adIndex++;
                }
                // For [1,0], bannerList is "1,0," and bannerCount is 2. These are the same pair
                // saved under str_banner_priority and len_banner_priority below.
                splashActivity.bannerList = splashActivity.stringBuilder.toString();
                splashActivity.bannerCount = bannerpriorityjs.length();

                // These two values are kept only on the activity and are never written to
                // preferences.
                splashActivity.dialogFlag = jsonObject.getString("newappflag");
                splashActivity.extraText = jsonObject.getString("newapplink");

                // All the writes come after every array has been read, so an earlier exception
                // leaves this object's preferences untouched.
                splashActivity.preferencesEditor.putString("str_adnetwork_start", stringBuilder1.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_start", adnetworkstartjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_main", stringBuilder2.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_main", adnetworkmainjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_royalpass", stringBuilder3.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_royalpass", adnetworkroyalpassjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_weapon_categ", stringBuilder4.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_weapon_categ", adnetworkweaponcategjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_weapon", stringBuilder5.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_weapon", adnetworkweaponjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_weapon_details", stringBuilder6.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_weapon_details", adnetworkweapondetailsjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_weapon_details_apply", stringBuilder7.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_weapon_details_apply", adnetworkweapondetailsapplyjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_skin", stringBuilder8.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_skin", adnetworkskinjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_skin_details", stringBuilder9.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_skin_details", adnetworkskindetailsjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_skin_details_apply", stringBuilder10.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_skin_details_apply", adnetworkskindetailsapplyjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_vehical", stringBuilder11.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_vehical", adnetworkvehicaljs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_vehical_details", stringBuilder12.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_vehical_details", adnetworkvehicaldetailsjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_vehical_details_apply", stringBuilder13.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_vehical_details_apply", adnetworkvehicaldetailsapplyjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_uc", stringBuilder14.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_uc", adnetworkucjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_uc_details", stringBuilder15.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_uc_details", adnetworkucdetailsjs.length());
                splashActivity.preferencesEditor.putString("str_adnetwork_uc_collect", stringBuilder16.toString());
                splashActivity.preferencesEditor.putInt("len_adnetwork_uc_collect", adnetworkuccollectjs.length());

                // AdDialog reads this pair, splitting the string on commas and taking the saved
                // length as the number of entries.
                splashActivity.preferencesEditor.putString("str_banner_priority", splashActivity.stringBuilder.toString());
                splashActivity.preferencesEditor.putInt("len_banner_priority", bannerpriorityjs.length());
                // These keys differ from the JSON names: inter_appnext becomes interappnext,
                // zoneid_adcolony becomes zoneidadcolony, unity_id becomes unityid and
                // placementidunity becomes placementunityid. Readers must use the stored names.
                splashActivity.preferencesEditor.putString("interappnext", interappnextjs);
                splashActivity.preferencesEditor.putString("interadcolony", interadcolonyjs);
                splashActivity.preferencesEditor.putString("zoneidadcolony", zoneidadcolonyjs);
                splashActivity.preferencesEditor.putString("unityid", unityIdjs);
                splashActivity.preferencesEditor.putString("placementunityid", placementidUnityjs);

                // native_admob and native_fbads keep their JSON names and are the ids AdDialog
                // loads, while the interstitial ids are saved under the camel-case keys interAdmob
                // and interFbads.
                splashActivity.preferencesEditor.putString("interAdmob", interAdmob);
                splashActivity.preferencesEditor.putString("native_admob", splashActivity.adUnitId);
                splashActivity.preferencesEditor.putString("native_fbads", splashActivity.facebookPlacementId);
                splashActivity.preferencesEditor.putString("interFbads", interFbads);

                splashActivity.preferencesEditor.putString("datavalue", datavaluejs);
                splashActivity.preferencesEditor.putString("privacy", privacyjs);
                splashActivity.preferencesEditor.putString("appkey", appkeyjs);
                // commit writes to storage synchronously before the loop moves on to the next
                // object.
                splashActivity.preferencesEditor.commit();
            }

        } catch (JSONException e) {
            // The failure is only printed. Objects committed earlier keep their values, and
            // activity fields already assigned stay assigned.
            e.printStackTrace();
        }

    }
}
