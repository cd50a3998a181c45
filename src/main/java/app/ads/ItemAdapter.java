/*
 * Shows a list of AvatarItem entries in rows inflated from item_collect, loading each row's image
 * from its URL with Picasso and setting its name as the title. Each row holder sends clicks on the
 * whole row and on its button to the adapter's public listener field, together with the row's
 * adapter position.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landerex.freeuc.R;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Context context;
	public List<AvatarItem> items;
	public ItemClickListener listener;

	public ItemAdapter(Context context, List<AvatarItem> items) {
		this.context = context;
		this.items = items;
	}

    @Override
    public int getItemCount() {
        return this.items.size();
    }

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
		// The cast holds because onCreateViewHolder only ever creates this adapter's inner
		// ViewHolder.
		ViewHolder holder = (ViewHolder)h;
		AvatarItem item = this.items.get(i);
		String title = item.name, imgUrl = item.imageUrl;

		// fit() scales the image to the ImageView's measured size and centerCrop() fills it,
		// cropping any overflow; the null callback means load failures are not reported here.
		com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(imgUrl);
		request.fit();
		request.centerCrop();
		request.into(holder.icon, null);

		holder.titleView.setText(title);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(this.context).inflate(R.layout.item_collect, parent, false);
		return new ViewHolder(v);
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public ImageView icon;
		public TextView titleView;
		public Button actionButton;

		public ViewHolder(View root) {
			super(root);

			this.icon = (ImageView) root.findViewById(R.id.image_view_avatar_shop);
			this.titleView = (TextView) root.findViewById(R.id.meow);
			this.actionButton = (Button) root.findViewById(R.id.meow_2);

			// Both the row and its button use this holder as their click listener, so the listener
			// cannot tell them apart except by the View it receives.
			root.setOnClickListener(this);
			this.actionButton.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// With a null listener clicks do nothing; the position is read at click time, so it
			// follows moves since binding but can be RecyclerView.NO_POSITION (-1) while a layout
			// is pending.
			if(listener != null) {
				listener.onItemClick(v, getAdapterPosition());
			}
		}
	}

	public interface ItemClickListener {
		public void onItemClick(View v, int position);
	}
}
