/*
 * Builds small folder trees in a JUnit TemporaryFolder and checks three scans. checkListDir keeps
 * a direct subfolder only when a .jpg or .jpeg file sits directly in it, in either letter case. A
 * PNG-only folder and a folder whose JPEG lies one level deeper are left out. checkList matches
 * the given suffix against the lower-cased file name and creates a folder that is missing.
 * checkListAll recurses into subfolders, skips those whose names start with a dot, and returns
 * full paths.
 */
package com.alrolix.fangxhx.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The local folders on the home screen and the photo screen's groups come from these scans. */
@RunWith(RobolectricTestRunner::class)
class TakePickFileUtilTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun checkListDirKeepsOnlyFoldersHoldingJpegs() {
        val root = tmp.newFolder("photo")
        File(root, "a").mkdirs(); File(root, "a/1.JPG").writeText("x")
        File(root, "b").mkdirs(); File(root, "b/2.png").writeText("x")
        File(root, "c/d").mkdirs(); File(root, "c/d/3.jpg").writeText("x")
        File(root, "e").mkdirs(); File(root, "e/4.jpeg").writeText("x")
        assertEquals(listOf("a", "e"), TakePickFileUtil.checkListDir(root.path).sorted())
    }

    @Test
    fun checkListFiltersByLowerCaseSuffixAndCreatesMissingFolder() {
        val root = tmp.newFolder("list")
        File(root, "x.JPG").writeText("x"); File(root, "y.txt").writeText("x")
        assertEquals(listOf("x.JPG"), TakePickFileUtil.checkList(root.path, "jpg"))
        // The file name is lower-cased but the suffix is not, so an upper-case suffix never
        // matches.
        assertTrue(TakePickFileUtil.checkList(root.path, "JPG").isEmpty())
        val missing = File(root, "new")
        assertTrue(TakePickFileUtil.checkList(missing.path).isEmpty())
        assertTrue(missing.isDirectory)
    }

    @Test
    fun checkListAllWalksSubfoldersAndSkipsHidden() {
        val root = tmp.newFolder("all")
        File(root, "s").mkdirs(); File(root, "s/1.jpg").writeText("x")
        File(root, ".h").mkdirs(); File(root, ".h/2.jpg").writeText("x")
        File(root, "3.jpeg").writeText("x")
        // Each returned path is the given root, which here ends in a slash, followed by the path
        // inside it.
        val found = TakePickFileUtil.checkListAll(root.path + "/", "jpg", "jpeg").sorted()
        assertEquals(listOf(root.path + "/3.jpeg", root.path + "/s/1.jpg"), found)
    }
}
