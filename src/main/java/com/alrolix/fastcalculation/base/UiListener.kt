/*
 * A screen contract: supply a layout resource id, a toolbar title and the right-side icons.
 */
package com.alrolix.fastcalculation.base

interface UiListener {

    fun getContentLayout(): Int

    /**
     * 初始化toolbar
     */
    fun setToolBarTitle()

    fun setRightIcons()
}
