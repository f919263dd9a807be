/*
 * Runs MainActivity under AppHolder against a service replacement started for each test, in an
 * 800dp-high window. Before each test the token is cleared and the privacy terms are unaccepted,
 * so a test starts as a first launch unless it signs in through JobSupport. Tests seed data with
 * the API client, where work publishes a project and photo adds a photo to the first default
 * atlas. They then start the activity and wait for its lists to fill. They cover the consent
 * dialog, the home lists with paging and refresh, renaming, the ranking screen, the drawer,
 * logout, and the look, edit and delete actions.
 */
package com.alrolix.fangxhx.jobs

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import com.alrolix.fangxhx.ui.base.LoginActivity
import com.alrolix.fangxhx.ui.home.SortActivity
import com.alrolix.fangxhx.ui.main.FileListActivity
import com.alrolix.fangxhx.ui.main.MineVipCenterActivity
import com.alrolix.fangxhx.ui.mine.MineSettingActivity
import com.alrolix.fangxhx.util.TakePickFileUtil
import com.obrovia.fishsdk.Application.PanoramaApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** J1, J6, J7 and what MainActivity itself does of J8/J9: the home screen from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHolder::class, qualifiers = "w360dp-h800dp")
class HomeJobsTest {
    /**
     * The service starts when the test instance is built, before firstStart runs, and stop() shuts
     * it down after each test.
     */
    private val service = ServiceReplacement().start()
    private val api = RetrofitClient.instance

    @Before
    fun firstStart() {
        // Resets the LoginUtil state that signIn and the consent dialog set, so a test sees the
        // first-start dialog unless it signs in.
        LoginUtil.token = ""
        LoginUtil.yinsi = false
    }

    @After
    fun stop() = service.stop()

    private fun work(name: String) = runBlocking {
        // Publishes one project named after the argument, with a single image under the
        // replacement's base URL. The most recently published project comes first on the home
        // grid, as the p11 check shows.
        api.publishPhoto(hashMapOf("name" to name, "dir_id" to "0", "mimgs" to listOf(mapOf("imgsrc" to "${service.base}fangxhx/$name.jpg"))))
    }

    private fun photo(name: String) = runBlocking {
        // Photos go into the first atlas of the default list that getPhotoMainList returns for the
        // empty key.
        val atlas = api.getPhotoMainList("").responseData!!.altas.default_atlas[0].pk_atlas_main
        api.uploadPhotoData(atlas, """[{"imgname":"$name","imgsrc":"${service.base}fangxhx/$name.jpg"}]""")
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the consent dialog
     * and the first loads begin here.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The rows Robolectric's layout pass has laid out in list [id]. */
    private fun Activity.rows(id: Int): List<View> {
        // Advancing the looper 20 ms lets pending layout and adapter updates land. Only laid-out
        // children are returned, and those are what the size checks count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val rv = findViewById<RecyclerView>(id)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun Activity.names(id: Int, text: Int) = rows(id).map { it.findViewById<TextView>(text).text.toString() }

    private fun MainActivity.dialog(): View {
        shadowOf(Looper.getMainLooper()).idle()
        // The action dialog is a DialogFragment with tag 111. Idling first lets the fragment
        // transaction commit.
        return (supportFragmentManager.findFragmentByTag("111") as DialogFragment).requireView()
    }

    /** Clicks the confirm button of the latest XPopup confirm. */
    private fun confirm() {
        // The confirm button is taken as the last child of the popup's last child, so this relies
        // on that view order inside android.R.id.content.
        val popup = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (popup.getChildAt(popup.childCount - 1) as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
    }

    /** A finger pulled [dy] pixels over the refresh layout. */
    private fun pull(v: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        // Sends DOWN, a quarter move, the full move, then UP, at x=100 from y=400. For example,
        // dy=600 ends at y=1000, a downward pull, and dy=-600 ends at y=-200, an upward pull.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy / 4, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy)
            .forEach { (a, y) -> v.dispatchTouchEvent(MotionEvent.obtain(t, t, a, 100f, 400f + y, 0)) }
    }

    @Test
    fun firstStartDeclineClosesAcceptSetsUp() {
        // The camera folder is emptied first so that only 20260102 exists.
        File(TakePickFileUtil.getFileDir()).deleteRecursively()
        File(TakePickFileUtil.getFileDir(), "20260102").apply { mkdirs() }.resolve("a.jpg").writeText("x")
        val declined = start()
        // Declining finishes the activity and leaves the privacy flag false.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancle).performClick()
        assertTrue(declined.isFinishing)
        assertFalse(LoginUtil.yinsi)

        // A second start shows the dialog again, since nothing was accepted.
        val activity = start()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(LoginUtil.yinsi)
        // Accepting records today's date as yyyy-MM-dd and sets up both the SDK application
        // context and AppHolder.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), LoginUtil.yinsiDate)
        assertNotNull(PanoramaApp.getContext())
        assertSame(activity.application, AppHolder.get())
        // The folder created before the start shows up in rv_pics under its name.
        assertTrue("20260102" in activity.names(R.id.rv_pics, R.id.tv_name))
    }

    @Test
    fun homeShowsProfileCountersProjectsPhotosAndFolders() {
        JobSupport.signIn(service)
        // Seeds three date folders and eleven projects. The grid's first page holds ten, so the
        // eleventh needs a load-more.
        File(TakePickFileUtil.getFileDir()).deleteRecursively()
        (1..3).forEach { File(TakePickFileUtil.getFileDir(), "2026010$it").apply { mkdirs() }.resolve("a.jpg").writeText("x") }
        (1..11).forEach { work("p$it") }
        listOf("门口", "客厅", "卧室").forEach { photo(it) }
        val activity = start()
        val c = activity.mBinding.contentMain
        // several photos and folders side by side in their strips
        JobSupport.waitFor { activity.rows(R.id.rv_data).size == 10 && activity.rows(R.id.rv_data1).size == 3 && activity.rows(R.id.rv_pics).size == 3 }
        assertEquals("13900000009", activity.mBinding.drawerTitle.tvName.text)
        assertEquals("13900000009", c.tvName.text)
        // tvSort shows the user's rank, which is 1 while this user is the only one who has
        // published.
        assertEquals("1", c.tvSort.text)
        // The newest project, p11, comes first.
        assertEquals("p11", activity.names(R.id.rv_data, R.id.tv_photos_name)[0])
        assertEquals(listOf("门口", "客厅", "卧室"), activity.names(R.id.rv_data1, R.id.tv_photos_name))

        // Three parents up from rvData is the scrolling content inside the refresh layout.
        // Scrolling it to the bottom lets the upward pull reach load-more.
        val scroll = c.rvData.parent.parent.parent as ViewGroup // the refresh layout's content
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        pull(c.srfMine, -600f)
        // The second page adds p1, which brings the grid to 11 rows.
        JobSupport.waitFor { activity.rows(R.id.rv_data).size == 11 }

        // a rename from the photo strip reloads the grid from its first page, each work once
        activity.rows(R.id.rv_data1)[0].performClick()
        // The first photo row opens the action dialog. tv_xiugai turns it into a rename, and the
        // dialog is fetched again to reach et_enter.
        activity.dialog().findViewById<View>(R.id.tv_xiugai).performClick()
        activity.dialog().apply { findViewById<EditText>(R.id.et_enter).setText("大门") }.findViewById<View>(R.id.tv_ok).performClick()
        JobSupport.waitFor { activity.names(R.id.rv_data1, R.id.tv_photos_name)[0] == "大门" }
        // The new name must also reach the service, not only the row.
        assertEquals("大门", runBlocking { api.getHomeIndex() }.responseData!!.mediares[0].name)
        // (11 downTo 2) gives ten names, a single first page. p1 from the earlier load-more must
        // be gone, and no name may be listed twice.
        JobSupport.waitFor { activity.names(R.id.rv_data, R.id.tv_photos_name) == (11 downTo 2).map { "p$it" } }

        // p12 is published outside the screen, and a downward pull from the top must refresh the
        // grid and put p12 first.
        work("p12")
        scroll.scrollTo(0, 0)
        pull(c.srfMine, 600f)
        JobSupport.waitFor { activity.names(R.id.rv_data, R.id.tv_photos_name).firstOrNull() == "p12" }

        // Clicking folder 20260101 must open FileListActivity with the folder name in BUNDLE_ID.
        val folder = activity.rows(R.id.rv_pics).single { it.findViewById<TextView>(R.id.tv_name).text == "20260101" }
        folder.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FileListActivity::class.java.name, next.component!!.className)
        assertEquals("20260101", next.getStringExtra("BUNDLE_ID"))
    }

    @Test
    fun rankingOpensFromTheHomePlace() {
        // Three users publish 5, 2 and 3 projects. The last one signed in, 13900000009, has 3 and
        // so ranks second.
        mapOf("13900000001" to 5, "13900000003" to 2, "13900000009" to 3).forEach { (phone, n) ->
            JobSupport.signIn(service, phone)
            (1..n).forEach { work("$phone-$it") }
        }
        val activity = start()
        JobSupport.waitFor { activity.mBinding.contentMain.tvSort.text == "2" }
        activity.mBinding.contentMain.line1.performClick()
        // The started intent drives a real SortActivity, whose list must show all three users
        // ordered by project count.
        val sort = Robolectric.buildActivity(SortActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val row = { v: View -> listOf(R.id.tv_sort, R.id.tv_name, R.id.tv_num).joinToString(" ") { v.findViewById<TextView>(it).text } }
        JobSupport.waitFor { sort.rows(R.id.rv_data).size == 3 }
        assertEquals(listOf("1 13900000001 5", "2 13900000009 3", "3 13900000003 2"), sort.rows(R.id.rv_data).map(row))
    }

    @Test
    fun drawerOpensClosesAndStartsItsEntries() {
        JobSupport.signIn(service)
        val activity = start()
        val b = activity.mBinding
        // ivUser opens the drawer and the view b.view closes it.
        b.contentMain.ivUser.performClick()
        assertEquals(View.VISIBLE, b.drawer.visibility)
        b.view.performClick()
        assertEquals(View.GONE, b.drawer.visibility)
        b.contentMain.ivUser.performClick()
        // Back with the drawer open closes the drawer without finishing the activity.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) // back closes the drawer
        assertEquals(View.GONE, b.drawer.visibility)
        assertFalse(activity.isFinishing)
        b.contentMain.ivUser.performClick()
        // Choosing a drawer entry closes the drawer before its screen starts.
        b.drawerContent.llSetting.performClick()
        assertEquals(View.GONE, b.drawer.visibility)
        assertEquals(MineSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        b.drawerTitle.ivVip.performClick()
        assertEquals(MineVipCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutFromTheDrawer() {
        JobSupport.signIn(service)
        val activity = start()
        val b = activity.mBinding
        JobSupport.waitFor { b.contentMain.tvName.text == "13900000009" }
        b.contentMain.ivUser.performClick()
        b.drawerContent.tvLogout.performClick()
        // After logout the home screen shows viewLogin1. The token is cleared, LoginActivity is
        // started, and the name, login entry and rank placeholder are reset.
        JobSupport.waitFor { b.contentMain.viewLogin1.visibility == View.VISIBLE }
        assertEquals("", LoginUtil.token)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(activity.getString(R.string.text_login_or_register), b.drawerTitle.tvName.text)
        assertEquals(View.VISIBLE, b.drawerContent.tvLogin.visibility)
        assertEquals("--", b.contentMain.tvSort.text)
    }

    @Test
    fun projectActionsLookEditAndDelete() {
        JobSupport.signIn(service)
        work("客厅")
        val activity = start()
        JobSupport.waitFor { activity.rows(R.id.rv_data).size == 1 }
        // The project's uuid appears in both the viewer URL and the editor URL.
        val uuid = activity.projects[0].uuid
        activity.rows(R.id.rv_data)[0].performClick()
        activity.dialog().findViewById<View>(R.id.tv_look).performClick()
        val look = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, look.component!!.className)
        // Look opens WebViewActivity with the viewer page URL in BUNDLE_ID; only the end of the
        // URL is checked.
        assertTrue(look.getStringExtra("BUNDLE_ID")!!.endsWith("sphereview.html?res_uuid=$uuid&from=thumb&type=photo&pwd="))
        activity.rows(R.id.rv_data)[0].performClick()
        // The editor URL for a project carries the URL-encoded name with isHot=0, isone=0 and
        // user=0. The photo test expects 1, 1 and the user's id instead.
        activity.dialog().findViewById<View>(R.id.tv_edit).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("BUNDLE_ID")!!
            .endsWith("sphererender.html?res_uuid=$uuid&from=thumb&type=photo&name=${Uri.encode("客厅")}&isHot=0&isone=0&pwd=&user=0"))

        activity.rows(R.id.rv_data)[0].performClick()
        activity.dialog().findViewById<View>(R.id.tv_delete).performClick()
        // Deleting needs the confirm popup. Afterwards the grid empties, a success toast shows,
        // and the service's home index lists no projects.
        confirm()
        JobSupport.waitFor { activity.rows(R.id.rv_data).isEmpty() }
        assertEquals(activity.getString(R.string.text_delete_success), ShadowToast.getTextOfLatestToast())
        assertEquals(0, runBlocking { api.getHomeIndex() }.responseData!!.work_project.size)
    }

    @Test
    fun photoLookEditAndDelete() {
        JobSupport.signIn(service)
        photo("门口")
        // For a photo, the id in the URLs is pk_img_main from the home index.
        val id = runBlocking { api.getHomeIndex() }.responseData!!.mediares[0].pk_img_main
        val activity = start()
        JobSupport.waitFor { activity.rows(R.id.rv_data1).size == 1 }
        activity.rows(R.id.rv_data1)[0].performClick()
        activity.dialog().findViewById<View>(R.id.tv_look).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("BUNDLE_ID")!!.endsWith("sphereview.html?res_uuid=$id&from=thumb&type=photo&pwd="))
        activity.rows(R.id.rv_data1)[0].performClick()
        // The photo editor URL differs from the project one: it carries isHot=1, isone=1 and the
        // signed-in user's id.
        activity.dialog().findViewById<View>(R.id.tv_edit).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra("BUNDLE_ID")!!
            .endsWith("sphererender.html?res_uuid=$id&from=thumb&type=photo&name=${Uri.encode("门口")}&isHot=1&isone=1&pwd=&user=${LoginUtil.userId}"))

        activity.rows(R.id.rv_data1)[0].performClick()
        activity.dialog().findViewById<View>(R.id.tv_delete).performClick()
        // Photo deletion also goes through the confirm popup and is checked against the service's
        // media list.
        confirm()
        JobSupport.waitFor { activity.rows(R.id.rv_data1).isEmpty() }
        assertEquals(activity.getString(R.string.text_delete_success), ShadowToast.getTextOfLatestToast())
        assertEquals(0, runBlocking { api.getHomeIndex() }.responseData!!.mediares.size)
    }
}
