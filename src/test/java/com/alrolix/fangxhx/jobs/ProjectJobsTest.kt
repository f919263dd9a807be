package com.alrolix.fangxhx.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrolix.fangxhx.JobSupport
import com.alrolix.fangxhx.MainActivity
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
import java.time.Duration

/** J8-J10: project and photo actions, atlases and albums, through the screens from the home screen against the service replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHolder::class, qualifiers = "w360dp-h800dp")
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

    /** The launcher's home screen, signed in. */
    private fun home(): MainActivity = open(Intent(app, MainActivity::class.java))

    /** Clicks [v] in [a] and opens the screen it starts, which must be [cls]. */
    private fun <A : Activity> next(a: Activity, v: View, cls: Class<A>): A {
        v.performClick()
        return open(started(a, cls))
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** The rows Robolectric's layout pass has laid out in [rv]. */
    private fun rows(rv: RecyclerView): List<View> {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun names(rv: RecyclerView, id: Int = R.id.tv_name) = rows(rv).map { it.findViewById<TextView>(id).text.toString() }

    private fun row(rv: RecyclerView, name: String) = rows(rv).single { it.findViewById<TextView>(R.id.tv_name).text == name }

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

    private fun atlas(photo: Boolean, name: String) = atlases(photo).let { it.default_atlas + it.user_atlas }.single { it.name == name }.pk_atlas_main

    private fun photoIds(atlas: String) = runBlocking { api.getPhotoList("1", atlas, "") }.responseData!!.list.map { it.pk_img_main }

    private fun imgs(vararg names: String) = names.joinToString(",", "[", "]") { """{"imgsrc":"${service.base}fangxhx/$it","imgname":"$it"}""" }

    /** Home's 更多 beside 我的项目 opens the atlas list; its default atlas opens the atlas's pictures. */
    private fun projectPics(home: MainActivity): PicActivity {
        val projects = next(home, home.findViewById(R.id.ll_project), ProjectsListActivity::class.java)
        JobSupport.waitFor { names(projects.mBinding.rvData).contains("默认图册") }
        return next(projects, row(projects.mBinding.rvData, "默认图册").findViewById(R.id.itemView), PicActivity::class.java)
    }

    @Test
    fun j8ProjectActionsLookEditShareDelete() {
        val pk = atlases(false).default_atlas[0].pk_atlas_main
        runBlocking { api.uploadProjectPhotoData("客厅", imgs("a.jpg"), "[]", pk, "", "0") }
        val id = runBlocking { api.getProjectList("1", pk, "") }.responseData!!.list[0].pk_works_main
        val home = home()
        val pics = projectPics(home)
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

        // the works list (home tab 我的): a published work
        runBlocking { api.publishPhoto(hashMapOf("name" to "样板间", "dir_id" to 0, "cate_name" to "室内", "mimgs" to listOf(mapOf("imgsrc" to service.base + "fangxhx/w.jpg")))) }
        val works = next(home, home.mBinding.contentMain.tab1, NewProjectsListActivity::class.java)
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

    /** Chooses the album [name] on the choice screen that [a] opened and confirms it. */
    private fun choose(a: Activity, name: String, photo: Boolean) {
        val choice: AppCompatActivity = open(started(a, if (photo) PhotosListChoiceActivity::class.java else ProjectsListChoiceActivity::class.java))
        val rv = choice.findViewById<RecyclerView>(R.id.rv_data)
        JobSupport.waitFor { names(rv).contains(name) }
        row(rv, name).findViewById<View>(R.id.itemView).performClick()
        assertTrue(row(rv, name).findViewById<CheckBox>(R.id.check).isChecked)
        choice.findViewById<View>(R.id.tv_bar_right).performClick()
        confirm()
        idle()
        assertTrue(choice.isFinishing)
    }

    @Test
    fun j9PhotoActionsLookEditRenameMoveDelete() {
        runBlocking { api.addPhoto("相册B"); api.addPhoto("相册C") }
        val def = atlases(true).default_atlas[0].pk_atlas_main
        runBlocking { api.uploadPhotoData(def, imgs("a.jpg", "b.jpg", "c.jpg")) }
        val ids = photoIds(def)
        val home = home()
        val strip = home.mBinding.contentMain.rvData1
        JobSupport.waitFor { names(strip, R.id.tv_photos_name) == listOf("a.jpg", "b.jpg", "c.jpg") }
        // a move from the home strip is confirmed and shown
        menu(home, strip, 0, R.id.ll_photo, R.id.tv_move)
        choose(home, "相册B", true)
        JobSupport.waitFor { ShadowToast.getTextOfLatestToast() == "移动成功" }
        assertEquals(listOf(ids[0]), photoIds(atlas(true, "相册B")))

        val albums = next(home, home.mBinding.contentMain.tvPhotosMore, PhotosListActivity::class.java)
        JobSupport.waitFor { names(albums.mBinding.rvData).contains("默认相册") }
        val pics = next(albums, row(albums.mBinding.rvData, "默认相册").findViewById(R.id.itemView), PicActivity2::class.java)
        val rv = pics.mBinding.rvData
        JobSupport.waitFor { names(rv) == listOf("b.jpg", "c.jpg") }
        menu(pics, rv, 0, R.id.itemView, R.id.tv_look)
        assertEquals("https://app.example/preview/${ids[1]}", started(pics).getStringExtra("BUNDLE_ID"))
        menu(pics, rv, 0, R.id.itemView, R.id.tv_edit)
        assertEquals("https://app.example/edit/pic?pid=${ids[1]}&service_token=${LoginUtil.token}", started(pics).getStringExtra("BUNDLE_ID"))

        menu(pics, rv, 0, R.id.itemView, R.id.tv_xiugai)
        assertEquals("b.jpg", dialog(pics).findViewById<EditText>(R.id.et_enter).text.toString())
        enter(pics, "客厅.jpg")
        JobSupport.waitFor { names(rv) == listOf("客厅.jpg", "c.jpg") }

        // a later move moves only the photo it was made for
        menu(pics, rv, 1, R.id.itemView, R.id.tv_move)
        choose(pics, "相册C", true)
        JobSupport.waitFor { names(rv) == listOf("客厅.jpg") }
        assertEquals(listOf(ids[2]), photoIds(atlas(true, "相册C")))
        assertEquals(listOf(ids[0]), photoIds(atlas(true, "相册B")))

        menu(pics, rv, 0, R.id.itemView, R.id.tv_delete)
        confirm()
        JobSupport.waitFor { names(rv).isEmpty() }
        assertTrue(photoIds(def).isEmpty())
    }

    @Test
    fun moveTargetIsChosenAgainAfterTheAlbumListReloads() {
        runBlocking { api.addPhoto("相册B") }
        runBlocking { api.uploadPhotoData(atlas(true, "相册B"), imgs("a.jpg")) }
        val home = home()
        val strip = home.mBinding.contentMain.rvData1
        JobSupport.waitFor { names(strip, R.id.tv_photos_name) == listOf("a.jpg") }
        menu(home, strip, 0, R.id.ll_photo, R.id.tv_move)
        val choice = open<PhotosListChoiceActivity>(started(home, PhotosListChoiceActivity::class.java))
        val rv = choice.mBinding.rvData
        JobSupport.waitFor { names(rv) == listOf("相册B", "默认相册") }
        row(rv, "默认相册").findViewById<View>(R.id.itemView).performClick()
        // an album added meanwhile reloads the list, and the target is chosen again
        runBlocking { api.addPhoto("相册C") }
        LiveEventBus.get<Any>("EVENT_PROJECT_MANAGER").post("")
        JobSupport.waitFor { names(rv) == listOf("相册B", "相册C", "默认相册") }
        choice.mBinding.common.tvBarRight.performClick()
        assertEquals("请选择一个分类", ShadowToast.getTextOfLatestToast())
        row(rv, "默认相册").findViewById<View>(R.id.itemView).performClick()
        choice.mBinding.common.tvBarRight.performClick()
        confirm()
        JobSupport.waitFor { photoIds(atlas(true, "默认相册")).size == 1 }
        assertTrue(photoIds(atlas(true, "相册C")).isEmpty())
    }

    /** Add, rename, delete and open on an atlas list screen; its default row opens [next], whose intent is returned. */
    private fun manage(a: AppCompatActivity, rv: RecyclerView, bar: View, photo: Boolean, next: Class<*>): Intent {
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
        return started(a, next).also { assertEquals(atlases(photo).default_atlas[0].pk_atlas_main, it.getStringExtra("BUNDLE_NAME")) }
    }

    @Test
    fun j10AtlasesAndAlbumsListAddRenameDeleteOpenChoose() {
        val home = home()
        val projects = next(home, home.findViewById(R.id.ll_project), ProjectsListActivity::class.java)
        val toPics = manage(projects, projects.mBinding.rvData, projects.mBinding.common.tvBarRight, false, PicActivity::class.java)
        val albums = next(home, home.mBinding.contentMain.tvPhotosMore, PhotosListActivity::class.java)
        manage(albums, albums.mBinding.rvData, albums.mBinding.common.tvBarRight, true, PicActivity2::class.java)

        // choose a target atlas: a project picture's move
        val def = atlases(false).default_atlas[0].pk_atlas_main
        runBlocking { api.addProject("书房"); api.uploadProjectPhotoData("客厅", imgs("a.jpg"), "[]", def, "", "0") }
        val pics = open<PicActivity>(toPics)
        JobSupport.waitFor { names(pics.mBinding.rvData) == listOf("客厅") }
        menu(pics, pics.mBinding.rvData, 0, R.id.itemView, R.id.tv_move)
        choose(pics, "书房", false)
        JobSupport.waitFor { names(pics.mBinding.rvData).isEmpty() }
        assertEquals(listOf("客厅"), runBlocking { api.getProjectList("1", atlas(false, "书房"), "") }.responseData!!.list.map { it.name })
    }

    @Test
    fun rulesEmptyNameNothingChosenRefusedDelete() {
        val home = home()
        val projects = next(home, home.findViewById(R.id.ll_project), ProjectsListActivity::class.java)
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

        runBlocking { api.uploadProjectPhotoData("客厅", imgs("a.jpg"), "[]", atlases(false).default_atlas[0].pk_atlas_main, "", "0") }
        val pics = next(projects, rows(rv)[0].findViewById(R.id.itemView), PicActivity::class.java)
        JobSupport.waitFor { names(pics.mBinding.rvData) == listOf("客厅") }
        menu(pics, pics.mBinding.rvData, 0, R.id.itemView, R.id.tv_move)
        val choice = open<ProjectsListChoiceActivity>(started(pics, ProjectsListChoiceActivity::class.java))
        JobSupport.waitFor { names(choice.mBinding.rvData).isNotEmpty() }
        choice.mBinding.common.tvBarRight.performClick()
        assertEquals("请选择一个分类", ShadowToast.getTextOfLatestToast())
        assertFalse(choice.isFinishing)
    }
}
