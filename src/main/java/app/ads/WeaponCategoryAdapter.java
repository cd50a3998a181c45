/*
 * Lists weapon categories, each row showing an image loaded with Picasso and a title. A tap on a
 * row or on its button saves the chosen category in preferences and in the activity's
 * selectedIndex. It then follows the activity's loadedAdType: it shows an ad from that network if
 * one is ready, or else opens WeaponActivity for the category and finishes the current screen. The
 * listener field must hold the WeaponCategoryActivity, because clicks cast it to that type and
 * read its ad objects and category names.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landerex.freeuc.R;
import com.landerex.freeuc.WeaponActivity;
import com.landerex.freeuc.WeaponCategoryActivity;
import com.unity3d.ads.UnityAds;

import java.util.List;
import ads.mediation.api.core.bridge.manager.AdManager;

public class WeaponCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Null makes every tap do nothing. Any non-null value must be a WeaponCategoryActivity, or the
     * cast in onClick throws.
     */
    public OnCategoryClickListener listener;
    public Context context;
    /**
     * Adapter positions index this list, and the activity's categoryNames must follow the same
     * order.
     */
    public List<WeaponCategoryItem> items;

    public WeaponCategoryAdapter(Context context, List<WeaponCategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        WeaponCategoryItem currentItem = items.get(i);
        String categoryName = currentItem.title;
        String imageUrl = currentItem.imageUrl;
        // fit waits until the ImageView is measured and scales the image to its bounds; centerCrop
        // then fills those bounds, cropping the overflow. No callback is passed.
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(imageUrl);
        request.fit();
        request.centerCrop();
        request.into(holder.icon, null);
        holder.title.setText(categoryName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new CategoryViewHolder(
                inflater.inflate(R.layout.recycler_weapon_view_item, viewGroup, false));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView title;
        public Button button;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.categoryIcon);
            title = itemView.findViewById(R.id.categoryName);
            button = itemView.findViewById(R.id.categoryButton);
            // The row and its button share one handler, so both behave the same.
            itemView.setOnClickListener(this);
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position is stored as selectedIndex and used as an index into categoryNames.
                // For example, tapping the third row saves categoryNames.get(2).
                int position = getAdapterPosition();
                WeaponCategoryActivity activity = (WeaponCategoryActivity) listener;
                activity.selectedIndex = position;
                activity.preferencesEditor.putString("wcategory", activity.categoryNames.get(position));
                // commit writes synchronously, so the category is saved before any ad or
                // navigation starts. Its boolean result is not checked.
                activity.preferencesEditor.commit();
                // Show an ad of the configured network when one is ready, otherwise open the weapon list
                switch (activity.loadedAdType) {
                    // Cases 0 through 5 show their ad only when it is ready and then return
                    // without navigating. If no ad is ready they break to the direct navigation
                    // below. For example, type 2 with no interstitial ready opens WeaponActivity
                    // at once.
                    case 0:
                        if (activity.mInterstitialAd.isLoaded()) {
                            activity.mInterstitialAd.show();
                            return;
                        }
                        break;
                    case 1:
                        if (activity.interstitialAd.isAdLoaded()) {
                            activity.interstitialAd.show();
                            return;
                        }
                        break;
                    case 2:
                        if (AdManager.isInterstitialReady()) {
                            // The same placement name is used for the interstitial and the
                            // offerwall calls.
                            AdManager.showInterstitial("Home_Screen");
                            return;
                        }
                        break;
                    case 3:
                        if (AdManager.isOfferwallAvailable()) {
                            AdManager.showOfferwall("Home_Screen");
                            return;
                        }
                        break;
                    case 4:
                        if (UnityAds.isReady(activity.unityPlacementId)) {
                            UnityAds.show(activity, activity.unityPlacementId);
                            return;
                        }
                        break;
                    case 5:
                        if (activity.appnextInterstitial.isAdLoaded()) {
                            activity.appnextInterstitial.showAd();
                            return;
                        }
                        break;
                    case 6:
                        // The ad's close callback opens the weapon list.
                        activity.adColonyAd.show();
                        return;
                    // Type 7 always skips ads and navigates directly.
                    case 7:
                        break;
                    // Any other value neither shows an ad nor navigates.
                    default:
                        return;
                }
                Intent intent = new Intent(activity.hostActivity, WeaponActivity.class);
                // Reads selectedIndex, which is the position stored just above, so it names the
                // same category as the saved preference.
                intent.putExtra("wcategory", activity.categoryNames.get(activity.selectedIndex));
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.anim1, R.anim.anim2);
                // Finishing removes the category screen from the back stack, so back from the
                // weapon list does not return to it.
                activity.finish();
            }
        }
    }

    /**
     * The type expected in the adapter's listener field.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(String name);
    }
}
