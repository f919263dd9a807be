package com.alrolix.fangxhx.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrolix.fangxhx.JobSupport
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.net.RetrofitClient
import com.alrolix.fangxhx.stubs.server.ServiceReplacement
import com.alrolix.fangxhx.ui.WebViewActivity
import com.alrolix.fangxhx.ui.main.NewProjectsListActivity
import com.alrolix.fangxhx.ui.main.PhotosListActivity
import com.alrolix.fangxhx.ui.main.PhotosListChoiceActivity
import com.alrolix.fangxhx.ui.main.PicActivity
import com.alrolix.fangxhx.ui.main.PicActivity2
import com.alrolix.fangxhx.ui.main.ProjectsListActivity
import com.alrolix.fangxhx.ui.main.ProjectsListChoiceActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J8-J10: project and photo actions, atlases and albums, through the screens against the service replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHolder::class)
class ProjectJobsTest {
    private val service = ServiceReplacement().start()
    private val api get() = RetrofitClient.instance
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = arrayListOf<ActivityController<*>>()

    @Before
    fun signIn() = JobSupport.signIn(service)

    @After
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        service.stop()
    }

    private fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent)
        opened += c
        return c.setup().get()
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    private fun rows(rv: RecyclerView): List<View> {
        rv.itemAnimator = null
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun names(rv: RecyclerView, id: Int = R.id.tv_name) = rows(rv).map { it.findViewById<TextView>(id).text.toString() }

    /** The view of the dialog fragment the screen showed last. */
    private fun dialog(a: AppCompatActivity): View {
        idle()
        return a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
    }

    /** Taps [id] in row [pos], then [action] in the menu dialog that opens. */
    private fun menu(a: AppCompatActivity, rv: RecyclerView, pos: Int, id: Int, action: Int) {
        rows(rv)[pos].findViewById<View>(id).performClick()
        dialog(a).findViewById<View>(action).performClick()
        idle()
    }

    /** Types [name] into the name dialog and confirms it. */
    private fun enter(a: AppCompatActivity, name: String) {
        dialog(a).findViewById<EditText>(R.id.et_enter).setText(name)
        dialog(a).findViewById<View>(R.id.tv_ok).performClick()
    }

    private fun clickText(v: View, t: String): Boolean =
        if (v is TextView && v.text.toString() == t) v.performClick() else v is ViewGroup && (0 until v.childCount).any { clickText(v.getChildAt(it), t) }

    /** Presses 确定 in the confirmation popup shown last. */
    private fun confirm() = assertTrue(clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))

    private fun started(a: Activity, cls: Class<*> = WebViewActivity::class.java): Intent =
        shadowOf(a).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    /** Waits for the WeChat SDK's intent to WeChat (checkSignature is off: it sends though no WeChat app is here). */
    private fun sentToWeChat(url: String, scene: Int) {
        var sent: Intent? = null
        JobSupport.waitFor(15000) { sent = shadowOf(app).nextStartedActivity; sent != null }
        assertEquals("com.tencent.mm", sent!!.component!!.packageName)
        assertEquals(url, sent!!.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals(scene, sent!!.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
    }

    private fun atlases(photo: Boolean) = runBlocking { (if (photo) api.getPhotoMainList("") else api.getProjectMainList("")).responseData!!.altas }

    private fun imgs(vararg names: String) = names.joinToString(",", "[", "]") { """{"imgsrc":"${service.base}fangxhx/$it","imgname":"$it"}""" }

    @Test
    fun j8ProjectActionsLookEditShareDelete() {
        val pk = atlases(false).default_atlas[0].pk_atlas_main
        runBlocking { api.uploadProjectPhotoData("客厅", imgs("a.jpg"), "[]", pk, "", "0") }
        val id = runBlocking { api.getProjectList("1", pk, "") }.responseData!!.list[0].pk_works_main
        val pics = open<PicActivity>(Intent(app, PicActivity::class.java).putExtra("BUNDLE_NAME", pk))
        val rv = pics.mBinding.rvData
        JobSupport.waitFor { names(rv) == listOf("客厅") }
        menu(pics, rv, 0, R.id.itemView, R.id.tv_look)
        assertEquals("https://www.vrtour.example/tour/$id", started(pics).getStringExtra("BUNDLE_ID"))
        menu(pics, rv, 0, R.id.itemView, R.id.tv_edit)
        assertEquals("https://www.vrtour.example/edit/pic?pid=$id&service_token=${LoginUtil.token}", started(pics).getStringExtra("BUNDLE_ID"))
        menu(pics, rv, 0, R.id.itemView, R.id.tv_change)
        dialog(pics).findViewById<View>(R.id.ll_wechat).performClick()
        sentToWeChat("https://www.vrtour.example/tour/$id", 0)
        menu(pics, rv, 0, R.id.itemView, R.id.tv_delete)
        confirm()
        JobSupport.waitFor { names(rv).isEmpty() }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { api.getProjectList("1", pk, "") }.responseData!!.list.isEmpty())

        // the works list (home "more"): a published work
        runBlocking { api.publishPhoto(hashMapOf("name" to "样板间", "dir_id" to 0, "cate_name" to "室内", "mimgs" to listOf(mapOf("imgsrc" to service.base + "fangxhx/w.jpg")))) }
        val works = open<NewProjectsListActivity>(Intent(app, NewProjectsListActivity::class.java))
        val grid = works.mBinding.rvData
        JobSupport.waitFor { names(grid, R.id.tv_photos_name) == listOf("样板间") }
        val work = runBlocking { api.getWorkList(com.alrolix.fangxhx.entry.PageReq()) }.responseData!!.data[0]
        menu(works, grid, 0, R.id.ll_photo, R.id.tv_look)
        started(works).run {
            assertEquals("https://www.vrtour.example/tour/${work.uuid}", getStringExtra("BUNDLE_ID"))
            assertTrue(getBooleanExtra("BUNDLE_SHARE", false))
        }
        menu(works, grid, 0, R.id.ll_photo, R.id.tv_edit)
        assertEquals("https://vrtour.example/mobile/edit?id=${work.id}&token=${LoginUtil.token}", started(works).getStringExtra("BUNDLE_ID"))
        menu(works, grid, 0, R.id.ll_photo, R.id.tv_change)
        dialog(works).findViewById<View>(R.id.ll_pyq).performClick()
        sentToWeChat("https://www.vrtour.example/tour/${work.uuid}", 1)
        menu(works, grid, 0, R.id.ll_photo, R.id.tv_delete)
        confirm()
        JobSupport.waitFor { names(grid, R.id.tv_photos_name).isEmpty() }
        assertTrue(runBlocking { api.getWorkList(com.alrolix.fangxhx.entry.PageReq()) }.responseData!!.data.isEmpty())
    }

    @Test
    fun j9PhotoActionsLookEditRenameMoveDelete() {
        runBlocking { api.addPhoto("相册B") }
        val (def, other) = atlases(true).let { it.default_atlas[0].pk_atlas_main to it.user_atlas[0].pk_atlas_main }
        runBlocking { api.uploadPhotoData(def, imgs("a.jpg", "b.jpg")) }
        val ids = runBlocking { api.getPhotoList("1", def, "") }.responseData!!.list.map { it.pk_img_main }
        val pics = open<PicActivity2>(Intent(app, PicActivity2::class.java).putExtra("BUNDLE_NAME", def))
        val rv = pics.mBinding.rvData
        JobSupport.waitFor { names(rv) == listOf("a.jpg", "b.jpg") }
        menu(pics, rv, 0, R.id.itemView, R.id.tv_look)
        assertEquals("https://app.example/preview/${ids[0]}", started(pics).getStringExtra("BUNDLE_ID"))
        menu(pics, rv, 0, R.id.itemView, R.id.tv_edit)
        assertEquals("https://app.example/edit/pic?pid=${ids[0]}&service_token=${LoginUtil.token}", started(pics).getStringExtra("BUNDLE_ID"))

        menu(pics, rv, 0, R.id.itemView, R.id.tv_xiugai)
        assertEquals("a.jpg", dialog(pics).findViewById<EditText>(R.id.et_enter).text.toString())
        enter(pics, "客厅.jpg")
        JobSupport.waitFor { names(rv) == listOf("客厅.jpg", "b.jpg") }

        menu(pics, rv, 1, R.id.itemView, R.id.tv_move)
        val choice = open<PhotosListChoiceActivity>(started(pics, PhotosListChoiceActivity::class.java))
        JobSupport.waitFor { names(choice.mBinding.rvData) == listOf("相册B", "默认相册") }
        rows(choice.mBinding.rvData)[0].findViewById<View>(R.id.itemView).performClick()
        assertTrue(rows(choice.mBinding.rvData)[0].findViewById<CheckBox>(R.id.check).isChecked)
        choice.mBinding.common.tvBarRight.performClick()
        confirm()
        JobSupport.waitFor { names(rv) == listOf("客厅.jpg") }
        assertTrue(choice.isFinishing)
        assertEquals(listOf(ids[1]), runBlocking { api.getPhotoList("1", other, "") }.responseData!!.list.map { it.pk_img_main })

        menu(pics, rv, 0, R.id.itemView, R.id.tv_delete)
        confirm()
        JobSupport.waitFor { names(rv).isEmpty() }
        assertTrue(runBlocking { api.getPhotoList("1", def, "") }.responseData!!.list.isEmpty())
    }

    /** Add, rename, delete and open on an atlas list screen; its rows open [next]. */
    private fun manage(a: AppCompatActivity, rv: RecyclerView, bar: View, photo: Boolean, next: Class<*>) {
        val default = if (photo) "默认相册" else "默认图册"
        JobSupport.waitFor { names(rv) == listOf(default) }
        bar.performClick()
        enter(a, "客厅")
        JobSupport.waitFor { names(rv) == listOf("客厅", default) }
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
        menu(a, rv, 0, R.id.iv_more, R.id.tv_change)
        assertEquals("客厅", dialog(a).findViewById<EditText>(R.id.et_enter).text.toString())
        enter(a, "卧室")
        JobSupport.waitFor { names(rv) == listOf("卧室", default) }
        menu(a, rv, 0, R.id.iv_more, R.id.tv_delete)
        confirm()
        JobSupport.waitFor { names(rv) == listOf(default) }
        assertTrue(atlases(photo).user_atlas.isEmpty())
        rows(rv)[0].findViewById<View>(R.id.itemView).performClick()
        assertEquals(atlases(photo).default_atlas[0].pk_atlas_main, started(a, next).getStringExtra("BUNDLE_NAME"))
    }

    @Test
    fun j10AtlasesAndAlbumsListAddRenameDeleteOpenChoose() {
        val projects = open<ProjectsListActivity>(Intent(app, ProjectsListActivity::class.java))
        manage(projects, projects.mBinding.rvData, projects.mBinding.common.tvBarRight, false, PicActivity::class.java)
        val albums = open<PhotosListActivity>(Intent(app, PhotosListActivity::class.java))
        manage(albums, albums.mBinding.rvData, albums.mBinding.common.tvBarRight, true, PicActivity2::class.java)

        val chosen = arrayListOf<Any>()
        LiveEventBus.get<Any>("EVENT_PROJECT_CHOICE").observeForever { chosen += it }
        val choice = open<ProjectsListChoiceActivity>(Intent(app, ProjectsListChoiceActivity::class.java))
        val rv = choice.mBinding.rvData
        JobSupport.waitFor { names(rv) == listOf("默认图册") }
        rows(rv)[0].findViewById<View>(R.id.itemView).performClick()
        choice.mBinding.common.tvBarRight.performClick()
        confirm()
        idle()
        assertEquals(listOf<Any>(atlases(false).default_atlas[0].pk_atlas_main), chosen)
        assertTrue(choice.isFinishing)
    }

    @Test
    fun rulesEmptyNameNothingChosenRefusedDelete() {
        val projects = open<ProjectsListActivity>(Intent(app, ProjectsListActivity::class.java))
        val rv = projects.mBinding.rvData
        JobSupport.waitFor { names(rv) == listOf("默认图册") }
        projects.mBinding.common.tvBarRight.performClick()
        enter(projects, "")
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        dialog(projects).findViewById<View>(R.id.tv_close).performClick()
        menu(projects, rv, 0, R.id.iv_more, R.id.tv_delete)
        confirm()
        JobSupport.waitFor { ShadowToast.getTextOfLatestToast() == "该图册不能删除" }
        assertEquals(listOf("默认图册"), names(rv))

        val choice = open<ProjectsListChoiceActivity>(Intent(app, ProjectsListChoiceActivity::class.java))
        JobSupport.waitFor { names(choice.mBinding.rvData).isNotEmpty() }
        choice.mBinding.common.tvBarRight.performClick()
        assertEquals("请选择一个分类", ShadowToast.getTextOfLatestToast())
        assertFalse(choice.isFinishing)
    }
}
