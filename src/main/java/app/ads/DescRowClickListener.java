/*
 * Holds one TextListAdapter and one row position. A click reads the name, image URL and
 * description at that position from the adapter's three parallel lists and starts
 * WeaponDetailActivity with them as extras.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.WeaponDetailActivity;

/**
 * A row of the filter list opens that weapon's detail, with the extras the weapons list gives.
 */
public class DescRowClickListener implements View.OnClickListener {
    public final TextListAdapter adapter;
    /**
     * Fixed when the listener is built, so each of the three adapter lists must hold more than
     * position entries at click time, or get throws.
     */
    public final int position;

    public DescRowClickListener(TextListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WeaponDetailActivity.class);
        intent.putExtra("name", adapter.names.get(position));
        intent.putExtra("img", adapter.imageUrls.get(position));
        intent.putExtra("description", adapter.descriptions.get(position));
        intent.putExtra("flagactivity", "1");
        // The adapter holds the application context, which starts activities in a new task only.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
