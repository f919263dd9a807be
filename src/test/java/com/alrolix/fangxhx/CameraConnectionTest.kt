/*
 * Starts MainActivity against a service replacement after granting the location permissions and
 * the manage-external-storage app-op, so the photo button's click gets past those checks. It then
 * looks for the expected toast among every toast shown, not only the latest one.
 */
package com.alrolix.fangxhx

import android.Manifest
import android.app.AppOpsManager
import android.os.Looper
import com.alrolix.fangxhx.bean.LoginUtil
import com.alrolix.fangxhx.stubs.server.ServiceReplacement
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J20: with the permissions granted, ivPhoto launches camera slot 0; without a camera the user is told to connect one. */
@RunWith(RobolectricTestRunner::class)
class CameraConnectionTest {
    /**
     * Each test instance starts its own service replacement, which stop() shuts down after the
     * test.
     */
    private val service = ServiceReplacement().start()

    @After
    fun stop() = service.stop()

    @Test
    fun ivPhotoWithoutCameraAsksToConnectOne() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Marking the privacy terms as accepted keeps the first-start consent dialog off the home
        // screen.
        LoginUtil.yinsi = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.mBinding.contentMain.ivPhoto.performClick()
        // Idling runs the work that the click posted, so the toast exists before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // the signed-out home's own "token失效" answer may come after it
        assertTrue(ShadowToast.showedToast("未连接相机，请先连接相机的WiFi或USB"))
    }
}
