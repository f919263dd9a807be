// Stand-in for com.android.library.YLCircleImageView (round-cornered ImageView library, not served by any registry):
// a plain ImageView; the app rounds its pictures itself when loading them.
package com.android.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class YLCircleImageView extends AppCompatImageView {
    public YLCircleImageView(Context context) {
        super(context);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
