/*
 * Puts ProjectHolderFactory, and a SimplePagingAdapter over ProjectPhotoChoiceHolder, into a
 * RecyclerView that fills a bare ComponentActivity, and inspects the rows that get laid out.
 * show() attaches the adapter once, hands it a list through setList on the activity's lifecycle
 * scope, and advances the main looper so the rows appear. The cases are two row kinds in one list,
 * a changed list handed in again, an empty list, a row class with no holder, and nested lists
 * inside grouped rows.
 */
package com.alrolix.fangxhx.adapter

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrolix.fangxhx.ProjectHolderFactory
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.entry.AsyncProjectList
import com.alrolix.fangxhx.entry.HomeInfo
import com.alrolix.fangxhx.entry.ProjectEntry
import com.alrolix.fangxhx.entry.ProjectPhotoData
import com.alrolix.fangxhx.entry.ProjectPhotoIndex
import com.cymelia.paging.adapter.DifferData
import com.cymelia.paging.simple.SimplePagingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home project grid and every other list of the app: rows, their holders and child clicks. */
@RunWith(RobolectricTestRunner::class)
class SimplePagingAdapterTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The RecyclerView is the activity's whole content, so rows are laid out and getChildAt(i) is
     * the i-th visible row.
     */
    private val rv = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        itemAnimator = null // removed rows leave at once
        activity.setContentView(this)
    }

    private fun show(adapter: SimplePagingAdapter, list: List<DifferData>) {
        // The adapter is attached only on the first call; later calls change only its list.
        if (rv.adapter == null) rv.adapter = adapter
        adapter.setList(activity.lifecycleScope, list)
        // setList's result reaches the rows only after the main looper runs, so the looper is
        // idled for one second of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun name(row: Int, id: Int = R.id.tv_photos_name) =
        rv.getChildAt(row).findViewById<TextView>(id).text.toString()

    /**
     * Only the id and the name vary between rows. The second field is "u" followed by the id.
     */
    private fun project(id: String, name: String) = ProjectEntry(id, "u$id", "1", 3, "1", name, null, 0, 0,
        "", "", "", "", "", "简介")

    private fun async(id: String, name: String) = AsyncProjectList(id, "1", name, null, "2024-01-01", "0")

    @Test
    fun twoKindsOfRowsAreBoundAndAChildClickGivesItsRow() {
        val adapter = ProjectHolderFactory()
        var clicked = -1
        adapter.setOnItemChildClickListener { _, view, position ->
            assertEquals(R.id.ll_photo, view.id)
            clicked = position
        }
        // One AsyncProjectList followed by two ProjectEntry rows, so the adapter must serve two
        // view types at once.
        show(adapter, listOf(async("a", "上传中"), project("1", "工程一"), project("2", "工程二")))

        assertEquals(3, rv.childCount)
        assertEquals(listOf("上传中", "工程一", "工程二"), (0..2).map { name(it) })
        assertEquals(View.GONE, rv.getChildAt(1).findViewById<View>(R.id.tv_photos_cate).visibility)
        assertFalse(rv.getChildAt(0).hasOnClickListeners())
        // Clicking ll_photo in the third row must report position 2 through the child-click
        // listener, which also checks the clicked view's id.
        rv.getChildAt(2).findViewById<View>(R.id.ll_photo).performClick()
        assertEquals(2, clicked)
    }

    @Test
    fun aReplacedListShowsOnlyTheNewRowsAndClicksGiveTheirNewPositions() {
        val adapter = ProjectHolderFactory()
        var clicked = -1
        adapter.setOnItemChildClickListener { _, _, position -> clicked = position }
        // The callers change their own list and hand the same one in again.
        val list = arrayListOf<DifferData>(project("1", "工程一"), project("2", "工程二"), project("3", "工程三"))
        show(adapter, list)
        // These edits leave the same list object holding 工程三 and 工程四. The check below requires the
        // adapter to show exactly these, even though it is handed the list instance it already
        // holds.
        list.removeAt(0)
        list.removeAt(0)
        list.add(project("4", "工程四"))
        show(adapter, list)

        assertEquals(listOf("工程三", "工程四"), (0 until rv.childCount).map { name(it) })
        rv.getChildAt(0).findViewById<View>(R.id.ll_photo).performClick()
        // Row 0 now holds 工程三, so its click must report 0 and not its old position 2.
        assertEquals(0, clicked)
        show(adapter, emptyList())
        assertEquals(0, adapter.itemCount)
        assertEquals(0, rv.childCount)
    }

    @Test
    fun aRowWhoseClassHasNoHolderIsRefused() {
        val adapter = ProjectHolderFactory()
        adapter.setList(activity.lifecycleScope, listOf(HomeInfo("1", "2", "3", null, "图", "简介")))
        // The view type is looked up by the row's class. HomeInfo has no holder, so the exception
        // names that class.
        val e = assertThrows(IllegalStateException::class.java) { adapter.getItemViewType(0) }
        assertEquals("No holder for ${HomeInfo::class.java.name}", e.message)
    }

    @Test
    fun eachOpenGroupShowsItsOwnPictures() {
        val group1 = ProjectPhotoIndex("一", 1, true, arrayListOf(ProjectPhotoData(filename = "a.jpg")))
        val group2 = ProjectPhotoIndex("二", 2, true,
            arrayListOf(ProjectPhotoData(filename = "b.jpg"), ProjectPhotoData(filename = "c.jpg")))
        show(SimplePagingAdapter(ProjectPhotoChoiceHolder()), listOf(group1, group2))

        // Each group row has its own nested rv_data. Group two's two pictures must not appear in
        // group one's list, and group one's picture must not appear in group two's.
        val pictures = (0..1).map { row ->
            val nested = rv.getChildAt(row).findViewById<RecyclerView>(R.id.rv_data)
            (0 until nested.childCount).map { nested.getChildAt(it).findViewById<TextView>(R.id.tv_name).text }
        }
        assertEquals(listOf(listOf("a.jpg"), listOf("b.jpg", "c.jpg")), pictures)
    }
}
