package com.alrolix.fangxhx

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrolix.fangxhx.net.RetrofitClient
import com.alrolix.fangxhx.stubs.server.ServiceReplacement
import com.alrolix.fangxhx.util.TakePickFileUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start of the program (not a test; run it with -Dtest=StartProgram): the service replacement, the manifest's
 * launcher activity, the privacy terms accepted and a user signed in as on a first start (a camera folder on the
 * device); the home screen is saved to target/start.png once it shows its data.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartProgram {
    @Test
    fun start() {
        val service = ServiceReplacement().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // a folder of shots from the camera
            File(TakePickFileUtil.getFileDir(), "20260101").apply { mkdirs() }.resolve("a.jpg").writeText("x")
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher.setClassName(app, name)).setup().get()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
            // an account with a published project and a photo
            JobSupport.signIn(service)
            runBlocking {
                val api = RetrofitClient.instance
                api.publishPhoto(hashMapOf("name" to "客厅全景", "dir_id" to "0", "mimgs" to listOf(mapOf("imgsrc" to "${service.base}fangxhx/a.jpg"))))
                val atlas = api.getPhotoMainList("").responseData!!.altas.default_atlas[0].pk_atlas_main
                api.uploadPhotoData(atlas, """[{"imgname":"门口","imgsrc":"${service.base}fangxhx/b.jpg"}]""")
            }
            LiveEventBus.get<Any>("LOGIN_SUCCESS").post("")
            val rv = { id: Int -> activity.findViewById<RecyclerView>(id).adapter!!.itemCount }
            JobSupport.waitFor { rv(R.id.rv_data) > 0 && rv(R.id.rv_data1) > 0 && rv(R.id.rv_pics) > 0 }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            service.stop()
        }
    }
}
