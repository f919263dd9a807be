package com.alrolix.fangxhx.databinding

import android.app.Application
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.alrolix.fangxhx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Each layout inflates with the app theme, carries its binding tag, and its BindingImpl, built as
 * mapBindings and the Impl constructor build it (the toolbar include through its own Impl), finds
 * every view its binding declares, of the declared type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // AppHolder is still in staged-excludes.txt
class ScreenLayoutsBindTest {
    private val layouts = listOf(
        "aa", "activity_msg", "activity_msg_detail", "activity_new_online_photo_upload", "activity_new_project_upload",
        "activity_pay_result", "activity_phonebind", "activity_photo_look", "activity_photo_main", "activity_photos",
        "activity_pic", "activity_piclist", "activity_project_photo_choice", "activity_project_photo_label_choice",
        "activity_project_photo_upload", "activity_project_upload", "activity_projects", "activity_projects_manager",
        "activity_register", "activity_sort", "activity_webview", "activity_webviewn_url", "activity_zhichi",
        "popup_list_select"
    )

    private val includedLayouts = Class.forName("androidx.databinding.ViewDataBinding\$IncludedLayouts")
    private fun Class<*>.static(name: String) = getDeclaredField(name).apply { isAccessible = true }.get(null)
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    private fun implOf(layout: String) = Class.forName(
        "com.alrolix.fangxhx.databinding." + layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl")

    @Test
    fun everyLayoutBindsTheViewsItsBindingDeclares() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for (layout in layouts) {
            val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), null, false)
            assertEquals("layout/${layout}_0", root.tag)
            val impl = implOf(layout)
            val includes = impl.static("sIncludes")
            val layoutsIncluded = includes?.field<Array<Array<String>?>>("layouts")
            val ids = impl.static("sViewsWithIds") as SparseIntArray?
            val count = layoutsIncluded?.size ?: ((0 until (ids?.size() ?: 0)).maxOfOrNull { ids!!.valueAt(it) } ?: 0) + 1
            val map = ViewDataBinding::class.java.getDeclaredMethod("mapBindings", androidx.databinding.DataBindingComponent::class.java,
                View::class.java, Int::class.java, includedLayouts, SparseIntArray::class.java)
            val bindings = map.apply { isAccessible = true }.invoke(null, null, root, count, null, ids) as Array<Any?>
            layoutsIncluded?.get(0)?.forEachIndexed { i, inc ->
                val child = (0 until (root as ViewGroup).childCount).map(root::getChildAt).single { it.tag == "layout/${inc}_0" }
                bindings[includes.field<Array<IntArray>>("indexes")[0][i]] = implOf(inc).getConstructor(androidx.databinding.DataBindingComponent::class.java,
                    View::class.java).newInstance(null, child)
            }
            val ctor = impl.getDeclaredConstructor(androidx.databinding.DataBindingComponent::class.java, View::class.java, Array<Any>::class.java)
            val binding = ctor.apply { isAccessible = true }.newInstance(null, root, bindings)
            impl.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }
                .forEach { assertNotNull("$layout.${it.name}", it.get(binding)) }
        }
    }
}
