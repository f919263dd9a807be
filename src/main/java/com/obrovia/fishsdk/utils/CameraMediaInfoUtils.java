/*
 * Reads and writes EXIF metadata of image files, and shifts a 360-degree image sideways so that
 * its recorded compass heading becomes zero. readEXIF and updateEXIF share the static orgDirec
 * field, so readEXIF must run on the source file before updateEXIF copies that GPS image direction
 * onto another file. The last value read is reused until the next read. writeGPStoExif takes
 * colon-separated degree, minute and second strings from GPSUtils and stores them as EXIF
 * rationals. panoramaImageTranslation wraps pixel columns horizontally by the heading and marks
 * the output as facing zero.
 */
package com.obrovia.fishsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraMediaInfoUtils {
    /**
     * Holds the direction from the last readEXIF call. A failed read sets it to null, and
     * updateEXIF then writes that null as it is.
     */
    private static String orgDirec;
    private static boolean isGPSInit;
    private static final int FIXED_DIFF = 0;

    public static void readEXIF(String path) {
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(path);
            orgDirec = exifInterface.getAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION);
            Log.d("HZCP","GPSImgDirection:"+orgDirec);

        } catch (Exception e) {
            orgDirec = null;
            Log.e("HZCP", "readEXIF: " + e);
        }
    }

    public static void updateEXIF(String path) {
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(path);
            exifInterface.setAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION, orgDirec);
            exifInterface.saveAttributes();
        } catch (Exception e) {
            Log.e("HZCP", "updateEXIF: " + e);
        }
    }

    /**
     * Returns 1 after writing, 0 when either coordinate string does not split into exactly three
     * colon-separated parts, and -1 when parsing, file access or saving throws.
     */
    public static int writeGPStoExif(String path) {
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(path);
            String tmpLatitude = GPSUtils.getLatitudeDegree();
            String tmpLongitude = GPSUtils.getLongitudeDegree();
            String[] stringLat = tmpLatitude.split(":");
            String[] stringLong = tmpLongitude.split(":");

            if ((stringLat.length == 3) && (stringLong.length == 3)) {
                int latDegree = Integer.parseInt(stringLat[0]);
                int latMinute = Integer.parseInt(stringLat[1]);
                float latSecond = Float.parseFloat(stringLat[2]);
                int longDegree = Integer.parseInt(stringLong[0]);
                int longMinute = Integer.parseInt(stringLong[1]);
                float longSecond = Float.parseFloat(stringLong[2]);

                String latitudeRef;
                String longitudeRef;

                // Only the degree field carries the sign. It becomes an N/S or E/W reference and
                // is made positive, since EXIF stores magnitudes with separate reference tags.
                if (latDegree < 0) {
                    latitudeRef = "S";
                    latDegree = -latDegree;
                } else {
                    latitudeRef = "N";
                }

                if (longDegree < 0) {
                    longitudeRef = "W";
                    longDegree = -longDegree;
                } else {
                    longitudeRef = "E";
                }

                // Seconds are kept to four decimals as a rational over 10000. For example,
                // "-33:52:10.5" becomes latitude "33/1,52/1,105000/10000" with reference S.
                int latSecondNumerator = (int) (latSecond * 10000);
                int longSecondNumerator = (int) (longSecond * 10000);

                String latitude = latDegree + "/1," + latMinute + "/1," + latSecondNumerator + "/10000";
                String longitude = longDegree + "/1," + longMinute + "/1," + longSecondNumerator + "/10000";

                exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, latitude);
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, longitude);
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitudeRef);
                exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitudeRef);
                exifInterface.setAttribute(ExifInterface.TAG_EXIF_VERSION, "2.3");
                exifInterface.setAttribute(ExifInterface.TAG_MAKE,"ExampleCam");
                exifInterface.setAttribute(ExifInterface.TAG_SOFTWARE,"examplestitch1.15");
                exifInterface.saveAttributes();
                return 1;
            }
        } catch (Exception e) {
            return -1;
        }
        return 0;
    }

    public static void panoramaImageTranslation(String inputPath,String outputPath) {
        try {
            Bitmap originalBitmap = BitmapFactory.decodeFile(inputPath);
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();

            ExifInterface exifInterface = new ExifInterface(inputPath);
            String compassValue = exifInterface.getAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION);
            if (compassValue == null) {
                // 没有读取到罗盘值
                Log.d("PanoramaImageTranslation", "No compass value found in the EXIF. No rotation needed.");
                return;
            }
            Log.d("PanoramaImageTranslation", "compassValue:" + compassValue);
            String[] compassParts = compassValue.split("/");
            // The direction is a rational such as "9000/100", which divides to 90 degrees.
            float compassDegrees = Float.parseFloat(compassParts[0]) / Float.parseFloat(compassParts[1]);

            // Here, and when the tag is missing, the method returns without writing anything to
            // outputPath.
            if (compassDegrees == 0) {
                // 罗盘值为0，不需要旋转
                Log.d("PanoramaImageTranslation", "No rotation needed. The compass value is already at 0 degrees.");
                return;
            }

            // 特别要注意，这个角度值是顺时针计算，按照图像角度来讲就得是逆时针
            float shiftDegrees = (360 - compassDegrees) % 360;

            // Converts the angle to a column count over the full width. With heading 90,
            // shiftDegrees is 270, and on an image 4000 pixels wide shiftPixel is 3000.
            int shiftPixel = (int) (shiftDegrees / 360 * width);
            Log.d("PanoramaImageTranslation", "shiftDegrees:" + shiftDegrees);
            Log.d("PanoramaImageTranslation", "shiftPixel:" + shiftPixel);

            Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // 因为估值下来这里得做逆时针旋转，所以我们执行开窗和拼图的流程
            // 先做个窗口切分，把要移动的部分切出来
            if (shiftDegrees < 0) {   // 顺时针旋转，两个部分
                Bitmap bitmap1 = Bitmap.createBitmap(originalBitmap, 0, 0, width - shiftPixel, height);
                Bitmap bitmap2 = Bitmap.createBitmap(originalBitmap, width - shiftPixel, 0, shiftPixel, height);

                // 按照左右位置拼接
                Canvas canvas = new Canvas(resultBitmap);
                canvas.drawBitmap(bitmap2, 0, 0, null);
                canvas.drawBitmap(bitmap1, shiftPixel, 0, null);

            } else if (shiftDegrees > 0) {   // 逆时针旋转，两个部分
                // Splits the image at shiftPixel and swaps the halves. In the 4000-pixel example,
                // columns 3000 to 3999 move to x 0 and columns 0 to 2999 move to x 1000, so the
                // image wraps around horizontally by the heading.
                Bitmap bitmap1 = Bitmap.createBitmap(originalBitmap, 0, 0, shiftPixel, height);
                Bitmap bitmap2 = Bitmap.createBitmap(originalBitmap, shiftPixel, 0, width - shiftPixel, height);

                // 按照左右位置拼接
                Canvas canvas = new Canvas(resultBitmap);
                canvas.drawBitmap(bitmap2, 0, 0, null);
                canvas.drawBitmap(bitmap1, width - shiftPixel, 0, null);

            }

            try (FileOutputStream out = new FileOutputStream(outputPath)) {
                // The JPEG is re-encoded from the pixels at quality 98. The output's direction is
                // then set to "0/1", so a second run on it finds zero and returns early.
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 98, out);

                // 覆盖Exif中的旋转值
                ExifInterface resultExifInterface = new ExifInterface(outputPath);
                resultExifInterface.setAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION, "0/1");
                resultExifInterface.saveAttributes();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
