/*
 * Writes 1024 bytes into a nested folder of cacheDir and 512 bytes into externalCacheDir, so the
 * 1536-byte total reads as 1.50KB. After clearAllCache the size reads "0K", a different form from
 * the KB and MB strings above.
 */
package com.alrolix.fangxhx.util

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Settings shows the cache size and clears it. */
@RunWith(RobolectricTestRunner::class)
class MyDataCleanManagerTest {
    @Test
    fun sizeCountsBothCacheFoldersAndClearEmptiesThem() {
        val app = RuntimeEnvironment.getApplication()
        File(app.cacheDir, "a/b").mkdirs()
        File(app.cacheDir, "a/b/x").writeBytes(ByteArray(1024))
        File(app.externalCacheDir, "y").writeBytes(ByteArray(512))
        assertEquals("1.50KB", MyDataCleanManager.getTotalCacheSize(app))
        assertEquals("2.00MB", MyDataCleanManager.getFormatSize(2.0 * 1024 * 1024))
        MyDataCleanManager.clearAllCache(app)
        assertEquals("0K", MyDataCleanManager.getTotalCacheSize(app))
    }
}
