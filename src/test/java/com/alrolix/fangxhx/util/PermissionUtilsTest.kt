/*
 * All three tests run against a plain Robolectric activity. The first requests CAMERA under code 7
 * and feeds a denial back through onRequestPermissionsResult. It expects denied, a showing dialog
 * with the heading, the camera line and a 确定 button, and a fresh request for the same permission
 * once that button is clicked. The second feeds back empty arrays and expects denied rather than
 * grantAll. The third opens the overlay settings screen through FloatTool and reports
 * RESULT_CANCELED, yet expects CanShowFloat to follow the real permission state.
 */
package com.alrolix.fangxhx.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.alrolix.fangxhx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** A refused permission is reported to the caller and explained in a confirm popup whose confirm asks again; the overlay permission. */
@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {
    @Test
    fun refusalReportsDeniedAndConfirmAsksAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var denied = false
        val utils = PermissionUtils(activity)
        utils.request(listOf(Manifest.permission.CAMERA), 7, object : PermissionUtils.CallBack {
            override fun grantAll(activity: Activity) {}
            override fun denied() { denied = true }
        })
        // Robolectric records the request instead of showing a system dialog, and its requestCode
        // must be the 7 passed in.
        val first = shadowOf(activity).lastRequestedPermission
        assertEquals(7, first.requestCode)

        utils.onRequestPermissionsResult(7, first.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(denied)
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        val found = ArrayList<View>()
        popup.window!!.decorView.findViewsWithText(found, activity.getString(R.string.following_permissions), View.FIND_VIEWS_WITH_TEXT)
        popup.window!!.decorView.findViewsWithText(found, activity.getString(R.string.Camera_permission), View.FIND_VIEWS_WITH_TEXT)
        popup.window!!.decorView.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT)
        // The three searches append to one list in order, so with one hit each the last entry is
        // the 确定 view clicked next.
        assertEquals(3, found.size)

        found[2].performClick()
        assertFalse(popup.isShowing)
        val again = shadowOf(activity).lastRequestedPermission
        // assertNotSame shows that the click issued a new request, so the test is not reading the
        // first request again.
        assertNotSame(first, again)
        assertEquals(listOf(Manifest.permission.CAMERA), again.requestedPermissions.toList())
    }

    @Test
    fun interruptedRequestIsNotAGrant() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var answer = ""
        val utils = PermissionUtils(activity)
        utils.request(listOf(Manifest.permission.CAMERA), 7, object : PermissionUtils.CallBack {
            override fun grantAll(activity: Activity) { answer = "granted" }
            override fun denied() { answer = "denied" }
        })
        // Android passes empty permission and result arrays when the request interaction is
        // interrupted, and PermissionUtils must treat that as a refusal.
        utils.onRequestPermissionsResult(7, arrayOf(), intArrayOf())
        assertEquals("denied", answer)
    }

    @Test
    fun overlayGrantedOnTheSettingsScreenCountsThoughItAnswersCancelled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        FloatTool.RequestOverlayPermission(activity)
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
        // The settings screen answers cancelled, as it does when the user just backs out. Only the
        // canDrawOverlays state set here can therefore make CanShowFloat true.
        ShadowSettings.setCanDrawOverlays(true)
        FloatTool.onActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null, activity)
        assertTrue(FloatTool.CanShowFloat)
    }
}
