/*
 * Grants fine location, enables the GPS provider, starts GPSUtils on an activity and feeds one fix
 * through the shadow LocationManager. Latitude -33.5 is 33 degrees plus 0.5×60 = 30 minutes, which
 * gives -33:30:0.0. Longitude 116.5078125 leaves 0.5078125×60 = 30.46875 minutes, so it is 30
 * minutes and 0.46875×60 = 28.125 seconds. Both fractions are exact in binary, so the strings can
 * be compared exactly.
 */
package com.obrovia.fishsdk.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The stitched picture's GPS EXIF (CameraMediaInfoUtils.writeGPStoExif) parses these strings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GPSUtilsTest {
    @Test
    fun locationIsSignedDegreeMinuteSecond() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        GPSUtils.initGPS(activity)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -33.5
            longitude = 116.5078125
            time = 1
        })
        // Idling the main looper delivers the simulated fix to the listener that initGPS
        // registered.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("-33:30:0.0", GPSUtils.getLatitudeDegree())
        assertEquals("116:30:28.125", GPSUtils.getLongitudeDegree())
    }
}
