package com.alrolix.fangxhx

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Every resource and asset name the code reads exists, and the dialog layouts inflate under the app theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // AppHolder is still in staged-excludes.txt
class ResourcesTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun everyNamedResourceAndAssetResolves() {
        val res = ctx.resources
        val used = File("src/main/java").walk().filter { it.isFile }
            .flatMap { Regex("""(?<!android\.)\bR\.(string|color|drawable|dimen|style)\.(\w+)""").findAll(it.readText()) }
            .map { it.groupValues[1] to it.groupValues[2] }.toSet()
        assertTrue(used.size > 150)
        for ((type, name) in used) {
            val id = res.getIdentifier(name, type, ctx.packageName)
            assertTrue("$type/$name", id != 0)
            when (type) {
                "string" -> assertTrue(name, res.getString(id).isNotEmpty())
                "color" -> res.getColor(id, null)
                "drawable" -> assertNotNull(name, ctx.getDrawable(id))
                "dimen" -> assertTrue(name, res.getDimensionPixelSize(id) > 0)
            }
        }
        // LoginActivity spans characters 7..13 and 14..20 as the two agreement links.
        val notice = ctx.getString(R.string.notice_user_service_and_private)
        assertEquals("《用户协议》", notice.substring(7, 13))
        assertEquals("《隐私政策》", notice.substring(14, 20))
        assertNotNull(BitmapFactory.decodeStream(ctx.assets.open("logo.jpg")))
        assertTrue(ctx.assets.open("web/index.html").reader().readText().contains("panos/"))
    }

    @Test
    fun dialogLayoutsInflateAndBind() {
        val plain = listOf(R.layout.common_tab, R.layout.alert_dialog_download_progress, R.layout.dialog_xieyi_yinsi_style,
            R.layout.dialog_file_change, R.layout.load_dialog, R.layout.dialog_set_file_name, R.layout.dialog_set_file_def)
        for (id in plain) LayoutInflater.from(ctx).inflate(id, null)
        val bound = listOf("dialog_add_photo", "dialog_add_project", "dialog_change_name", "dialog_filename_change",
            "dialog_pic_manager", "dialog_pic_manager1", "dialog_project_manager", "dialog_set_password", "dialog_share",
            "dialog_sub_account_edit")
        for (name in bound) {
            val root = LayoutInflater.from(ctx).inflate(ctx.resources.getIdentifier(name, "layout", ctx.packageName), null)
            assertEquals("layout/${name}_0", root.tag)
            val cls = Class.forName("com.alrolix.fangxhx.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl")
            val binding = cls.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
            for (f in cls.fields.filter { View::class.java.isAssignableFrom(it.type) }) assertNotNull("$name.${f.name}", f.get(binding))
        }
    }
}
