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
 * Binds parallel string lists to rows. Row i reads element i of line1, line2 and line3.
 */
public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<String> line1 = new ArrayList<String>();
    public ArrayList<String> line2 = new ArrayList<String>();
    public ArrayList<String> line3 = new ArrayList<String>();
    public ArrayList<String> line4 = new ArrayList<String>();
    public Context context;
    /**
     * The lists are stored by reference, so later changes by the caller show on the next bind.
     */
    public TextListAdapter(Context context,
                               ArrayList<String> line1,
                               ArrayList<String> line2,
                               ArrayList<String> line3,
                               ArrayList<String> line4) {
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count comes from line1 alone. line2 and line3 must be at least as long, or binding
        // throws IndexOutOfBoundsException.
        return line1.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skin_desc_row, parent, false);
        return new TextItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextItemHolder rowHolder = (TextItemHolder)holder;
        // Each line gets a numbered bullet prefix, for example "abc" shows as "•1 abc".
        rowHolder.text1.setText(new StringBuilder("•1 ").append(line1.get(position)).toString());
        rowHolder.text2.setText(new StringBuilder("•2 ").append(line2.get(position)).toString());
        rowHolder.text3.setText(new StringBuilder("•3 ").append(line3.get(position)).toString());
        // A new listener is made on every bind, so a recycled holder reports its current position.
        rowHolder.container.setOnClickListener(new DescRowClickListener(this, position));



    }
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
