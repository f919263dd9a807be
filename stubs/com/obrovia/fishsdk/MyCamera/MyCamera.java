package com.obrovia.fishsdk.MyCamera;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the panoramic camera the SDK talks to over Wi-Fi or USB (the device and its
 * protocol are not available here). No device answers connect() until a test calls
 * setDeviceReachable(true); the property values and the version live in memory.
 */
public class MyCamera {

    private static boolean deviceReachable;

    public String cameraName;
    private boolean connected;
    private final CameraProperties cameraProperties = new CameraProperties();
    private final CameraFixedInfo cameraFixedInfo = new CameraFixedInfo();

    public MyCamera(String cameraName) {
        this.cameraName = cameraName;
    }

    public static void setDeviceReachable(boolean reachable) {
        deviceReachable = reachable;
    }

    public boolean connect() {
        connected = deviceReachable;
        return connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public CameraProperties getCameraProperties() {
        return cameraProperties;
    }

    public CameraFixedInfo getCameraFixedInfo() {
        return cameraFixedInfo;
    }

    public static class CameraProperties {
        private final Map<Integer, String> values = new HashMap<>();

        public String getCurrentStringPropertyValue(int code) {
            String value = values.get(code);
            return value == null ? "" : value;
        }

        public void setStringPropertyValue(int code, String value) {
            values.put(code, value);
        }
    }

    public static class CameraFixedInfo {
        public String getCameraVersion() {
            return "";
        }
    }
}
