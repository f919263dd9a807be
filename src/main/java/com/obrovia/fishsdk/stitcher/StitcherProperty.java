/*
 * Keeps stitching settings in a lazily created singleton, saving user options to SharedPreferences
 * as they are set. The constructor loads every saved option, creates the photo directory and
 * copies a bundled ground image there as the default. getStitcherProper reads a config string from
 * the connected camera, adds MAC and time, and saves it to the app's configs file; with no
 * connected camera it reads that file instead. In both cases parseConfigs then fills the eight
 * calibration values. setStitcherProper pushes the saved string back to the camera, and the output
 * file name is single-use, since getFileName returns it and resets it.
 */
package com.obrovia.fishsdk.stitcher;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.obrovia.fishsdk.Application.PanoramaApp;
import com.obrovia.fishsdk.MyCamera.CameraManager;
import com.obrovia.fishsdk.MyCamera.MyCamera;
import com.obrovia.fishsdk.utils.AESUtils;
import com.obrovia.fishsdk.utils.SharedPreferencesUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StitcherProperty {


    /**
     * Keys inside the preference file named by STITCHER_SHARE_PREFERENCE_NAME; IS_DIER backs the
     * isDire option.
     */
    private static final String STITCHER_CONFIGS = "STITCHER_CONFIGS";
    private static final String IS_DIER = "IS_DIER";
    private static final String STITCHER_RESULT_HEIGHT = "STITCHER_RESULT_HEIGHT";
    private static final String STITCHER_GROUND_PATH = "STITCHER_GROUND_PATH";
    private static final String IS_STITCHER_GROUND_PATH = "IS_STITCHER_GROUND_PATH";
    //是否处于拼接状态
    private static final String IS_STITCHER_NOW = "IS_STITCHER_NOW";
    private static final String STITCHER_LIGHT="STITCHER_LIGHT";


    private static final String IS_SINGLE_CAPTURE="IS_SINGLE_CAPTURE";
    private static final String IS_DELETE_ORIGINAL_PIC="IS_DELETE_ORIGINAL_PIC";
    private static final String IS_CONFIG_NAME="IS_CONFIG_NAME";

    private static final String STITCHER_SHARE_PREFERENCE_NAME = "STITCHER_SHARE_PREFERENCE_NAME";
    /**
     * Base name that every getFileName call restores.
     */
    private static final String CONST_FILE_NAME = "result";
    /**
     * Created by the first getInstance call.
     */
    private static StitcherProperty instance;
    /**
     * Values above 0 turn lighting on in stitch.
     */
    private int light = 0;
    private String photoDir;
    private boolean isStitcherNow;
    /**
     * Only the height is stored, and the width is always twice it; the default 4000 gives a width
     * of 8000.
     */
    private int resultHeight;
    private boolean isNeedGroundPath;
    private String groundPath;
    /**
     * Absolute path of the copied logo.jpg, or "" when copying failed.
     */
    private String defaultGroundPath;

    //相机配置的数据
    private String strConfigs = "";
    private String cameraSSID = "";
    private String strMAC = "";
    /**
     * Millisecond time of the last camera read, or the TIME field parsed from a saved string.
     */
    private long firstTime = 0;
    /**
     * Calibration values, all 0 until parsed; stitch treats an a of 0 as "not loaded" and uses
     * built-in constants. A failed parse leaves the earlier values in place.
     */
    private double a = 0.000000000;
    private double b = 0.000000000;
    private double c = 0.000000000;
    private double radius = 0.000000000;
    private double u0 = 0.000000000;
    private double v0 = 0.000000000;
    private double fov = 0.000000000;
    private double focal_l = 0.000000000;
    private boolean isDire = false;
    private boolean isSingleCapture = false;
    private boolean isDeleteOriginalPic = false;
    private boolean isConfigName = false;
    private String fileName = CONST_FILE_NAME;


    private StitcherProperty() {
        // Saved values override these defaults: height 4000, light 0, ground off, isStitcherNow
        // true, isDire false, single capture false, delete originals true, config name true.
        resultHeight = (Integer) SharedPreferencesUtil.get(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, STITCHER_RESULT_HEIGHT, 4000);
        light= (Integer) SharedPreferencesUtil.get(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, STITCHER_LIGHT, 0);
        groundPath = (String) SharedPreferencesUtil.get(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, STITCHER_GROUND_PATH, "");
        isNeedGroundPath = (Boolean) SharedPreferencesUtil.get(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_STITCHER_GROUND_PATH, false);
        isStitcherNow = (Boolean) SharedPreferencesUtil.get(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_STITCHER_NOW, true);
        isDire = (Boolean) SharedPreferencesUtil.get(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_DIER, false);
        isSingleCapture= (Boolean) SharedPreferencesUtil.get(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_SINGLE_CAPTURE, false);
        isDeleteOriginalPic= (Boolean) SharedPreferencesUtil.get(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_DELETE_ORIGINAL_PIC, true);
        isConfigName= (Boolean) SharedPreferencesUtil.get(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_CONFIG_NAME, true);
        // A fixed subdirectory under the public DCIM directory; copyDefaultToSD writes into it.
        photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/acme" + "/" + "photo";
        File file = new File(photoDir);
        // mkdirs reports failure through its return value, which is ignored here, so a missing
        // directory only shows up as copyDefaultToSD returning "".
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {

            }
        }
        // Must follow the photoDir setup, because the copy target lives in that directory.
        defaultGroundPath = copyDefaultToSD();

    }

    /**
     * Double-checked creation; the first call needs PanoramaApp's context to be ready, since the
     * constructor reads preferences and assets.
     */
    public static StitcherProperty getInstance() {
        if (instance == null) {
            synchronized (StitcherProperty.class) {
                if (instance == null) {
                    instance = new StitcherProperty();
                }
            }
        }
        return instance;
    }



    /**
     * Stores half the width, so an odd width loses one pixel: 8001 is stored as 4000 and read back
     * as 8000.
     */
    public void setResultWidth(int resultWidth) {
        this.resultHeight = resultWidth/2;
        SharedPreferencesUtil.put(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, STITCHER_RESULT_HEIGHT, resultHeight);
    }

    public int getResultWidth() {
        return resultHeight*2;
    }

    public void setLight(int light) {
        this.light = light;
        SharedPreferencesUtil.put(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, STITCHER_LIGHT, this.light);
    }

    public int getLight() {
        return light;
    }

    /**
     * An empty path makes stitch fall back to the default ground image.
     */
    public void setGroundPath(String groundPath) {
        this.groundPath = groundPath;
        SharedPreferencesUtil.put(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, STITCHER_GROUND_PATH, this.groundPath);

    }

    public String getGroundPath() {
        return groundPath;
    }

    public void setIsNeedGroundPath(boolean needGroundPath) {
        this.isNeedGroundPath = needGroundPath;
        SharedPreferencesUtil.put(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_STITCHER_GROUND_PATH, this.isNeedGroundPath);
    }

    public boolean isNeedGroundPath() {
        return isNeedGroundPath;
    }

    public String getDefaultGroundPath() {
        return defaultGroundPath;
    }

    /**
     * Saved at once, so the value survives a restart.
     */
    public void setStitcherNow(boolean stitcherNow) {
        this.isStitcherNow = stitcherNow;
        Log.d("PanoramaPreviewPresenter", "this.isStitcherNow:" + this.isStitcherNow);
        Log.d("PanoramaPreviewPresenter", "isStitcherNow:" + stitcherNow);
        SharedPreferencesUtil.put(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_STITCHER_NOW, this.isStitcherNow);
    }

    public boolean isStitcherNow() {
        return isStitcherNow;
    }


    public String getPhotoDir() {
        return photoDir;
    }

    /**
     * Copies assets/logo.jpg into photoDir once and returns its absolute path. If the file already
     * exists, it is reused without being checked. Any failure returns "".
     */
    private String copyDefaultToSD() {
        File desFile = new File(photoDir, "logo.jpg");
        if (!desFile.exists()) {
            try (InputStream myInput = PanoramaApp.getContext().getAssets().open("logo.jpg");
                 FileOutputStream myOutput = new FileOutputStream(desFile)) {
                // Copies in 1 KB chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) != -1) {
                    myOutput.write(buffer, 0, length);
                }

                return desFile.getAbsolutePath();
            } catch (Exception e) {

                return "";
            }

        } else {
            return desFile.getAbsolutePath();
        }


    }

    //相机配置参数相关
    public void getStitcherProper() {
        // The configs file lives in the app's external files directory; both getStitcherProper and
        // setStitcherProper use this same path.
        String filePath = PanoramaApp.getContext().getExternalFilesDir(null) + "/" + "configs";
        File stitchConfigFile = new File(filePath);
        MyCamera mCurCamera = CameraManager.getInstance().getCurCamera();
        // Camera data is used only when a camera is connected; otherwise the last saved string is
        // read.
        if (mCurCamera != null && mCurCamera.isConnected()) {
            cameraSSID = mCurCamera.cameraName;

            // 55298: 相机配置属性，55317: 相机MAC属性
            strConfigs = mCurCamera.getCameraProperties().getCurrentStringPropertyValue(55298);
            strMAC = mCurCamera.getCameraProperties().getCurrentStringPropertyValue(55317);

            // When the camera value has the form flag:data, splitting on ':' gives [flag, data,
            // MAC, mac, TIME, millis]. parseConfigs relies on those indices 3 and 5.
            strConfigs += ":MAC:";
            strConfigs += strMAC;
            strConfigs += ":TIME:";
            // The time is taken again on every connected read, so the saved TIME field changes
            // each time.
            firstTime = System.currentTimeMillis();
            strConfigs += String.valueOf(firstTime);
            Log.d("hzcp", "从相机读取的:" + strConfigs);
            // 将配置字符串写入configs文件
            try {
                // The file is rewritten on every connected read. Write errors are logged, and the
                // in-memory string is still parsed.
                if (stitchConfigFile.exists()) {
                    stitchConfigFile.delete();
                }
                // Truncates and rewrites the whole file with the newest string.
                stitchConfigFile.createNewFile();
                FileOutputStream configWrite = new FileOutputStream(stitchConfigFile);
                try (BufferedWriter bwConfig = new BufferedWriter(new OutputStreamWriter(configWrite))) {
                    bwConfig.write(strConfigs);
                }
            } catch (Exception e) {
                Log.e("hzcp", "configs 写入失败: " + e);
            }
        } else {
            // Only the first line is read. With no file and no camera, strConfigs keeps its
            // in-memory value, which starts as "" and is ignored by parseConfigs.
            if (stitchConfigFile.exists()) {
                try (BufferedReader brConfig = new BufferedReader(new InputStreamReader(new FileInputStream(stitchConfigFile)))) {
                    strConfigs = brConfig.readLine();
                    Log.d("hzcp", "从文件读取的:" + strConfigs);
                } catch (Exception e) {

                }
            }
        }
        // Runs on both branches, so the calibration always reflects the current strConfigs.
        parseConfigs(strConfigs);
    }

    /**
     * Reads the first line of the saved file and writes it into the camera's config property, MAC
     * and TIME suffixes included. Only a null camera is checked, and any failure is silent.
     */
    public void setStitcherProper() {
        String filePath = PanoramaApp.getContext().getExternalFilesDir(null) + "/" + "configs";
        File stitchConfigFile = new File(filePath);
        if (stitchConfigFile.exists()) {
            try (BufferedReader brConfig = new BufferedReader(new InputStreamReader(new FileInputStream(stitchConfigFile)))) {
                strConfigs = brConfig.readLine();
                MyCamera mCurCamera = CameraManager.getInstance().getCurCamera();
                if (mCurCamera != null) {
                    mCurCamera.getCameraProperties().setStringPropertyValue(55298, strConfigs);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Example: "0:1,2,3,4,5,6,7,8:MAC:m:TIME:123" sets a to focal_l from 1 through 8, strMAC to
     * "m" and firstTime to 123. A flag of "1" means the data field is decrypted with AESUtils
     * first.
     */
    public void parseConfigs(String configs) {
        if (TextUtils.isEmpty(configs)) {
            Log.e("StitcherProperty", "configs 为空");
            return;
        }
        String[] configItems = configs.split(":");
        // A string with no ':' changes nothing.
        if (configItems.length >= 2) {
            String stitchStrConfigs = configItems[1];
            if ("1".equalsIgnoreCase(configItems[0])) {
                stitchStrConfigs = AESUtils.decrypt("YOUR_AES_KEY_16B", stitchStrConfigs);
            }
            if (!TextUtils.isEmpty(stitchStrConfigs)) {
                String[] items = stitchStrConfigs.split(",");
                // Items are parsed in order, and the first bad or missing one stops parsing. For
                // example, five items update a, b, c, radius and u0, then items[5] throws and v0,
                // fov and focal_l keep their old values.
                try {
                    a = Double.parseDouble(items[0]);
                    b = Double.parseDouble(items[1]);
                    c = Double.parseDouble(items[2]);
                    radius = Double.parseDouble(items[3]);
                    u0 = Double.parseDouble(items[4]);
                    v0 = Double.parseDouble(items[5]);
                    fov = Double.parseDouble(items[6]);
                    focal_l = Double.parseDouble(items[7]);
                } catch (Exception e) {

                }
            }
            // A string without the MAC and TIME suffixes leaves strMAC and firstTime alone. With
            // index 3 present but not index 5, only strMAC changes.
            try {
                strMAC = configItems[3];
                Log.d("mac", "strMAC:" + strMAC);
                firstTime = Long.parseLong(configItems[5]);
            } catch (Exception e) {

            }
        }
    }

    public void setFileName(String fileName) {
        // Concatenating with "" turns a null argument into the text "null".
        this.fileName = "" + fileName;
        Log.d("hzcp", "fileName:" + this.fileName);
    }

    public String getFileName() {
        // Single-use read: the value is returned and the field is reset to CONST_FILE_NAME. Use
        // getFileNameShow to read it without resetting.
        String fileName = "" + this.fileName;
        this.fileName = CONST_FILE_NAME;
        return fileName;

    }

    public boolean isDire() {
        return isDire;
    }

    public void setDire(boolean dire) {
        isDire = dire;
        SharedPreferencesUtil.put(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_DIER, this.isDire);
    }

    public boolean isSingleCapture() {
        return isSingleCapture;
    }

    public void setIsSingleCapture(boolean isSingleCapture) {
        this.isSingleCapture = isSingleCapture;
        SharedPreferencesUtil.put(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_SINGLE_CAPTURE, this.isSingleCapture);
    }

    public boolean isDeleteOriginalPic() {
        return isDeleteOriginalPic;
    }

    public void setDeleteOriginalPic(boolean deleteOriginalPic) {
        isDeleteOriginalPic = deleteOriginalPic;
        SharedPreferencesUtil.put(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_DELETE_ORIGINAL_PIC, this.isDeleteOriginalPic);
    }

    public boolean isConfigName() {
        return isConfigName;
    }

    public void setIsConfigName(boolean isConfigName) {
        this.isConfigName = isConfigName;
        SharedPreferencesUtil.put(PanoramaApp.getContext(), STITCHER_SHARE_PREFERENCE_NAME, IS_CONFIG_NAME, this.isConfigName);
    }

    public String getFileNameShow() {
        return fileName;
    }

    public double getA() {
        return a;
    }

    public double getB() {
        return b;
    }

    public double getC() {
        return c;
    }

    public double getRadius() {
        return radius;
    }

    public double getU0() {
        return u0;
    }

    public double getV0() {
        return v0;
    }

    public double getFov() {
        return fov;
    }

    public double getFocal_l() {
        return focal_l;
    }
    public String getMac() {
        return strMAC;
    }
    public String getFirstTime() {
        // Formats in the device's default time zone; a firstTime of 0 gives the epoch start in
        // local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(firstTime));
    }
}
