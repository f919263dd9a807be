/*
 * Inflates a fixed list of layouts through the static inflate(LayoutInflater) of their generated
 * binding classes, which are found by turning each snake_case name into CamelCase. Each inflate
 * must return the Impl subclass with every public field set. A merge-rooted layout is inflated
 * into a parent. Two tests use DataBindingUtil.setContentView on a themed AppCompatActivity to
 * check that binding fields, including those reached through included layouts, are the same view
 * objects the activity finds by id.
 */
package com.alrolix.fangxhx.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alrolix.fangxhx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** l1's screens inflate with the app theme through their binding classes, which find every view they hold. */
@RunWith(RobolectricTestRunner::class)
class L1LayoutsTest {
    /**
     * AppTheme is applied so the attributes that the layouts reference resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun staticInflateOfEachBindingResolvesItsViews() {
        val names = listOf("layout_toolbar", "layout_toolbar_theme_color", "activity_about", "activity_base_tab",
            "activity_base_tab_two", "activity_filelist", "activity_home_projects", "activity_login", "activity_losecode",
            "activity_main", "activity_mine", "activity_mine_account_setting", "activity_mine_change", "activity_mine_money",
            "activity_mine_pay_in", "activity_mine_setting", "activity_mine_space_center", "activity_mine_sub_account_manager",
            "activity_mine_userinfo", "activity_mine_vip", "activity_mine_vip_center", "activity_mine_vip_upgrade")
        for (name in names) {
            // For example, activity_mine_pay_in becomes ActivityMinePayInBinding: each
            // underscore-separated part gets an upper-case first letter, and the parts are joined.
            val base = Class.forName("com.alrolix.fangxhx.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding")
            // inflate is static, so invoke gets null as its receiver.
            val binding = base.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewDataBinding
            assertEquals(base.simpleName + "Impl", binding.javaClass.simpleName)
            // Only the public fields declared on the base binding class are checked; each must be
            // non-null.
            base.declaredFields.filter { Modifier.isPublic(it.modifiers) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
        val parent = FrameLayout(context)
        val loginBind = DataBindingUtil.inflate<ActivityLoginBindBinding>(inflater, R.layout.activity_login_bind, parent, true)
        assertSame(parent.getChildAt(0), loginBind.root) // <merge> root: the mapper builds it from the added views
        assertNotNull(loginBind.tvGetCode)
    }

    /**
     * The theme is set before create(), so it is in effect when the activity builds its window.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.create().get()

    @Test
    fun setContentViewBindsTheScreenAndItsToolbar() { // as BaseDataBindingActivity does
        val activity = activity()
        val binding = DataBindingUtil.setContentView<ActivityMinePayInBinding>(activity, R.layout.activity_mine_pay_in)
        // With a lifecycle owner set, executePendingBindings applies the pending binding
        // expressions at once.
        binding.lifecycleOwner = activity
        assertEquals(ActivityMinePayInBindingImpl::class.java, binding.javaClass)
        binding.executePendingBindings()
        // common is the included toolbar's binding, and its title view must be the same object the
        // activity finds by id.
        assertSame(binding.common.tvBarTitle, activity.findViewById(R.id.tv_bar_title))
        assertSame(binding.tvEnter, activity.findViewById(R.id.tv_enter))
    }

    @Test
    fun mainBindingReadsContentMainAndTheDrawerParts() {
        val activity = activity()
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(activity, R.layout.activity_main)
        // contentMain, drawerTitle and drawerContent are included layouts; each view they hold
        // must be the instance the activity finds.
        assertSame(binding.contentMain.srfMine, activity.findViewById(R.id.srf_mine))
        assertSame(binding.contentMain.Line1, activity.findViewById(R.id.Line1))
        assertSame(binding.drawerTitle.imageView, activity.findViewById(R.id.imageView))
        assertSame(binding.drawerContent.tvVersion, activity.findViewById(R.id.tv_version))
        // AppBarMainBinding inflated on its own must also reach ivHead through its contentMain
        // include.
        assertNotNull(AppBarMainBinding.inflate(inflater).contentMain.ivHead)
    }
}
