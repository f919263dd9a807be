/*
 * Writes four 30x20 JPEG frames that share one timestamp prefix and differ by index, then passes
 * their paths to StitcherControl.stitch in reverse order. It expects true, exactly one
 * result_*.jpg in the public Pictures folder at 40x20, and no frame file left. NATIVE graphics
 * mode makes Bitmap encoding and decoding real, so the frames are valid JPEGs and the result's
 * size can be read back.
 */
package com.obrovia.fishsdk.stitcher

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.obrovia.fishsdk.Application.PanoramaApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J21 stitch: the frames of one group become a 2:1 result_<ts>.jpg in Pictures and are deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StitcherControlTest {
    @Test
    fun stitchWritesTwoToOnePictureAndDeletesFrames() {
        val ctx = RuntimeEnvironment.getApplication()
        PanoramaApp().onInit(ctx)
        val dir = File(ctx.getExternalFilesDir(null), "group").apply { mkdirs() }
        val frames = (1..4).map { i ->
            File(dir, "20260101120000_$i.jpg").apply {
                outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }.path
        }
        assertTrue(StitcherControl.stitch(ArrayList(frames.reversed())))
        val result = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .listFiles()!!.single { it.name.startsWith("result_") && it.name.endsWith(".jpg") }
        // With inJustDecodeBounds set, decoding fills only outWidth and outHeight and skips the
        // pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        result.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        assertEquals(40 to 20, bounds.outWidth to bounds.outHeight)
        assertTrue(frames.none { File(it).exists() })
    }
}
