/*
 * Shows the entries of a remote JSON list whose "wcategory" field matches the category passed in
 * the launching intent. onCreate reads the "wcategory" extra, prepares the RecyclerView and then
 * calls getJson. getJson fetches a JSON object with Volley from the URL stored under "datavalue"
 * in the default shared preferences. For each matching entry of its "weapon" array, it appends the
 * entry's fields to four parallel lists that back a TextListAdapter.
 */
package com.landerex.freeuc;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.ads.TextListAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterActivity extends AppCompatActivity {
    /**
     * The four lists are parallel: index i in each refers to the same matching entry, because
     * onResponse appends to all four together.
     */
    public ArrayList<String> categories = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> descriptions = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();
    public String category;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        setContentView(R.layout.pubg_list);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The category set here is what onResponse compares every entry's "wcategory" against, so
        // it must be in place before the request is sent at the end of onCreate.
        category = extras.getString("wcategory");

//       Toast show the category
        Toast.makeText(FilterActivity.this, "f "+category, Toast.LENGTH_SHORT).show();

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Fixed size tells the RecyclerView that adapter changes don't alter its own dimensions,
        // so it can skip a relayout of itself.
        recyclerView.setHasFixedSize(true);

        getJson();
    }


    private void getJson() {
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString("datavalue", "");
        // Method 0 is Volley's GET and the body is null; Volley delivers both callbacks on the
        // main thread, so the views can be touched directly in them.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(0, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject object = (JSONObject) response;
                Log.d("Response", object.toString());

                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    // getJSONArray throws JSONException when "weapon" is missing, which jumps to
                    // the catch below and leaves the list empty.
                    JSONArray jsonArray = jsonObject.getJSONArray("weapon");
                    Log.d("weaponData", "" + jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject json = jsonArray.getJSONObject(i);
                        // A missing key in any entry throws and ends the loop, but entries already
                        // added before it stay in the lists and on screen.
                        String wcategory = json.getString("wcategory");
                        String name = json.getString("name");
                        String description = json.getString("description");
                        String imgurl = json.getString("imgurl");

                       // An exact, case-sensitive string match: "AR" and "ar" are different
                       // categories.
                       if (category.equals(wcategory)){
                           categories.add(wcategory);
                           names.add(name);
                           descriptions.add(description);
                           imageUrls.add(imgurl);

                           Log.d("wcategory", categories + " || " + names + " || " + descriptions + " || " + imageUrls + " || ");

                           // A new adapter is set after each match, so three matches build three
                           // adapters in turn; each covers every entry matched so far because the
                           // lists are shared.
                           TextListAdapter adapter = new TextListAdapter(getApplicationContext(), categories, names, descriptions, imageUrls);
                           recyclerView.setAdapter(adapter);
                           recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                       }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are only logged, so the screen stays empty with no
                // message to the user.
                Log.d("Error.Response", "" + error);
            }
        });
//    Submit the request

        Volley.newRequestQueue(this).add(jsonObjectRequest);
    }
}
