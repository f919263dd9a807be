// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup, not served by any registry): a spinner and its text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    /**
     * The text is fixed once built; the library's setTitle can change it while the popup is shown.
     */
    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(dp(20), dp(20), dp(20), dp(20));
        setMinimumWidth(0);
        addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(title)) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setPadding(0, dp(10), 0, 0);
            addView(text);
        }
    }
}
