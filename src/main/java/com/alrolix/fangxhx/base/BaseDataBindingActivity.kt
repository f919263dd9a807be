/*
 * Generic base for data-binding activities. onCreate inflates getContentLayout() into mBinding,
 * makes the activity its lifecycle owner and sets a transparent status bar with dark icons. It
 * then runs initView, addOnclick, fetchData, setToolBarTitle and setRightIcons in that order. One
 * loading popup is shared by the showLoading and dismissLoading calls, and onDestroy hides the
 * keyboard and unbinds.
 */
package com.alrolix.fangxhx.base

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.gyf.barlibrary.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.alrolix.fangxhx.util.normalToast
import com.alrolix.fastcalculation.base.UiListener

abstract class BaseDataBindingActivity<T : ViewDataBinding> : AppCompatActivity(), UiListener {
    lateinit var mBinding: T
    /**
     * Built on the first showLoading call and reused afterwards, so it keeps the title passed the
     * first time.
     */
    private var loading: LoadingPopupView? = null

    open fun onLoading() {}
    open fun onSuccess() {}


    override fun setToolBarTitle() {

    }

    override fun setRightIcons() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the hooks, because they reach views through the lateinit mBinding and
        // would throw if it were unset.
        mBinding = DataBindingUtil.setContentView(this, getContentLayout())
        mBinding.lifecycleOwner = this
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init()
        // An exception in any hook is printed and swallowed, so a failure in initView skips the
        // later hooks but leaves the activity open.
        try {
            initView()
            addOnclick()
            fetchData()
            setToolBarTitle()
            setRightIcons()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    open fun finishRequest() {
        finish()
    }

    open fun showLoading(title: String) {
        if (loading == null)
            loading = XPopup.Builder(this).asLoading(title)
        loading?.show()
    }

    open fun showLoading() {
        showLoading("loading")
    }


    open fun dismissLoading() {
        loading?.dismiss()
    }

    abstract fun initView()
    abstract fun fetchData()
    open fun addOnclick() {}
    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    fun hideSoftKeyboard(activity: AppCompatActivity) {
        // 隐藏键盘
        val view = activity.currentFocus
        if (view != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideSoftKeyboard(this)
        mBinding.unbind()
    }

    /**
     * Shows msg as a toast and returns false when the text is empty; whitespace-only text passes
     * because TextUtils.isEmpty checks only the length.
     */
    fun checkBlank(textView: TextView, msg: String): Boolean {
        if (TextUtils.isEmpty(textView.text.toString())) {
            normalToast(msg)
            return false
        }
        return true
    }
}
