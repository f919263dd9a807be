package com.obrovia.fishsdk.Presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.obrovia.fishsdk.Log.AppLog;
import com.obrovia.fishsdk.MyCamera.CameraManager;
import com.obrovia.fishsdk.MyCamera.MyCamera;
import com.obrovia.fishsdk.stitcher.StitcherProperty;
import com.obrovia.fishsdk.ui.Interface.LaunchView;
import com.obrovia.fishsdk.ui.adapter.CameraSlotAdapter;

import java.util.List;

/**
 * Drives the launch screen: the camera slot (the camera behind the current Wi-Fi network or USB
 * link) and launching it.
 */
public class LaunchPresenter {
    private static final String TAG = "LaunchPresenter";

    private final Activity activity;
    private LaunchView view;

    // A change of Wi-Fi network or USB device reloads the slot list.
    private final BroadcastReceiver slotReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog.i(TAG, "onReceive " + intent.getAction());
            loadListview();
        }
    };

    public LaunchPresenter(Activity activity) {
        this.activity = activity;
    }

    public void setView(LaunchView view) {
        this.view = view;
    }

    public void registerWifiReceiver() {
        activity.registerReceiver(slotReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    public void registerUSB() {
        IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        activity.registerReceiver(slotReceiver, filter);
    }

    /**
     * The slot is named after the Wi-Fi network, which is the camera's own hotspot when the phone
     * is joined to it.
     */
    public void loadListview() {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<MyCamera> cameras = CameraManager.getInstance().getCameraList();
        cameras.clear();
        cameras.add(new MyCamera(wifiManager.getConnectionInfo().getSSID().replace("\"", "")));
        view.setListviewAdapter(new CameraSlotAdapter(activity, cameras));
    }

    /**
     * Connects the camera in the slot and makes it the current camera. Its calibration is read at
     * once, which also caches it for stitching later without the camera. The SDK has no fragment
     * to show, so fragmentManager is not used.
     */
    public void launchCamera(int position, FragmentManager fragmentManager) {
        MyCamera camera = CameraManager.getInstance().getCameraList().get(position);
        if (!camera.isConnected() && !camera.connect()) {
            Toast.makeText(activity, "未连接相机，请先连接相机的WiFi或USB", Toast.LENGTH_SHORT).show();
            return;
        }
        CameraManager.getInstance().setCurCamera(camera);
        StitcherProperty.getInstance().getStitcherProper();
        view.setNavigationTitle(camera.cameraName);
    }
}
