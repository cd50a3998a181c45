/*
 * Binds a list of AvatarItems to RecyclerView cells. onCreateViewHolder inflates skin_grid_item,
 * and each ViewHolder keeps the cell's image and name views and registers itself as the cell's
 * click handler. onBindViewHolder fills those views from the item at the given position. A click
 * then flows from the cell to the ViewHolder and on to the adapter's clickListener.
 */
package app.ads.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AvatarItem;

import com.landerex.freeuc.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid of AvatarItems, image and name; a tap on a cell reports its position to the listener.
 */
public class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.ViewHolder> {
    public Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly, so after changing it the adapter
     * must be notified before the grid shows the change.
     */
    public List<AvatarItem> items;
    /**
     * May stay null, in which case taps are ignored.
     */
    public OnItemClickListener clickListener;

    public SkinAdapter(Context context, List<AvatarItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AvatarItem item = items.get(position);
        // fit scales the download to the ImageView's measured size and centerCrop fills it,
        // cropping any overflow, so the view needs a size before the image appears.
        Picasso.get().load(item.imageUrl).fit().centerCrop().into(holder.image);
        holder.name.setText(item.name);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.skin_grid_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        public TextView name;

        public ViewHolder(View root) {
            super(root);
            image = root.findViewById(R.id.image);
            name = root.findViewById(R.id.name);
            // The holder itself is the click handler, so each cell gets exactly one handler, set
            // once when the cell is created.
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION, which is -1, while an
                // item is being removed, so a listener that indexes items should check for it.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
