package com.obrovia.fishsdk.Presenter

import androidx.fragment.app.FragmentActivity
import com.obrovia.fishsdk.Application.PanoramaApp
import com.obrovia.fishsdk.MyCamera.CameraManager
import com.obrovia.fishsdk.MyCamera.MyCamera
import com.obrovia.fishsdk.stitcher.StitcherProperty
import com.obrovia.fishsdk.ui.Interface.LaunchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy

/** J20: launching the camera needs a camera that answers; its calibration is then cached for stitching. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaunchPresenterTest {
    @After
    fun noDevice() = MyCamera.setDeviceReachable(false)

    @Test
    fun launchConnectsCameraAndCachesCalibration() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PanoramaApp().onInit(activity.applicationContext)
        val presenter = LaunchPresenter(activity)
        presenter.setView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LaunchView::class.java)) { _, _, _ -> null } as LaunchView)
        presenter.loadListview()
        presenter.launchCamera(0, activity.supportFragmentManager)
        assertEquals("未连接相机，请先连接相机的WiFi或USB", ShadowToast.getTextOfLatestToast())
        assertNull(CameraManager.getInstance().curCamera)

        MyCamera.setDeviceReachable(true)
        val camera = CameraManager.getInstance().cameraList[0]
        camera.cameraProperties.setStringPropertyValue(55298, "0:1.5,0,0,2009,1501,2028,191.4,1.9")
        presenter.launchCamera(0, activity.supportFragmentManager)
        assertSame(camera, CameraManager.getInstance().curCamera)
        assertEquals(1.5, StitcherProperty.getInstance().a, 0.0)
        val configs = File(activity.getExternalFilesDir(null), "configs").readText()
        assertTrue(configs.startsWith("0:1.5,0,0,2009,1501,2028,191.4,1.9:MAC::TIME:"))
    }
}
