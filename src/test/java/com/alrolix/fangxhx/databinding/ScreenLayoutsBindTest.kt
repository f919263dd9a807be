/*
 * Inflates each listed layout through DataBindingUtil with an AppTheme inflater and checks that
 * the binding returned is the generated Impl named after the layout. It then reads every public
 * field declared on the Impl's superclass, which is the binding class, and requires each to be
 * non-null. The test runs under a plain Application, so the app's own application class is not
 * created.
 */
package com.alrolix.fangxhx.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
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
 * Each layout inflates with the app theme, the mapper finds its BindingImpl by the root tag, and the
 * Impl finds every view its binding declares, of the declared type (its casts), the toolbar include bound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenLayoutsBindTest {
    private val layouts = listOf(
        "aa", "activity_msg", "activity_msg_detail", "activity_new_online_photo_upload", "activity_new_project_upload",
        "activity_pay_result", "activity_phonebind", "activity_photo_look", "activity_photo_main", "activity_photos",
        "activity_pic", "activity_piclist", "activity_project_photo_choice", "activity_project_photo_label_choice",
        "activity_project_photo_upload", "activity_project_upload", "activity_projects", "activity_projects_manager",
        "activity_register", "activity_sort", "activity_webview", "activity_webviewn_url", "activity_zhichi",
        "popup_list_select"
    )

    @Test
    fun everyLayoutBindsTheViewsItsBindingDeclares() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for (layout in layouts) {
            // The layout id is read from R.layout by name through reflection. A null parent with
            // attachToParent false gives a binding over a detached root.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout::class.java.getField(layout).getInt(null), null, false)
            // For example, activity_msg_detail is expected as ActivityMsgDetailBindingImpl.
            val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, binding.javaClass.simpleName)
            // The fields are declared on the superclass, so that is where the public view fields
            // are listed.
            binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }
                .forEach { assertNotNull("$layout.${it.name}", it.get(binding)) }
        }
    }
}
