package com.alrolix.fangxhx.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.alrolix.fangxhx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screens' layouts inflate with the app theme, carry the tag the data-binding mapper checks, and the
 *  view-binding classes of the home screen find every view they hold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // AppHolder is still in staged-excludes.txt
class L1LayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun dataBindingLayoutsInflateWithTheirTag() {
        val names = listOf("layout_toolbar", "layout_toolbar_theme_color", "activity_about", "activity_base_tab",
            "activity_base_tab_two", "activity_filelist", "activity_home_projects", "activity_login", "activity_losecode",
            "activity_main", "activity_mine", "activity_mine_account_setting", "activity_mine_change", "activity_mine_money",
            "activity_mine_pay_in", "activity_mine_setting", "activity_mine_space_center", "activity_mine_sub_account_manager",
            "activity_mine_userinfo", "activity_mine_vip", "activity_mine_vip_center", "activity_mine_vip_upgrade")
        for (name in names) {
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            assertEquals(name, "layout/${name}_0", inflater.inflate(id, null).tag)
        }
        val parent = FrameLayout(context)
        inflater.inflate(R.layout.activity_login_bind, parent, true) // <merge> root
        assertEquals("layout/activity_login_bind_0", parent.getChildAt(0).tag)
    }

    @Test
    fun homeViewBindingsFindTheirViews() {
        val appBar = AppBarMainBinding.inflate(inflater)
        assertNotNull(appBar.contentMain.srfMine)
        assertNotNull(appBar.contentMain.ivHead)
        assertNotNull(DrawerContentBinding.inflate(inflater).tvVersion)
        assertNotNull(DrawerTitleBinding.inflate(inflater).imageView)
    }
}
