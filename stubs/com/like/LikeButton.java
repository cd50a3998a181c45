// Stand-in for the LikeButton library (not served): a button that toggles liked on a tap.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No animation or like callbacks here.
        setOnClickListener(v -> setSelected(!isSelected()));
    }
}
