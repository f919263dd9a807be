// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup, not served by any registry): a title over a list of rows,
// the checked one marked; a tap closes it and reports the row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends BasePopupView {
    public CenterListPopupView(Context context, CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                               OnSelectListener selectListener) {
        super(context);
        setPadding(0, dp(8), 0, dp(8));
        if (!TextUtils.isEmpty(title)) addView(row(title, Color.BLACK, 18));
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            // The checked row is marked by an appended tick and a colour, where the library shows
            // a separate check view beside it.
            TextView row = row(data[i] + (i == checkedPosition ? "  ✓" : ""),
                    i == checkedPosition ? 0xFF1E88E5 : Color.DKGRAY, 15);
            if (iconIds != null && i < iconIds.length) row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            row.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        addView(scroll);
    }

    private TextView row(CharSequence value, int color, int sp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(sp);
        view.setPadding(dp(20), dp(12), dp(20), dp(12));
        return view;
    }
}
