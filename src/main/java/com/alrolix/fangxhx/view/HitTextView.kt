/*
 * A text view that builds its own rounded, optionally stroked background from XML attributes and
 * can place a sized icon on one side of the text. The constructor reads the plain background
 * colour and the custom HitTextView attributes, stores the corner radii in fields, and then builds
 * a GradientDrawable that replaces the view's background. The radii property turns those fields
 * into the eight-value corner array. setIcon depends on the icon width and height read earlier in
 * the constructor.
 */
package com.alrolix.fangxhx.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.alrolix.fangxhx.R

open class HitTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var borderWidth1: Float = 0f
    private var connerRadius: Float = 0f
    private var connerLeftTopRadius: Float = 0f
    private var connerLeftBottomRadius: Float = 0f
    private var connerRightTopRadius: Float = 0f
    private var connerRightBottomRadius: Float = 0f

    private var drawableWidth: Int = 0
    private var drawableHeight: Int = 0

    init {

        //获取background的颜色
        val types = intArrayOf(
            android.R.attr.background
        )

        // Reads only android:background, so its colour can be moved onto the generated drawable;
        // getColor returns 0 (transparent) when nothing is set.
        val backgroundAttrs = context.obtainStyledAttributes(attrs, types)

        val backgroundColor = backgroundAttrs.getColor(0, 0)

        backgroundAttrs.recycle()


        //获取自定义属性值
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HitTextView)


        val backgroundIcon = ta.getDrawable(R.styleable.HitTextView_background_icon)
        // Icon size in pixels; left at 0 it gives the icon zero bounds, so it takes up no space.
        drawableWidth = ta.getDimensionPixelOffset(R.styleable.HitTextView_background_icon_width, 0)
        drawableHeight = ta.getDimensionPixelOffset(R.styleable.HitTextView_background_icon_height, 0)

        // Icon side code: 1 left (the default), 2 right, 3 top, 4 bottom; setIcon maps these
        // values.
        val backgroundIconShow = ta.getInt(R.styleable.HitTextView_background_icon_show, 1)

        // -----------------需要赋值给backgroundDrawable-----------------
        connerRadius = ta.getDimensionPixelOffset(R.styleable.HitTextView_conner_radius, 0).toFloat()
        // The per-corner values are read with getInt, not as dimensions, so the number in XML is
        // used as pixels without density scaling.
        connerLeftTopRadius = ta.getInt(R.styleable.HitTextView_conner_lefttop, 0).toFloat()
        connerLeftBottomRadius = ta.getInt(R.styleable.HitTextView_conner_leftbottom, 0).toFloat()
        connerRightTopRadius = ta.getInt(R.styleable.HitTextView_conner_righttop, 0).toFloat()
        connerRightBottomRadius = ta.getInt(R.styleable.HitTextView_conner_rightbottom, 0).toFloat()


        // -----------------需要赋值给backgroundDrawable-----------------
        val strokeWidth = ta.getDimensionPixelOffset(R.styleable.HitTextView_stroke_width, 0)
        val strokeColor = ta.getColor(R.styleable.HitTextView_stroke_color, 0)

        ta.recycle()


        //------------------ 绘制背景等------------------
        val mBackgroundDrawable = GradientDrawable()

        mBackgroundDrawable.setColor(backgroundColor)
        mBackgroundDrawable.cornerRadii = radii
        // A stroke is added only when both a width and a colour are given; either one alone is
        // ignored.
        if (strokeWidth != 0 && strokeColor != 0) {
            mBackgroundDrawable.setStroke(strokeWidth, strokeColor)
        }

        // Replaces whatever background was inflated, so the colour read above now lives only in
        // this drawable.
        this.background = mBackgroundDrawable

        setIcon(backgroundIcon, backgroundIconShow)

    }

    private fun setborderWidth1() {

    }

    // 统一圆角优先，否则按四个角分别设置
    private val radii: FloatArray
        get() {
            // GradientDrawable expects x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left. For example, with conner_radius 0 and conner_lefttop 8,
            // the result is [8,8,0,0,0,0,0,0]; with conner_radius 12, all eight entries are 12 and
            // the per-corner values are ignored.
            val radii1 = FloatArray(8)
            if (connerRadius > 0) {
                radii1[0] = connerRadius
                radii1[1] = connerRadius
                radii1[2] = connerRadius
                radii1[3] = connerRadius
                radii1[4] = connerRadius
                radii1[5] = connerRadius
                radii1[6] = connerRadius
                radii1[7] = connerRadius
            } else {
                radii1[0] = connerLeftTopRadius
                radii1[1] = connerLeftTopRadius
                radii1[2] = connerRightTopRadius
                radii1[3] = connerRightTopRadius
                radii1[4] = connerRightBottomRadius
                radii1[5] = connerRightBottomRadius
                radii1[6] = connerLeftBottomRadius
                radii1[7] = connerLeftBottomRadius
            }
            return radii1
        }


    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set first
     * from the stored size. A null drawable clears the chosen side, and an iconShow outside 1–4
     * leaves the current compound drawables unchanged.
     */
    fun setIcon(drawable: Drawable?, iconShow: Int) {
        drawable?.setBounds(0, 0, drawableWidth, drawableHeight)

        if (iconShow == 1) {
            this.setCompoundDrawables(drawable, null, null, null) //设置到控件左侧。可设置为上(TOP)下(Bottom)左(Left)右(Right)。
        } else if (iconShow == 2) {
            this.setCompoundDrawables(null, null, drawable, null)
        } else if (iconShow == 3) {
            this.setCompoundDrawables(null, drawable, null, null)
        } else if (iconShow == 4) {
            this.setCompoundDrawables(null, null, null, drawable)
        }
    }
}
