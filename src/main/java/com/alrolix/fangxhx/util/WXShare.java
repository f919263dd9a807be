/*
 * Builds WeChat share requests for a web page or a local image, each with a JPEG thumbnail about
 * 150 pixels wide made by thumbData. Both go through send, which registers the app and maps the
 * scene number to chat or moments. Separately, createBitmap draws a laid-out view into a bitmap,
 * and savePic writes a bitmap as a JPEG file.
 */
package com.alrolix.fangxhx.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.alrolix.fangxhx.R;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sharing to WeChat (scene 0 = chat, 1 = moments) and saving a view as a picture.
 */
public class WXShare {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Thumbnail width in pixels. It is also the size Glide loads the remote thumbnail at, and the
     * divisor for local image sampling.
     */
    private static final int THUMB = 150;

    /**
     * Shares a web page; the thumbnail is fetched from thumb off the main thread, the app logo
     * when it cannot be loaded.
     */
    public static void wechatShareUrl(Activity activity, int scene, String thumb, String url, String title, String desc) {
        // The application context outlives the activity, so the background thread does not hold on
        // to the screen.
        Context context = activity.getApplicationContext();
        // Glide's submit().get() blocks until the image arrives, so the whole request is built off
        // the main thread.
        new Thread(() -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = desc;
            Bitmap bmp = null;
            try {
                bmp = Glide.with(context).asBitmap().load(thumb).submit(THUMB, THUMB).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any load failure, or a null result, falls back to the app logo, so a web page share
            // always carries a thumbnail.
            if (bmp == null) bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
            msg.thumbData = thumbData(bmp);
            send(context, "webpage", msg, scene);
        }).start();
    }

    public static void wechatShareLocalImg(Context context, int scene, String path) {
        WXImageObject image = new WXImageObject();
        image.imagePath = path;
        WXMediaMessage msg = new WXMediaMessage(image);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The first decode reads only the size. For a 3000x2000 picture, 3000/150 gives 20, and
        // the decoder rounds that down to a power of two, 16, producing about 187x125. An
        // unreadable file reports -1, so max keeps the sample size at 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / THUMB);
        options.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(path, options);
        // When the second decode fails, the image is sent without a thumbnail.
        if (bmp != null) msg.thumbData = thumbData(bmp);
        send(context, "img", msg, scene);
    }

    private static void send(Context context, String type, WXMediaMessage msg, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current time gives each request its own transaction id.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only 1 means moments; every other value, including 0, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] thumbData(Bitmap bmp) {
        // Keeps the aspect ratio at width 150: 600x400 gives 150*400/600 = 100. The max calls
        // avoid dividing by zero and asking for a zero height.
        int height = Math.max(1, THUMB * bmp.getHeight() / Math.max(1, bmp.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, THUMB, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 keeps the thumbnail bytes small.
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public static Bitmap createBitmap(View view) {
        // The view must already be laid out. A width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves into the Pictures folder and returns the file's path ("" when it cannot be written).
     */
    public static String savePic(Bitmap bitmap) {
        // The timestamp in the name keeps repeated saves from overwriting each other.
        File file = new File(TakePickFileUtil.getFileCamera(), "qr_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Callers can test for "" to tell that nothing was saved.
            return "";
        }
        return file.getPath();
    }
}
