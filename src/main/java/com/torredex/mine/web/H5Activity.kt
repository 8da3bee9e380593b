/*
 * Shows a web page in a WebView, with a back button, a title and a no-network panel that has a
 * retry button. The page address and title come from url and titleName. initViews installs the
 * WebViewClient and then calls refreshData, which either loads the page or shows the panel. Load
 * failures then go through webViewError, which swaps the WebView for the panel. The retry button
 * runs refreshData again to swap them back.
 */
package com.torredex.mine.web

import android.annotation.SuppressLint
import android.net.http.SslError
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bumptech.glide.Glide
import com.torredex.base.BaseActivity
import com.torredex.common.util.NetStateUtil
import com.torredex.mine.R
import com.torredex.mine.databinding.ActivityH5Binding

class H5Activity : BaseActivity<ActivityH5Binding>() {
    // Filled from the intent extras by the ARouter injector
    @JvmField
    var url = ""

    @JvmField
    var titleName = ""

    override fun getViewBinding(): ActivityH5Binding {
        return ActivityH5Binding.inflate(LayoutInflater.from(this))
    }
    /**
     * Reads url and titleName, so they must already hold the intent extras when this runs; the
     * client is set up before the first load so its callbacks cover that load.
     */
    override fun initViews() {
        initWebView()
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.tvTitle.text = titleName
        mViewBinding.btnRetry.setOnClickListener { refreshData() }
        refreshData()
    }
    override fun initData() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webView = mViewBinding.webView
        webView.isVerticalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.requestFocus()
        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every link the page follows opens in this same WebView; returning true stops the
                // system from also handling it.
                view.loadUrl(url)
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // A failed icon, image or script leaves the page; only the page itself shows the retry.
                if (request?.isForMainFrame == true) webViewError()
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) webViewError()
            }

            // The default handler cancels the load. Unlike the two callbacks above, this shows the
            // panel for any SSL error, not only the main page's.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                webViewError()
            }
        }
    }

    private fun webViewError() {
        with(mViewBinding) {
            groupNoNetWork.visibility = View.VISIBLE
            loadGif()
            webView.visibility = View.GONE
        }
    }

    private fun loadGif() {
        with(mViewBinding) {
            Glide.with(this@H5Activity).asGif()
                .load(R.drawable.ic_net_error)
                .into(ivNoNetWork)
        }
    }

    private fun refreshData() {
        with(mViewBinding) {
            if (!NetStateUtil.isNetworkAvailable(this@H5Activity) && !url.startsWith("file")) {
                groupNoNetWork.visibility = View.VISIBLE
                webView.visibility = View.GONE
                loadGif()
                return
            }
            groupNoNetWork.visibility = View.GONE
            webView.visibility = View.VISIBLE
            webView.loadUrl(url)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The WebView is released here and must not be used after destroy.
        with(mViewBinding.webView) {
            removeAllViews()
            destroy()
        }
    }
}
