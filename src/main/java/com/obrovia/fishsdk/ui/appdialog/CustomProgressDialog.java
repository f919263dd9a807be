/*
 * Shows a non-cancelable loading dialog built from the load_dialog layout in place of
 * ProgressDialog's own view. Its message comes from the constructor or from setMessage. The layout
 * and its text view exist only after onCreate has run, so a message given earlier is kept in text
 * and applied by init.
 */
package com.obrovia.fishsdk.ui.appdialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.obrovia.fishsdk.R;

public class CustomProgressDialog extends ProgressDialog {
    private String text;

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public CustomProgressDialog(Context context, int themeResId,String text) {
        super(context, themeResId);
        this.text = text;
    }
    private TextView textview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }
    /**
     * Runs from onCreate. It also sets the window to wrap the layout, so the dialog does not take
     * the platform's default dialog width.
     */
    private void init(Context context){
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.load_dialog);
        textview = this.findViewById(R.id.tv_load_dialog);
        if(textview!=null){
            if (text!=null) {
                textview.setText(text);
            }
        }
        WindowManager.LayoutParams layp = this.getWindow().getAttributes();
        layp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(layp);
    }
    @Override
    public void show() {
        super.show();
    }

    @Override
    public void setMessage(CharSequence value) {
        // Before onCreate, textview is still null, so only text is updated here and init displays
        // it later.
        this.text = value.toString();
        if(textview!=null){
            textview.setText(text);
        }
    }
}
