/*
 * Scans the main Java sources for the app's R.string, R.color, R.drawable, R.dimen and R.style
 * references and checks that each one resolves under the app theme, with strings non-empty and
 * dimensions positive. It also checks the agreement notice's link ranges and two assets. Every
 * layout file must inflate, and layouts whose root carries a data-binding tag are bound through
 * DataBindingUtil and must have every View field filled.
 */
package com.alrolix.fangxhx

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every resource and asset name the code reads exists, and every layout inflates under the app theme. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Wrapping the application in AppTheme lets theme attributes used by drawables and layouts
     * resolve.
     */
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun everyNamedResourceAndAssetResolves() {
        val res = ctx.resources
        // The negative lookbehind skips android.R references, so only the app's own names are
        // collected. The (type, name) pairs go into a set, so each resource is checked once.
        val used = File("src/main/java").walk().filter { it.isFile }
            .flatMap { Regex("""(?<!android\.)\bR\.(string|color|drawable|dimen|style)\.(\w+)""").findAll(it.readText()) }
            .map { it.groupValues[1] to it.groupValues[2] }.toSet()
        // Fails if the relative path src/main/java finds no sources, for example when the working
        // directory is not the module.
        assertTrue(used.size > 150)
        for ((type, name) in used) {
            // getIdentifier returns 0 for an unknown name. Style entries are only checked to
            // resolve, since the when below has no style branch.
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

    /** Every layout inflates under the app theme; a data-binding one is found by its tag and bound by its Impl. */
    @Test
    fun everyLayoutInflatesAndEveryTaggedOneBinds() {
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        assertTrue(names.size > 90)
        var bound = 0
        for (name in names) {
            val parent = FrameLayout(ctx)
            LayoutInflater.from(ctx).inflate(ctx.resources.getIdentifier(name, "layout", ctx.packageName), parent, true)
            val root = parent.getChildAt(0)
            // Only a data-binding layout's root carries the layout/<name>_0 tag; other layouts are
            // only inflated.
            if (root.tag != "layout/${name}_0") continue
            val binding = DataBindingUtil.bind<ViewDataBinding>(root)!!
            bound++
            assertEquals(name, name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl",
                binding.javaClass.simpleName)
            // Each public View-typed field of the binding must have been found in the inflated
            // tree.
            for (f in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }) assertNotNull("$name.${f.name}", f.get(binding))
        }
        assertEquals(73, bound) // every layout DataBinderMapperImpl maps
    }
}
