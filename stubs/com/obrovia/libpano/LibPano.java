package com.obrovia.libpano;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the native stitcher libpano.so behind com.obrovia.pano.NativeLib (not available
 * here; tests route NativeLib's native methods to it). It does no fisheye stitching: fishStitch
 * lays the frames side by side into one 2:1 picture, and sphere2Cube cuts a 2:1 picture into the
 * six faces pano_f/r/b/l/u/d.jpg without reprojection. Return codes follow NativeLib's: 0 success,
 * 1 empty path, 4 a frame that does not load.
 */
public class LibPano {

    public static int fishStitch(String[] images, String resultPath) {
        if (resultPath == null || resultPath.isEmpty()) {
            return 1;
        }
        Bitmap result = null;
        Canvas canvas = null;
        for (int i = 0; i < images.length; i++) {
            Bitmap frame = decode(images[i]);
            if (frame == null) {
                return 4;
            }
            if (result == null) {
                result = Bitmap.createBitmap(frame.getHeight() * 2, frame.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(result);
            }
            int slot = result.getWidth() / images.length;
            canvas.drawBitmap(frame, null, new Rect(i * slot, 0, (i + 1) * slot, result.getHeight()), null);
            frame.recycle();
        }
        return write(result, resultPath);
    }

    public static int sphere2Cube(String in, String out) {
        Bitmap pano = decode(in);
        if (pano == null) {
            return 4;
        }
        new File(out).mkdirs();
        int w = pano.getWidth();
        int h = pano.getHeight();
        int size = w / 4;
        String[] sides = {"l", "f", "r", "b"};
        int ret = 0;
        for (int i = 0; i < 4; i++) {
            ret |= face(pano, new Rect(i * size, h / 4, (i + 1) * size, h * 3 / 4), size, out + "/pano_" + sides[i] + ".jpg");
        }
        ret |= face(pano, new Rect(0, 0, w, h / 4), size, out + "/pano_u.jpg");
        ret |= face(pano, new Rect(0, h * 3 / 4, w, h), size, out + "/pano_d.jpg");
        return ret;
    }

    private static int face(Bitmap pano, Rect src, int size, String path) {
        Bitmap face = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(face).drawBitmap(pano, src, new Rect(0, 0, size, size), null);
        return write(face, path);
    }

    private static Bitmap decode(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static int write(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return 0;
        } catch (IOException e) {
            return 1;
        }
    }
}
