/*
 * A Tencent X5 WebView set up in init with JavaScript, DOM storage and a plain WebViewClient. Its
 * chrome client passes file chooser requests on to the listener given by setOnFileChoiceListener.
 * Without a listener, the requests are dropped.
 */
package com.alrolix.fangxhx.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The app's web view: JavaScript and DOM storage on, links open in the view itself, and a page's
 * file input is handed to the OnFileChoiceListener (the screen picks the file and answers the callback).
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * The chrome client calls only the three-argument openFileChooser and onShowFileChooser. The
     * other two overloads are part of the contract for implementers.
     */
    interface OnFileChoiceListener {
        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String)
        fun openFileChooser(uploadMsg: ValueCallback<Uri>)
        fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String)
        fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean
    }

    private var onFileChoiceListener: OnFileChoiceListener? = null

    fun setOnFileChoiceListener(listener: OnFileChoiceListener) {
        onFileChoiceListener = listener
    }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation in this view instead of handing it to an
        // outside browser.
        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient() {
            // A null accept type or capture value reaches the listener as "".
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                onFileChoiceListener?.openFileChooser(uploadMsg, acceptType ?: "", capture ?: "")
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // Returning false without a listener tells the web view that no chooser is open.
                return onFileChoiceListener?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
            }
        }
    }
}
