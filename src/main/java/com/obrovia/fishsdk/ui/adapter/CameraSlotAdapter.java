/*
 * An ArrayAdapter that lists each camera slot by its name, using the platform's one-line list row.
 */
package com.obrovia.fishsdk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obrovia.fishsdk.MyCamera.MyCamera;

import java.util.List;

/**
 * One row per camera slot, showing the camera's name.
 */
public class CameraSlotAdapter extends ArrayAdapter<MyCamera> {

    public CameraSlotAdapter(Context context, List<MyCamera> cameras) {
        super(context, android.R.layout.simple_list_item_1, cameras);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses simple_list_item_1, whose root is a TextView, so the
        // cast holds.
        TextView view = (TextView) super.getView(position, convertView, parent);
        // The row shows cameraName in place of the text ArrayAdapter would take from toString.
        view.setText(getItem(position).cameraName);
        return view;
    }
}
