/*
 * Stores an Int, a String and a Boolean in the preference file "S" and reads each one back with a
 * default of the same type. That default's type decides how the value is read. A key that was
 * never written gives back the default, true here.
 */
package com.obrovia.fishsdk.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** StitcherProperty keeps its Integer, String and Boolean settings through these two calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPreferencesUtilTest {
    @Test
    fun valuesComeBackInTheTypeOfTheDefault() {
        val ctx = RuntimeEnvironment.getApplication()
        SharedPreferencesUtil.put(ctx, "S", "height", 2000)
        SharedPreferencesUtil.put(ctx, "S", "ground", "/g.jpg")
        SharedPreferencesUtil.put(ctx, "S", "delete", false)
        assertEquals(2000, SharedPreferencesUtil.get(ctx, "S", "height", 4000))
        assertEquals("/g.jpg", SharedPreferencesUtil.get(ctx, "S", "ground", ""))
        assertEquals(false, SharedPreferencesUtil.get(ctx, "S", "delete", true))
        assertEquals(true, SharedPreferencesUtil.get(ctx, "S", "name", true))
    }
}
