/*
 * Opens the picture-choosing screen for a result, passing the paths already chosen and how many
 * more may be picked.
 */
package com.alrolix.fangxhx.util;

import android.app.Activity;

import com.alrolix.fangxhx.ui.PicListChoiceActivityKt;

import java.util.ArrayList;

public class PicUtils {
    public static void openAblumToSelectPicAuto(Activity context, ArrayList<String> hasSelect, int requestCode, int remainPicSize) {
        PicListChoiceActivityKt.startActivityForResult(context,hasSelect,remainPicSize,requestCode);
    }
}
