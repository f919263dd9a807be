package com.obrovia.fishsdk.MyCamera;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide camera slots and the camera launched last. getCurCamera is null until a camera
 * has been launched.
 */
public class CameraManager {

    private static CameraManager instance;
    private final List<MyCamera> cameraList = new ArrayList<>();
    private MyCamera curCamera;

    public static synchronized CameraManager getInstance() {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    public List<MyCamera> getCameraList() {
        return cameraList;
    }

    public MyCamera getCurCamera() {
        return curCamera;
    }

    public void setCurCamera(MyCamera curCamera) {
        this.curCamera = curCamera;
    }
}
