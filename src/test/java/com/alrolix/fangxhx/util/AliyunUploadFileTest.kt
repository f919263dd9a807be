/*
 * Runs a JDK HttpServer on a free loopback port as the storage endpoint, uploads a small file
 * through AliyunUploadFile, and checks both the request received and the URL reported back. The
 * handler records the request line, the STS token header, the Authorization header and the body,
 * then answers 200. The test waits up to ten seconds for either callback. It idles the main looper
 * on each round, so a result posted to the main thread is delivered.
 */
package com.alrolix.fangxhx.util

import android.app.Application
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

/** Project and photo uploads put each picture into the bucket with the STS credentials. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AliyunUploadFileTest {
    @Test
    fun putsTheFileUnderBucketAndKeyWithTheTokenAndAnswersOnTheMainThread() {
        val got = HashMap<String, String>()
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            got["line"] = ex.requestMethod + " " + ex.requestURI
            got["token"] = ex.requestHeaders.getFirst("x-oss-security-token")
            got["auth"] = ex.requestHeaders.getFirst("Authorization")
            got["body"] = String(ex.requestBody.readBytes())
            // A length of -1 sends the 200 with no response body.
            ex.sendResponseHeaders(200, -1); ex.close()
        }
        server.start()
        val port = server.address.port
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "a.jpg").apply { writeText("pic") }
        var url = ""
        AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
            override fun UploadSuccess(u: String) { url = u }
            override fun UploadFailed(error: String?) { url = "failed $error" }
        }).UploadFile(RuntimeEnvironment.getApplication(), "id", "secret", "tok",
            "http://127.0.0.1:$port", "bkt", "u1/sourceimg/a.jpg", file.path)
        val end = System.currentTimeMillis() + 10000
        while (url.isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        server.stop(0)
        // The reported URL joins endpoint, bucket and object key with slashes, the same path that
        // the PUT used.
        assertEquals("http://127.0.0.1:$port/bkt/u1/sourceimg/a.jpg", url)
        assertEquals("PUT /bkt/u1/sourceimg/a.jpg", got["line"])
        assertEquals("tok", got["token"])
        // Only the prefix is checked: an OSS signature header has the form "OSS
        // <accessKeyId>:<signature>", and the signature part depends on the request date.
        assertTrue(got["auth"]!!.startsWith("OSS id:"))
        assertEquals("pic", got["body"])
    }
}
