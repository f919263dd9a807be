/*
 * A ViewGroup holding one TextView chip per label. The chip at child index i stands for data index
 * i, and selects holds the chosen indices. select keeps the set and the chip colours in step.
 * onMeasure and onLayout share arrange, so the measured height matches the wrapping that layout
 * performs.
 */
package com.alrolix.fangxhx.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alrolix.fangxhx.R

/**
 * Shows labels as rounded chips that wrap onto new rows; tapping a chip selects or unselects it
 * (several may be selected), and selectLabelDatas gives the data of the selected ones in label order.
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    /**
     * 8dp in pixels. It is the gap between chips and between rows, and the chips' vertical
     * padding. Doubled, it gives the horizontal padding and the corner radius.
     */
    private val space = (8 * resources.displayMetrics.density).toInt()
    private var datas: List<Any?> = emptyList()
    /**
     * Sorted, so selectLabelDatas returns data in label order, not in the order the labels were
     * tapped.
     */
    private val selects = sortedSetOf<Int>()

    /**
     * provider gets the new chip, its index and its data. It returns the chip's text and may also
     * style the chip.
     */
    fun <T> setLabels(labels: List<T>?, provider: (View, Int, T) -> CharSequence) {
        removeAllViews()
        selects.clear()
        datas = labels ?: emptyList()
        labels?.forEachIndexed { i, data ->
            val label = TextView(context)
            label.setPadding(space * 2, space, space * 2, space)
            label.text = provider(label, i, data)
            // Each tap toggles: the chip is selected when its index is not yet in the set.
            label.setOnClickListener { select(i, i !in selects) }
            addView(label)
            // Runs after addView because select finds the chip with getChildAt(position); this
            // gives each new chip the unselected look.
            select(i, false)
        }
    }

    fun setSelects(positions: List<Int>) {
        // Replaces the whole selection. Positions outside the data range are ignored.
        for (i in datas.indices) select(i, i in positions)
    }

    val selectLabelDatas: List<Any?>
        get() = selects.mapTo(ArrayList()) { datas[it] }

    private fun select(position: Int, selected: Boolean) {
        if (selected) selects.add(position) else selects.remove(position)
        // Child index equals data index because setLabels adds chips in data order after removing
        // all views.
        val label = getChildAt(position) as TextView
        label.background = GradientDrawable().apply {
            cornerRadius = space * 2f
            setColor(if (selected) ContextCompat.getColor(context, R.color.theme_color) else Color.rgb(238, 238, 238))
        }
        label.setTextColor(if (selected) Color.WHITE else Color.DKGRAY)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each chip is measured against the parent's own specs, so a chip can be at most as wide
        // as the row.
        for (i in 0 until childCount) measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The view takes the full width it is offered. The height is the height of the wrapped
        // rows, limited by the height spec.
        setMeasuredDimension(width, resolveSize(arrange(width, false), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        arrange(r - l, true)
    }

    /** Places the chips row by row within width and returns the height they take. */
    private fun arrange(width: Int, layout: Boolean): Int {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A chip wraps only when it is not first in its row, so a chip wider than the row
            // still gets a row to itself. With width 300, no padding, 16px gaps and 120px chips: 0
            // to 120, then 136 to 256, then 392 would pass 300, so the third chip wraps.
            if (x > paddingLeft && x + child.measuredWidth > width - paddingRight) {
                x = paddingLeft
                y += rowHeight + space
                rowHeight = 0
            }
            if (layout) child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + space
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // Height is the last row's bottom plus bottom padding; with no chips it is just the
        // vertical padding.
        return y + rowHeight + paddingBottom
    }
}
