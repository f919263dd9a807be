/*
 * Robolectric tests that drive the upload, publish, album-picker and ranking screens by clicks and
 * picker results, then read back through the Retrofit API what the service replacement stored.
 * Before each test a fresh ServiceReplacement is started and signed in to; after it, the service
 * is stopped. Tests build activities directly or reach them with next, which follows the intent
 * the previous screen started. A picker's result only arrives when the test passes the picker's
 * result intent back with receiveResult. Pictures and an album must be chosen before the bar's
 * right button is clicked, because that click uploads or refuses at once.
 */
package com.alrolix.fangxhx.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrolix.fangxhx.JobSupport
import com.alrolix.fangxhx.MainActivity
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.base.AppHolder
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.entry.PageReq
import com.alrolix.fangxhx.net.RetrofitClient
import com.alrolix.fangxhx.stubs.server.ServiceReplacement
import com.alrolix.fangxhx.ui.NewOnlinePhotoAddActivity
import com.alrolix.fangxhx.ui.OnlinePhotoChoiceActivity
import com.alrolix.fangxhx.ui.home.SortActivity
import com.alrolix.fangxhx.ui.PicListChoiceActivity
import com.alrolix.fangxhx.ui.main.MineVipCenterActivity
import com.alrolix.fangxhx.ui.main.NewProjectUploadActivity
import com.alrolix.fangxhx.ui.main.NewProjectsListActivity
import com.alrolix.fangxhx.ui.main.PhotoUploadActivity
import com.alrolix.fangxhx.ui.main.ProjectPhotoChoiceActivity
import com.alrolix.fangxhx.ui.main.ProjectPhotoLabelChoiceActivity
import com.alrolix.fangxhx.ui.main.ProjectUploadActivity
import com.alrolix.fangxhx.ui.main.ProjectsListActivity
import com.alrolix.fangxhx.util.TakePickFileUtil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J11: uploads from the upload screens and their pickers, through to the service replacement; J19: ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHolder::class)
class UploadJobsTest {
    /**
     * Set anew by start for every test, so no stored works, albums or orders carry over between
     * tests.
     */
    private lateinit var service: ServiceReplacement
    private val api get() = RetrofitClient.instance
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Sign-in must follow start, since it talks to the service that was just started.
     */
    @Before
    fun start() {
        service = ServiceReplacement().start()
        JobSupport.signIn(service)
    }

    @After
    fun stop() = service.stop()

    /** A 2:1 panorama-shaped PNG. */
    private fun png(file: File) = file.apply { parentFile!!.mkdirs(); ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", this) }

    private fun row(rv: RecyclerView, i: Int): View {
        // The RecyclerView only makes child views during a layout pass, so each poll measures and
        // lays it out again until row i exists, for example after data arrives asynchronously. The
        // 5000 px height leaves room for several rows.
        JobSupport.waitFor { rv.measure(0, 0); rv.layout(0, 0, 1080, 5000); rv.childCount > i }
        return rv.getChildAt(i)
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null
     * when none matches; a TextView with other text is not searched further.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /**
     * Looks in the latest dialog only, and throws if no view in it shows the text.
     */
    private fun clickInPopup(text: String) = find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()

    /** Opens a list popup once its data has come, and picks a row. */
    private fun choose(opener: View, text: String) {
        // The dialog that was showing before is kept, so an old popup is not taken for the new
        // one.
        val before = ShadowDialog.getLatestDialog()
        // The opener is clicked again on every poll, since a click made before the list data
        // arrives shows no new popup.
        JobSupport.waitFor { opener.performClick(); ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
        clickInPopup(text)
    }

    /**
     * Downloads the whole body of url, so tests can compare stored file bytes with the local
     * picture.
     */
    private fun bytes(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    /** Answers the system picker that selectImages opens with one local picture. */
    private fun pickFromSystem(a: Activity, picture: File) {
        // Waits until the screen has started the picker for a result; the picker is then answered,
        // not run.
        JobSupport.waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val uri = Uri.parse("content://media/external/images/media/1")
        // The content resolver then returns the picture's bytes for this uri.
        shadowOf(app.contentResolver).registerInputStream(uri, picture.inputStream())
        // The picker's intent is taken here and answered with RESULT_OK and the uri as data.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Clicks [v] in [a] and opens the screen it starts, which must be [cls]. */
    private fun <A : Activity> next(a: Activity, v: View, cls: Class<A>): A {
        v.performClick()
        val intent = shadowOf(a).nextStartedActivity
        // Fails the test if the click started any other screen.
        assertEquals(cls.name, intent.component!!.className)
        // Built from the started intent, so its extras reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Home's 更多 beside 我的项目, then the atlas list's add button: the project upload screen. */
    private fun projectUpload(): ProjectUploadActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ll_project is home's 更多 row; the list's ivListAdd then opens the upload screen.
        val projects = next(home, home.findViewById(R.id.ll_project), ProjectsListActivity::class.java)
        return next(projects, projects.mBinding.ivListAdd, ProjectUploadActivity::class.java)
    }

    /** A paid VIP order, as the billing stand-in only lets a test's own call make it. */
    private fun becomeVip() = runBlocking {
        // This pay call creates an order that is not paid yet.
        api.startPayInfo(hashMapOf("pay_type" to "alipay", "config_id" to "11", "uid" to LoginUtil.userId, "type" to "2"))
        // last() is the order made just above, as long as nothing adds another order in between.
        service.state.markPaid(service.state.orders.last().id)
        // The user is read again, so LoginUtil holds the membership that the paid order grants.
        LoginUtil.saveUser(api.getUserInfo().responseData)
    }

    /** Picks the first picture of the camera folder through the app's own picker, from [grid]'s add tile. */
    private fun pickLocal(a: Activity, grid: RecyclerView) {
        // Row 0 of an empty grid is the add tile, whose iv_empty opens the picker for a result.
        row(grid, 0).findViewById<View>(R.id.iv_empty).performClick()
        val toPick = shadowOf(a).nextStartedActivityForResult.intent
        val pick = Robolectric.buildActivity(PicListChoiceActivity::class.java, toPick).setup().get()
        // The first row of the picker is checked; hecheng confirms the choice and sets the
        // picker's result.
        row(pick.mBinding.rec, 0).findViewById<View>(R.id.checkBox).performClick()
        pick.mBinding.hecheng.performClick()
        // The picker's own result intent is passed back to the screen that started it.
        shadowOf(a).receiveResult(toPick, Activity.RESULT_OK, shadowOf(pick).resultIntent)
    }

    @Test
    fun publishNeedsVipThenStoresLocalAndOnlinePicturesAsAWork() {
        // Written to the camera folder, so it is the picture pickLocal chooses.
        val local = png(File(TakePickFileUtil.getFileCamera(), "pano.png"))
        // Two online pictures, a and b, are stored first, so the online picker has two rows.
        runBlocking { api.publishOnlinePhoto(hashMapOf("dir_id" to 0, "imgs" to listOf("a", "b").map { mapOf("object_key" to "k/$it.jpg", "newFileStr" to "$it.jpg") })) }
        val upload = Robolectric.buildActivity(NewProjectUploadActivity::class.java).setup().get()
        upload.mBinding.tvName.setText("客厅全景")
        // Without a membership, publishing shows a popup whose 马上 opens the VIP center instead of
        // publishing.
        upload.mBinding.common.tvBarRight.performClick()
        clickInPopup("马上")
        assertEquals(MineVipCenterActivity::class.java.name, shadowOf(upload).nextStartedActivity.component!!.className)
        // Queries again on each call, so the list reflects the state at that moment.
        val works = { runBlocking { api.getWorkList(PageReq()) }.responseData!!.data }
        assertTrue(works().isEmpty())

        becomeVip()
        pickLocal(upload, upload.mBinding.rvData)

        // a second visit to the online picker keeps the first choice and adds another
        repeat(2) { n ->
            row(upload.mBinding.rvData1, n).findViewById<View>(R.id.iv_empty).performClick()
            // Visit n clicks row n, so the two visits choose different pictures.
            val toOnline = shadowOf(upload).nextStartedActivityForResult.intent
            val online = Robolectric.buildActivity(OnlinePhotoChoiceActivity::class.java, toOnline).setup().get()
            row(online.mBinding.rec, n).findViewById<View>(R.id.img).performClick()
            online.mBinding.hecheng.performClick()
            shadowOf(upload).receiveResult(toOnline, Activity.RESULT_OK, shadowOf(online).resultIntent)
        }
        // Each grid also counts its add tile: one local picture gives 2.
        assertEquals(2, upload.mBinding.rvData.adapter!!.itemCount)
        // Two online pictures plus the add tile give 3, which shows the first choice was kept.
        assertEquals(3, upload.mBinding.rvData1.adapter!!.itemCount)

        // The second click publishes, now that the user is a member.
        upload.mBinding.common.tvBarRight.performClick()
        JobSupport.waitFor { upload.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        val work = works().single()
        assertEquals("客厅全景", work.name)
        // The work's thumbnail is the local picture, stored byte for byte.
        assertArrayEquals(local.readBytes(), bytes(work.thumb_path!!))
    }

    @Test
    fun photoUploadPutsThePictureIntoTheChosenAlbum() {
        val upload = Robolectric.buildActivity(PhotoUploadActivity::class.java).setup().get()
        row(upload.mBinding.rvData, 0).findViewById<View>(R.id.iv_empty).performClick()
        val picture = png(File(app.cacheDir, "src.png"))
        pickFromSystem(upload, picture)
        // A count of 2, the picture plus the add tile, means the picture has reached the grid.
        JobSupport.waitFor { upload.mBinding.rvData.adapter!!.itemCount == 2 }
        // 默认相册 is a row of the album list popup.
        choose(upload.mBinding.llSelect, "默认相册")
        upload.mBinding.common.tvBarRight.performClick()
        JobSupport.waitFor { upload.isFinishing }

        // The first default album is the one chosen above.
        val album = runBlocking { api.getPhotoMainList("") }.responseData!!.altas.default_atlas[0]
        val pic = runBlocking { api.getPhotoList("1", album.pk_atlas_main, "") }.responseData!!.list.single()
        // Local uploads are stored under the user's sourceimg folder on the service's base URL.
        assertTrue(pic.thumb_path.startsWith(service.base + "fangxhx/${LoginUtil.userId}/sourceimg/"))
        assertArrayEquals(picture.readBytes(), bytes(pic.thumb_path))
    }

    @Test
    fun projectUploadSendsLocalAndAlbumPicturesWithLabelsToTheChosenAtlas() {
        val album = runBlocking { api.getPhotoMainList("") }.responseData!!.altas.default_atlas[0].pk_atlas_main
        // Seeds the first default album with one picture whose URL is on the service, for the
        // album picker to offer.
        runBlocking { api.uploadPhotoData(album, """[{"imgsrc":"${service.base}fangxhx/a.png","imgname":"相册图"}]""") }
        val upload = Robolectric.buildActivity(ProjectUploadActivity::class.java).setup().get()
        upload.mBinding.tvName.setText("样板间")

        row(upload.mBinding.rvData1, 0).findViewById<View>(R.id.iv_empty).performClick()
        val choice = Robolectric.buildActivity(ProjectPhotoChoiceActivity::class.java, shadowOf(upload).nextStartedActivityForResult.intent).setup().get()
        // iv_more is clicked first, and then the first picture in that album row's nested list is
        // selected.
        row(choice.mBinding.rvData, 0).findViewById<View>(R.id.iv_more).performClick()
        row(row(choice.mBinding.rvData, 0).findViewById<RecyclerView>(R.id.rv_data), 0).findViewById<View>(R.id.iv_select).performClick()
        choice.mBinding.tvSave.performClick()
        // The album picture plus the add tile give 2.
        assertEquals(2, upload.mBinding.rvData1.adapter!!.itemCount)

        upload.mBinding.llLabel.performClick()
        val labels = Robolectric.buildActivity(ProjectPhotoLabelChoiceActivity::class.java, shadowOf(upload).nextStartedActivityForResult.intent).setup().get()
        // Labels load asynchronously; 卧室 can only be clicked once it is shown.
        JobSupport.waitFor { find(labels.mBinding.labelView, "卧室") != null }
        find(labels.mBinding.labelView, "卧室")!!.performClick()
        labels.mBinding.tvSave.performClick()
        // The chosen label is shown on the upload screen after save.
        assertTrue(find(upload.mBinding.labelView, "卧室") != null)

        row(upload.mBinding.rvData, 0).findViewById<View>(R.id.iv_empty).performClick()
        val picture = png(File(app.cacheDir, "src.png"))
        pickFromSystem(upload, picture)
        JobSupport.waitFor { upload.mBinding.rvData.adapter!!.itemCount == 2 }
        // Project atlases come from a different list, whose popup row is 默认图册.
        choose(upload.mBinding.llSelect, "默认图册")
        upload.mBinding.common.tvBarRight.performClick()
        JobSupport.waitFor { upload.isFinishing }

        val atlas = runBlocking { api.getProjectMainList("") }.responseData!!.altas.default_atlas[0].pk_atlas_main
        val pics = runBlocking { api.getProjectList("1", atlas, "") }.responseData!!.list
        // Both stored pictures, local and album, carry the work's name.
        assertEquals(listOf("样板间", "样板间"), pics.map { it.name })
        // The local picture is the one with a sourceimg path, and it keeps its bytes.
        assertArrayEquals(picture.readBytes(), bytes(pics.first { it.thumb_path.contains("/sourceimg/") }.thumb_path))
        // The album picture keeps its original URL instead of being uploaded again.
        assertEquals(service.base + "fangxhx/a.png", pics.first { !it.thumb_path.contains("/sourceimg/") }.thumb_path)
    }

    /** A refused or cut upload and a refused publish are each reported, and the screen stays for another try. */
    @Test
    fun publishReportsFailedUploadsAndPublish() {
        // One picture in the camera folder, which both screens pick.
        png(File(TakePickFileUtil.getFileCamera(), "pano.png"))
        becomeVip()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val works = next(home, home.mBinding.contentMain.tab1, NewProjectsListActivity::class.java)
        val upload = next(works, works.mBinding.ivListAdd, NewProjectUploadActivity::class.java)
        upload.mBinding.tvName.setText("客厅全景")
        pickLocal(upload, upload.mBinding.rvData)
        // NewOnlinePhotoAddActivity has its own publish path, checked by the same failure cases.
        val sources = Robolectric.buildActivity(NewOnlinePhotoAddActivity::class.java).setup().get()
        pickLocal(sources, sources.mBinding.rvData)
        // Each pair is a screen and the publish path it calls.
        for ((a, publish) in listOf(upload to "api/works/publish", sources to "api/source/publish")) {
            for ((failing, path, text) in listOf(Triple(service.state.dropped, "api/oss/policy", "上传失败"), Triple(service.state.refused, "oss", "上传失败"),
                    Triple(service.state.dropped, "oss", "上传失败"), Triple(service.state.refused, publish, "发布失败"))) {
                // The path is added to one of the state's failure collections; the four cases are
                // the OSS policy dropped, the OSS upload refused or dropped, and publish refused.
                failing += path
                // Reset so the wait cannot match a toast left from the case before.
                ShadowToast.reset()
                // Found by id, because a is only typed as Activity here.
                a.findViewById<View>(R.id.tv_bar_right).performClick()
                JobSupport.waitFor { ShadowToast.getTextOfLatestToast() == text }
                // Cleared before the next case, so only one failure is in force at a time.
                failing.clear()
                // After each failure, no loading popup is left showing and the screen is not
                // closed, so the user can try again.
                assertFalse(ShadowDialog.getLatestDialog().isShowing || a.isFinishing)
            }
        }
        // No case published a work.
        assertTrue(runBlocking { api.getWorkList(PageReq()) }.responseData!!.data.isEmpty())
    }

    /** Two local pictures: the loading popup stays up until both are stored and the work is sent. */
    @Test
    fun projectUploadWaitsForEveryPicture() {
        val upload = projectUpload()
        upload.mBinding.tvName.setText("样板间")
        repeat(2) {
            row(upload.mBinding.rvData, it).findViewById<View>(R.id.iv_empty).performClick()
            pickFromSystem(upload, png(File(app.cacheDir, "src$it.png")))
            // Each picture adds a row: 2 after the first, 3 after the second.
            JobSupport.waitFor { upload.mBinding.rvData.adapter!!.itemCount == it + 2 }
        }
        choose(upload.mBinding.llSelect, "默认图册")
        // The album list popup, so the wait below can tell when the loading popup replaces it.
        val popup = ShadowDialog.getLatestDialog()
        upload.mBinding.common.tvBarRight.performClick()
        JobSupport.waitFor { ShadowDialog.getLatestDialog() !== popup }
        // On every poll the latest dialog must still be showing; if loading closes before the
        // screen finishes, the test fails at once.
        JobSupport.waitFor { assertTrue("loading closed before the work was sent", ShadowDialog.getLatestDialog().isShowing); upload.isFinishing }
        val atlas = runBlocking { api.getProjectMainList("") }.responseData!!.altas.default_atlas[0].pk_atlas_main
        // Both pictures were stored.
        assertEquals(2, runBlocking { api.getProjectList("1", atlas, "") }.responseData!!.list.size)
    }

    /** A finger pulling [v] down from its top. */
    private fun pullDown(v: View) {
        // All four events share one down time, so they form a single gesture.
        val t = SystemClock.uptimeMillis()
        // The finger goes down at y 10 and moves through 60 to 1000, at a fixed x of 100, a long
        // enough drag to start the refresh.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 1000f, MotionEvent.ACTION_UP to 1000f)
            .forEach { (a, y) -> v.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 100f, y, 0)) }
    }

    /** The album picker of the project upload: each album row lists its own pictures, and pulling refreshes it each time. */
    @Test
    fun albumPickerRowsKeepTheirOwnPicturesAndRefreshAgain() {
        // A user album is made, so user_atlas[0] exists beside the default album.
        runBlocking { api.addPhoto("相册B") }
        val albums = runBlocking { api.getPhotoMainList("") }.responseData!!.altas
        val add = { atlas: String, name: String -> runBlocking { api.uploadPhotoData(atlas, """[{"imgsrc":"${service.base}fangxhx/$name.png","imgname":"$name"}]""") } }
        add(albums.default_atlas[0].pk_atlas_main, "门口")
        add(albums.user_atlas[0].pk_atlas_main, "客厅")
        val upload = projectUpload()
        row(upload.mBinding.rvData1, 0).findViewById<View>(R.id.iv_empty).performClick()
        val choice = Robolectric.buildActivity(ProjectPhotoChoiceActivity::class.java, shadowOf(upload).nextStartedActivityForResult.intent).setup().get()
        val rv = choice.mBinding.rvData
        // The name of the first picture in album row i's own nested list.
        val first = { i: Int -> row(row(rv, i).findViewById(R.id.rv_data), 0).findViewById<TextView>(R.id.tv_name).text.toString() }
        // Row 0 is the default album with 门口, and row 1 is the user album with 客厅.
        assertEquals(listOf("门口", "客厅"), listOf(first(0), first(1)))
        for (n in listOf("卧室", "书房")) {
            // Each round adds one more picture to the user album while the picker is open.
            add(albums.user_atlas[0].pk_atlas_main, n)
            // tv_look shows the user album's picture count, so the expected value is one more; for
            // example, 1 becomes 2.
            val count = (row(rv, 1).findViewById<TextView>(R.id.tv_look).text.toString().toInt() + 1).toString()
            pullDown(choice.mBinding.srfMine)
            // Doing this twice shows that the pull refreshes the row each time, not only the first
            // time.
            JobSupport.waitFor { row(rv, 1).findViewById<TextView>(R.id.tv_look).text == count }
        }
    }

    /** J19: the home screen's counters open the ranking page. */
    @Test
    fun homeCounterOpensTheRanking() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // line1 is the home counter that starts the ranking screen.
        main.mBinding.contentMain.line1.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SortActivity::class.java.name, next.component!!.className)
        val sort = Robolectric.buildActivity(SortActivity::class.java, next).setup().get()
        // The ranking screen's title shows 排名.
        assertEquals("排名", sort.mBinding.common.tvBarTitle.text)
    }

    /** What the upload button refuses: an expired membership, then each missing or wrong field in turn. */
    @Test
    fun uploadRefusesExpiredMembershipAndIncompleteForms() {
        // An expire_time in the past makes the membership expired.
        LoginUtil.saveUser(LoginUtil.getUser()!!.copy(expire_time = "2020-01-01"))
        val publish = Robolectric.buildActivity(NewProjectUploadActivity::class.java).setup().get()
        publish.mBinding.common.tvBarRight.performClick()
        // The popup asks whether to renew, instead of publishing.
        assertTrue(find(ShadowDialog.getLatestDialog().window!!.decorView, "当前会员已过期，是否续费会员？") != null)

        val upload = Robolectric.buildActivity(ProjectUploadActivity::class.java).setup().get()
        // Clicks upload and returns the latest toast, which is the reason for the refusal.
        val refusal = { upload.mBinding.common.tvBarRight.performClick(); ShadowToast.getTextOfLatestToast() }
        // The checks come in order: name, then album, then picture, then picture shape.
        assertEquals("请输入作品名称", refusal())
        upload.mBinding.tvName.setText("样板间")
        assertEquals(app.getString(R.string.please_select_categroy), refusal())
        choose(upload.mBinding.llSelect, "默认图册")
        assertEquals(app.getString(R.string.please_select_pic), refusal())
        row(upload.mBinding.rvData, 0).findViewById<View>(R.id.iv_empty).performClick()
        // A 100 by 100 square, whereas the 200 by 100 pictures above are accepted.
        pickFromSystem(upload, File(app.cacheDir, "square.png").apply { ImageIO.write(BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "png", this) })
        JobSupport.waitFor { upload.mBinding.rvData.adapter!!.itemCount == 2 }
        // The square picture gives this refusal.
        assertEquals(app.getString(R.string.text_pic_not_match_add_delete), refusal())
        val atlas = runBlocking { api.getProjectMainList("") }.responseData!!.altas.default_atlas[0].pk_atlas_main
        // After all refusals the screen stays open and nothing was stored.
        assertTrue(!upload.isFinishing && runBlocking { api.getProjectList("1", atlas, "") }.responseData!!.list.isEmpty())
    }
}
