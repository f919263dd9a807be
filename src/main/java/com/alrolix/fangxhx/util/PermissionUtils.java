/*
 * Asks for Android runtime permissions for one activity and reports the outcome through CallBack.
 * request stores the request code and callback, then either calls grantAll at once or asks the
 * system for the permissions still missing. The activity must forward onRequestPermissionsResult
 * here. That handler collects a label for each recognized denied permission, shows a dialog that
 * can ask again, and then calls grantAll or denied.
 */
package com.alrolix.fangxhx.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alrolix.fangxhx.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Code of the latest request; results with another code are ignored, and a new request
     * replaces both this and the callback.
     */
    private int mReqCode;
    private Activity mActivity;
    private CallBack mCallBack;

    public PermissionUtils(Activity mActivity) {
        this.mActivity = mActivity;
    }

    //请求权限
    public void request(List<String> permissions, int requestCode, CallBack callBack) {
        this.mReqCode = requestCode;
        this.mCallBack = callBack;
        // Before API 23 permissions are granted at install time, so success is reported without
        // checking the list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mCallBack.grantAll(mActivity);
            return;
        }
        if (mActivity == null) throw new IllegalArgumentException("activity is null.");
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested. For example, with CAMERA already
            // held, [CAMERA, READ_PHONE_STATE] asks for READ_PHONE_STATE alone.
            int state = mActivity.checkSelfPermission(permission);
            if (state != PackageManager.PERMISSION_GRANTED) {
                result.add(permission);
            }
        }
        if (result.isEmpty()) {//已授权
            mCallBack.grantAll(mActivity);
        } else {//请求授权
            mActivity.requestPermissions(result.toArray(new String[0]), requestCode);
        }
    }



    //接收用户的选择情况，传递给回掉对象
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, int[] grantResults) {
        if (requestCode == mReqCode) {
            // An interrupted request delivers empty arrays, which grant nothing.
            boolean granted = grantResults.length > 0;
            String deniedLabels = "";
            for (int i = 0; i < grantResults.length; i++) {//查询每一个判断结果
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // Coarse and fine location share one label; the contains check keeps it from
                    // appearing twice when both are denied.
                    if(Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i])||Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])){
                        if(!deniedLabels.contains(mActivity.getApplication().getString(R.string.Positioning_authority))){
                            deniedLabels += mActivity.getApplication().getString(R.string.Positioning_authority)+" ";
                        }
                    }
                    if(Manifest.permission.READ_PHONE_STATE.equals(permissions[i])){
                        deniedLabels += mActivity.getApplication().getString(R.string.Access_to_mobile_phone_information)+" ";
                    }

                    if(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])){
                        deniedLabels += mActivity.getApplication().getString(R.string.Read_write_cell_phone_storage_permission)+" ";
                    }

                    if(Manifest.permission.CAMERA.equals(permissions[i])){
                        deniedLabels += mActivity.getApplication().getString(R.string.Camera_permission)+" ";
                    }
                }
                Log.d("xmmm",i+permissions[i]);
            }
            // Confirming re-asks for every permission in this result, granted ones included, under
            // the same code. The callback below fires right away, without waiting for the dialog.
            if(deniedLabels!=""){
                new XPopup.Builder(mActivity).asConfirm(mActivity.getApplication().getString(R.string.following_permissions), deniedLabels, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mActivity.requestPermissions(permissions, requestCode);
                    }
                }).show();
            }

            if (granted) {//全部同意后调用成功回掉,只要有一个拒绝，就会执行拒绝回掉.
                mCallBack.grantAll(mActivity);
            } else {
                mCallBack.denied();
            }
        }
    }

    //外部接口，返回用户选择
    public interface CallBack {
        void grantAll(Activity activity);

        void denied();
    }

}
