/*
 * Builds a signed storage PUT. UploadFile works out the object URL from the endpoint and signs the
 * verb, content type, date, security token and resource with HMAC-SHA1. It then sends the file
 * through one shared OkHttpClient. Every outcome, a signing error included, reaches the
 * AliyunUploadView through a Handler on the main looper, so the view's methods never run on
 * OkHttp's threads.
 */
package com.alrolix.fangxhx.util;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts one local file into the storage bucket with temporary (STS) credentials, signing the
 * request with the access key secret. The answer comes back on the main thread: the object's
 * address, or the error.
 */
public class AliyunUploadFile {

    public interface AliyunUploadView {
        void UploadSuccess(String url);

        void UploadFailed(String error);
    }

    /**
     * One static client is shared by every instance, so connections and threads are reused from
     * one upload to the next.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final AliyunUploadView view;

    public AliyunUploadFile(AliyunUploadView view) {
        this.view = view;
    }

    /**
     * The bucket is addressed as a sub-domain of the endpoint ("http://bucket.endpoint/key"), or
     * in the path when the endpoint is an address or localhost ("http://host:port/bucket/key").
     */
    public void UploadFile(Context context, String accessKeyId, String accessKeySecret, String securityToken,
                           String endpoint, String bucketName, String objectKey, String localFile) {
        String scheme = endpoint.startsWith("https://") ? "https://" : "http://";
        // Strips the scheme and any trailing slashes; the port stays in host.
        String host = endpoint.replaceFirst("^https?://", "").replaceAll("/+$", "");
        // An endpoint made only of digits and dots, with an optional port, or one that starts with
        // localhost, puts the bucket in the path. Any other name puts the bucket in front of the
        // host as a sub-domain.
        boolean pathStyle = host.startsWith("localhost") || host.matches("^[0-9.]+(:[0-9]+)?$");
        String url = pathStyle ? scheme + host + "/" + bucketName + "/" + objectKey
                : scheme + bucketName + "." + host + "/" + objectKey;
        String contentType = "application/octet-stream";
        // The Date header and the signed string must carry the same text, with English names and
        // in GMT, or the signature the server computes will not match.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        // The lines are the verb, an empty line in the place of the Content-MD5 header (which is
        // not sent), the content type, the date, the security-token header, then /bucket/key.
        String toSign = "PUT\n\n" + contentType + "\n" + date + "\nx-oss-security-token:" + securityToken
                + "\n/" + bucketName + "/" + objectKey;
        Handler main = new Handler(context.getMainLooper());
        String signature;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
            signature = Base64.encodeToString(mac.doFinal(toSign.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // A signing error is reported through the same main-thread callback, and no request is
            // sent.
            main.post(() -> view.UploadFailed(e.toString()));
            return;
        }
        Request request = new Request.Builder().url(url)
                .header("Date", date)
                .header("x-oss-security-token", securityToken)
                .header("Authorization", "OSS " + accessKeyId + ":" + signature)
                .put(RequestBody.create(new File(localFile), MediaType.parse(contentType)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> view.UploadFailed(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String message = response.message();
                // The code and message are read before the response is closed, so the posted
                // lambda never touches an open response.
                response.close();
                main.post(() -> {
                    // Any 2xx code counts as success and returns the URL built above; any other
                    // code reports the code and message, for example "403 Forbidden".
                    if (code >= 200 && code < 300) view.UploadSuccess(url);
                    else view.UploadFailed(code + " " + message);
                });
            }
        });
    }
}
