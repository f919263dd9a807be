/*
 * Generic base for data-binding fragments. onCreateView inflates getContentLayout() without
 * attaching it and binds it into mBinding. onViewCreated runs initView, addClick and subscribeUI,
 * and onResume calls fetchData only the first time.
 */
package com.alrolix.fangxhx.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseDataBindingFragment<T : ViewDataBinding> : Fragment() {


    lateinit var mBinding: T
    /**
     * Set on the first onResume and never reset, so fetchData runs once per fragment instance,
     * even when its view is recreated.
     */
    private var isLoaded = false

    @LayoutRes
    abstract fun getContentLayout(): Int

    open fun onLoading() {}
    open fun onSuccess() {}
    open fun onError(e:Throwable){}
    open fun subscribeUI() {}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        mBinding =  DataBindingUtil.bind(inflater.inflate(getContentLayout(), container, false))!!
        mBinding.lifecycleOwner = this
        return mBinding.root

    }


    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Exceptions from the view hooks are printed and dropped, so a failing initView skips
        // addClick and subscribeUI.
        try {
            initView()
            addClick()
            subscribeUI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    open fun addClick() {}

    override fun onResume() {
        super.onResume()
        // 数据只在首次显示时加载
        if (!isLoaded) {
            isLoaded = true
            fetchData()
        }
    }

    abstract fun initView()
    abstract fun fetchData()


    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }


}
