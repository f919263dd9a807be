/*
 * Runs a fisheye panorama stitch through a native library and publishes the result to the device's
 * media store. stitch reads its options and calibration from the StitcherProperty singleton. It
 * sorts the input paths, copies EXIF from the first input and calls the native stitch. When isDire
 * is set it translates a temp output into the final file; on success it writes GPS EXIF, tags and
 * scans the file, and may delete the inputs. Listeners receive stage codes through callBack, and
 * the listener list and output directory are static state shared by every caller.
 */
package com.obrovia.fishsdk.stitcher;

import android.content.Context;
import android.content.Intent;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.obrovia.fishsdk.Application.PanoramaApp;
import com.obrovia.fishsdk.R;
import com.obrovia.fishsdk.utils.CameraMediaInfoUtils;
import com.obrovia.pano.NativeLib;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StitcherControl {

    /**
     * Stage codes given to each listener's stitchProcess; stitch itself only sends
     * STITCH_PROCESS_STITCH_START, while the public callBack accepts any of these values.
     */
    public static final int STITCH_PROCESS_STITCH_START = 2;//拍照结束，拼接开始
    public static final int STITCH_PROCESS_STITCH_FINISH = 3;//拼接结束
    public static final int STITCH_PROCESS_STITCH_FAIL = 4;//拼接失败
    public static final int STITCH_PROCESS_TAKE_PHOTO_FINISH = 1;//拍照完毕

    /**
     * One native handle shared by stitch and dealGround.
     */
    private static NativeLib nativeLib = new NativeLib();
    /**
     * Empty means stitch writes into the public Pictures directory instead.
     */
    private static String dirPath = "";
    /**
     * callBack walks this list with a for-each loop, so a listener must not add or remove
     * listeners from inside stitchProcess.
     */
    private static List<StitchProcessCallBack> stitchProcessCallBacks = new ArrayList<>();//list 需要手动remove；

    public StitcherControl() {
    }

    /**
     * Give the directory without a trailing slash, because stitch appends "/" and the file name
     * itself.
     */
    public static void initResultDir(String dir) {
        dirPath = dir;
    }

    public static void addStitchProcessCallBack(StitchProcessCallBack stitchProcessCallBack) {
        stitchProcessCallBacks.add(stitchProcessCallBack);
    }

    public static void removeStitchProcessCallBack(StitchProcessCallBack stitchProcessCallBack) {
        stitchProcessCallBacks.remove(stitchProcessCallBack);
    }

    public static void clearCallBacks() {
        stitchProcessCallBacks.clear();
    }


    /*******************************************************************************************
     *  * 功能描述：拼接接口
     *  * 参数：
     *  *   List<String> tempPaths ,原始照片路径
     *  * 返回值：  true:拼接成功，false:拼接失败
     *  *
     ********************************************************************************************/
    public static boolean stitch(List<String> tempPaths) {

        // A positive light value turns lighting on. The ground image is the user's path when
        // ground is enabled and that path is non-empty, otherwise the copied default; when ground
        // is disabled the default path is still passed.
        boolean isNeedGround = StitcherProperty.getInstance().isNeedGroundPath();
        int light = StitcherProperty.getInstance().getLight();
        boolean isNeedLight = light > 0;
        String defaultGroundPath = StitcherProperty.getInstance().getDefaultGroundPath();
        String groundPath = isNeedGround ? (TextUtils.isEmpty(StitcherProperty.getInstance().getGroundPath()) ? StitcherProperty.getInstance().getDefaultGroundPath() : StitcherProperty.getInstance().getGroundPath()) : defaultGroundPath;


        // getFileName 会重置文件名，只能读取一次
        String baseName = StitcherProperty.getInstance().getFileName();
        // With base name "result" and a timestamp T, the temp file is "result_T_temp.jpg" and the
        // published file is "result_T.jpg".
        String fileNameTemp = baseName + "_" + System.currentTimeMillis() + "_temp.jpg";
        String fileName = baseName + "_" + System.currentTimeMillis() + ".jpg";

        // resultPath is where the native code writes; finalResultPath is the file that is finally
        // published.
        String resultPath = TextUtils.isEmpty(dirPath) ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + fileNameTemp : dirPath + "/" + fileNameTemp;
        String finalResultPath = TextUtils.isEmpty(dirPath) ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + fileName : dirPath + "/" + fileName;

        // Without isDire the native output goes straight to the final path, and the translation
        // step below is skipped.
        if (!StitcherProperty.getInstance().isDire()) {
            resultPath = finalResultPath;
        }

        Log.d("JNIWork", "resultPath:" + resultPath);
        Log.d("JNIWork", "size:" + tempPaths.size());
        Log.d("JNIWork", "isNeedGround:" + isNeedGround);
        Log.d("JNIWork", "isNeedLight:" + isNeedLight);
        Log.d("JNIWork", "light:" + StitcherProperty.getInstance().getLight());
        for (String tempPath : tempPaths) {
            Log.d("JNIWork", "tempPath:" + tempPath);

        }
        // Sorts the caller's own list in place, so the native code gets the inputs in
        // lexicographic path order. An empty list throws at get(0) below, before any callback is
        // sent.
        Collections.sort(tempPaths);
        for (String tempPath : tempPaths) {
            Log.d("JNIWork", "2 tempPath:" + tempPath);

        }
        //读取第一张原图的exif
        CameraMediaInfoUtils.readEXIF(tempPaths.get(0));
        String[] jpegPaths = tempPaths.toArray(new String[tempPaths.size()]);

        // Reloads the calibration from the connected camera or the saved configs file; it must run
        // before the getA and other getters below are read.
        StitcherProperty.getInstance().getStitcherProper();

        int result;

        // Sent synchronously on the calling thread before the native call; this method sends no
        // finish or fail code.
        callBack(STITCH_PROCESS_STITCH_START);

        //未读取到标定参数时使用默认参数
        if (StitcherProperty.getInstance().getA() == 0) {
            // An a of 0 means no calibration was parsed, so fixed values take the places of a, b,
            // c, radius, u0, v0, fov and focal length, in the same order as the other branch. The
            // last argument is the stored height, for example 8000 / 2 = 4000 with the default
            // setting.
            result = nativeLib.fishStitch(jpegPaths, tempPaths.size(), resultPath, isNeedGround, groundPath, isNeedLight,StitcherProperty.getInstance().getLight(), 0, 0, 0, 2009, 1501, 2028, 191.45735, 1.9289774, StitcherProperty.getInstance().getResultWidth() / 2);

        } else {
            result = nativeLib.fishStitch(jpegPaths, tempPaths.size(), resultPath, isNeedGround, groundPath, isNeedLight , StitcherProperty.getInstance().getLight(),StitcherProperty.getInstance().getA(), StitcherProperty.getInstance().getB(), StitcherProperty.getInstance().getC(), StitcherProperty.getInstance().getRadius(), StitcherProperty.getInstance().getU0(), StitcherProperty.getInstance().getV0(), StitcherProperty.getInstance().getFov(), StitcherProperty.getInstance().getFocal_l(), StitcherProperty.getInstance().getResultWidth() / 2);

        }

        // 0 means success. The EXIF update below runs whatever the result is.
        Log.d("JNIWork", "result:" + result);
        //写入上一步读取的exif 到生成的图片中。
        CameraMediaInfoUtils.updateEXIF(resultPath);

        // With isDire the temp file is translated into the final path and then deleted, even when
        // stitching failed.
        if (StitcherProperty.getInstance().isDire()) {
            CameraMediaInfoUtils.panoramaImageTranslation(resultPath, finalResultPath);
            File file = new File(resultPath);
            if (file.exists()) {
                file.delete();
            }
        }
        // GPS tagging, gallery publishing and deletion of the source photos happen only on
        // success.
        if (result == 0) {
            CameraMediaInfoUtils.writeGPStoExif(finalResultPath);
            saveImageToGallery(finalResultPath, fileName);
            if (StitcherProperty.getInstance().isDeleteOriginalPic()) {
                for (String tempPath : tempPaths) {
                    File file = new File(tempPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }

        return result == 0;

    }


    /**
     * Passes the three paths to the native ground routine and reports success when it returns 0.
     */
    public static boolean dealGround(String inputPat, String outputPath, String groundPath) {
        int ret = nativeLib.dealGround(inputPat, outputPath, groundPath);
        return ret == 0;

    }

    /**
     * 把文件插入到系统图库
     */
    public static void saveImageToGallery(String filePath, String fileName) {
        // Sets the Make and Software EXIF tags, then asks the media scanner to index the file. An
        // EXIF failure is only printed, and the scan still runs.
        File file = new File(filePath);
        Context context = PanoramaApp.getContext();
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // 1. set Make
            exifInterface.setAttribute(ExifInterface.TAG_MAKE, "AcmeCam");
            // 2. set Software
            exifInterface.setAttribute(ExifInterface.TAG_SOFTWARE, "acmestitch");
            exifInterface.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
        } else {
            Intent intent;
            if (file.isDirectory()) {//扫描文件夹
                intent = new Intent(Intent.ACTION_MEDIA_MOUNTED);
                intent.setClassName("com.android.providers.media", "com.android.providers.media.MediaScannerReceiver");
                intent.setData(Uri.fromFile(Environment.getExternalStorageDirectory()));
            } else {//扫描文件
                intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
            }
            context.sendBroadcast(intent);
        }
    }


    /**
     * Calls each listener synchronously, in the order they were registered.
     */
    public static void callBack(int process) {
        if (stitchProcessCallBacks != null) {
            for (StitchProcessCallBack stitchProcessCallBack : stitchProcessCallBacks) {
                stitchProcessCallBack.stitchProcess(process);
            }
        }
    }

    /**
     * Receives one of the STITCH_PROCESS_* codes.
     */
    public interface StitchProcessCallBack {
        public void stitchProcess(int process);
    }

    /**
     * Opens the URI held in the photo_schema string resource with ACTION_VIEW; startActivity
     * throws ActivityNotFoundException if no app handles it.
     */
    public static void testSchema(Context context) {
        Uri pageUri = Uri.parse(context.getString(R.string.photo_schema));
        Intent intent = new Intent(Intent.ACTION_VIEW, pageUri);
        context.startActivity(intent);
    }

   /**
    * Returns a fixed SDK version string.
    */
   public static String getVersion(){
        return "1.0.6_20230827";
   }

}
