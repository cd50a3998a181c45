/*
 * RecyclerView adapter for skin description rows. Each row shows three prefixed text lines and
 * puts a click listener on its container. The constructor stores the caller's lists directly,
 * replacing the empty ones the fields start with, so later changes to those lists show up on the
 * next bind. Each bind creates a DescRowClickListener that is given this adapter and the row's
 * position.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landerex.freeuc.R;

import java.util.ArrayList;

/**
 * Binds parallel string lists to rows. Row i reads element i of categories, names and descriptions.
 */
public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These empty initial lists are always overwritten by the constructor's arguments, and a null
     * argument leaves the field null.
     */
    public ArrayList<String> categories = new ArrayList<String>();
    public ArrayList<String> names = new ArrayList<String>();
    public ArrayList<String> descriptions = new ArrayList<String>();
    public ArrayList<String> imageUrls = new ArrayList<String>();
    public Context context;
    public TextListAdapter(Context context,
                               ArrayList<String> categories,
                               ArrayList<String> names,
                               ArrayList<String> descriptions,
                               ArrayList<String> imageUrls) {
        this.categories = categories;
        this.names = names;
        this.descriptions = descriptions;
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count comes from categories alone. names and descriptions must be at least as long,
        // or binding throws IndexOutOfBoundsException.
        return categories.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflation context comes from the parent view, not the stored context field, so rows
        // use the RecyclerView's theme.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skin_desc_row, parent, false);
        return new TextItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextItemHolder rowHolder = (TextItemHolder)holder;
        // StringBuilder appends a null element as the text "null". For example, a category of
        // Sport shows as "•1 Sport".
        rowHolder.text1.setText(new StringBuilder("•1 ").append(categories.get(position)).toString());
        rowHolder.text2.setText(new StringBuilder("•2 ").append(names.get(position)).toString());
        rowHolder.text3.setText(new StringBuilder("•3 ").append(descriptions.get(position)).toString());
        // The position is captured at bind time. If a row moves without being rebound, its
        // listener still carries the old index.
        rowHolder.container.setOnClickListener(new DescRowClickListener(this, position));



    }
    /**
     * Looks up the container and the three text views once, when the holder is created, so binding
     * does not search the view tree.
     */
    public class TextItemHolder extends RecyclerView.ViewHolder{
        public LinearLayout container;
        public TextView text1;
        public TextView text2;
        public TextView text3;
        public TextItemHolder(View view){
            super(view);
            container = (LinearLayout)view.findViewById(R.id.container);
            text1 = (TextView)view.findViewById(R.id.text1);
            text2 = (TextView)view.findViewById(R.id.text2);
            text3 = (TextView)view.findViewById(R.id.text3);

        }
    }

}
