/*
 * Reports whether the device has an active network that the system marks available, and false when
 * there is no active network.
 */
package com.alrolix.fangxhx.util;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetUtil {
    //判断有无网络
    public static boolean checkNetworkState(Context context) {
        boolean flag = false;
        //得到网络连接管理器
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager.getActiveNetworkInfo() != null) {
            flag = manager.getActiveNetworkInfo().isAvailable();
        }
        return flag;
    }
}
