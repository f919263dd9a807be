/*
 * The sample name contains two dots, so getFileName and getFileNameEXF must split at the last one.
 * A name without a dot keeps the whole name and gets an empty extension.
 */
package com.alrolix.fangxhx.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** Renaming a local picture and grouping shots by name rest on this splitting. */
class FileUtilsTest {
    @Test
    fun splitsFolderNameAndExtensionAtTheLastSeparators() {
        val path = "/s/DCIM/kuntu/photo/20240301_120000.1.jpg"
        assertEquals("/s/DCIM/kuntu/photo", FileUtils.getFilePath(path))
        assertEquals("20240301_120000.1.jpg", FileUtils.getFileNameAll(path))
        assertEquals("20240301_120000.1", FileUtils.getFileName(path))
        assertEquals("jpg", FileUtils.getFileNameEXF(path))
        assertEquals("noext", FileUtils.getFileName("/a/noext"))
        assertEquals("", FileUtils.getFileNameEXF("/a/noext"))
    }
}
