/*
 * Creates a dated folder under TakePickFileUtil.getFileDir() holding two JPEG files and one PNG,
 * then opens FileListActivity on it through the id and name extras. It reads the names that the
 * RecyclerView shows. The expected list leaves out c.png and puts a.jpeg before b.jpg, so the
 * screen must filter by extension and order the files by name.
 */
package com.alrolix.fangxhx.ui.main

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alrolix.fangxhx.IntentKey
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.util.TakePickFileUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J19: a home-screen folder opens as the list of its pictures. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileListActivityTest {
    @Test
    fun folderShowsItsPictures() {
        val dir = File(TakePickFileUtil.getFileDir(), "20251231").apply { mkdirs() }
        listOf("b.jpg", "a.jpeg", "c.png").forEach { File(dir, it).writeText("x") }
        val intent = Intent(RuntimeEnvironment.getApplication(), FileListActivity::class.java)
            .putExtra(IntentKey.BUNDLE_ID, "20251231").putExtra(IntentKey.BUNDLE_NAME, "20251231")
        val activity = Robolectric.buildActivity(FileListActivity::class.java, intent).setup().get()
        // Idling the main looper lets posted adapter updates run before the list is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // Without a measure and layout pass the RecyclerView creates no children, so childCount
        // would be zero; a fixed 1080x1920 frame gives it room for the rows.
        val rv = activity.mBinding.rvData.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals("20251231", activity.mBinding.common.tvBarTitle.text)
        assertEquals(listOf("a.jpeg", "b.jpg"), (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_name).text })
    }
}
