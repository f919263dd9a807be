// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup, not served by any registry): a title, a message and the
// cancel and confirm buttons; either button closes it and calls its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        setPadding(dp(20), dp(16), dp(20), dp(8));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 18, Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            addView(titleView);
        }
        TextView contentView = text(content, 15, Color.DKGRAY);
        contentView.setPadding(0, dp(12), 0, dp(12));
        addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        addView(buttons);
        // Empty button texts fall back to fixed Chinese words here, while the library takes its
        // defaults from its string resources; here the popup closes before the listener runs.
        TextView cancel = text(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 15, Color.GRAY);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        buttons.addView(cancel);
        TextView confirm = text(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 15, 0xFF1E88E5);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        buttons.addView(confirm);
    }

    private TextView text(CharSequence value, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setPadding(dp(12), dp(10), dp(12), dp(10));
        return view;
    }
}
