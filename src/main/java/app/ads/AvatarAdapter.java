/*
 * RecyclerView adapter that shows one row per AvatarItem, each row holding a round avatar image
 * and a name. onCreateViewHolder inflates skin_item_layout_1 and wraps it in an AvatarViewHolder,
 * which looks up its child views once. onBindViewHolder then reuses those references: it loads the
 * item's image URL with Picasso and sets the name text. The list is kept by reference rather than
 * copied, so callers that change it must notify the adapter themselves.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.like.LikeButton;
import com.landerex.freeuc.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<AvatarItem> items;

    public AvatarAdapter(Context context, List<AvatarItem> items){
        this.context = context;
        this.items = items;

        }

    @Override
    public int getItemCount(){
        // The count is read from the shared list each time it is asked for, so a null list throws
        // here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position){
        // This cast holds only because onCreateViewHolder always returns an AvatarViewHolder.
        AvatarViewHolder finalHolder = (AvatarViewHolder) holder;
        AvatarItem item = items.get(position);
        String name = item.name;
        String imageUrl = item.imageUrl;
        // Builds an image request from item.imageUrl. into targets the holder's avatar view and passes
        // null as its second argument.
        RequestCreator request = Picasso.get().load(imageUrl);
        // fit() decodes the image at the target view's measured size, and centerCrop() scales it
        // to fill that size, cropping whatever overflows.
        request.fit();
        request.centerCrop();
        request.into(finalHolder.avatar, null);
        finalHolder.name.setText(name);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.skin_item_layout_1, parent, false);

        return new AvatarViewHolder(view);
    }


    /**
     * An inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class AvatarViewHolder extends RecyclerView.ViewHolder{
        public CircleImageView avatar;
        public TextView name;
        public LikeButton likeButton;


        public AvatarViewHolder(View view){
            super(view);
            avatar = (CircleImageView) view.findViewById(R.id.avatar);
            name = (TextView)view.findViewById(R.id.name);
            likeButton = (LikeButton) view.findViewById(R.id.star_button);

        }
    }

}
