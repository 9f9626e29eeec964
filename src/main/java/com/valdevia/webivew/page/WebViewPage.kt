/*
 * Shows one web URL in a WebView and reports the page's lifecycle to a WebPageLifecycleTracker.
 * onCreate marks timing points around creating the view and setting up its client. It then adds
 * the tracker's trace params to the URL and only then loads it. The client passes page starts and
 * loaded resources to the URL cache handler and reports load errors. The later lifecycle calls
 * mark when the page is shown, hidden and destroyed.
 */
package com.valdevia.webivew.page

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.UrlCacheHandler
import unnamed.WebPageLifecycleTracker

/**
 * The web page screen: a WebView that loads the URL it is started with (extra "url"), tracked by a
 * [WebPageLifecycleTracker].
 */
class WebViewPage : Activity() {

    private val tracker = WebPageLifecycleTracker()
    private val urlCacheHandler = UrlCacheHandler()
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate, so the span includes the Activity's own creation.
        tracker.markParentCreateTime()
        super.onCreate(savedInstanceState)
        tracker.markVcCreateStart()
        val view = WebView(this)
        webView = view
        setContentView(view)
        tracker.markVcCreateEnd()
        tracker.markVcCfgInitStart()
        view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Runs once per page navigation, unlike onLoadResource, which fires for each
                // resource the page loads.
                urlCacheHandler.cacheUrl(url)
            }

            override fun onLoadResource(view: WebView, url: String) {
                urlCacheHandler.recordUrl(url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                WebPageLifecycleTracker.reportWebViewError(error.errorCode, error.description.toString(), request.url.toString())
            }
        }
        tracker.markVcCfgInitEnd()
        // A missing extra loads an empty URL; the trace params are added before the tracker and
        // the WebView see the URL, so both use the same text.
        val url = tracker.appendTraceParams(intent.getStringExtra(EXTRA_URL) ?: "")
        tracker.onLoadUrl(url)
        view.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        tracker.onVcShown()
    }

    override fun onPause() {
        super.onPause()
        tracker.onVcHidden()
    }

    override fun onDestroy() {
        super.onDestroy()
        tracker.onParentDestroyed()
        // The tracker is told first, and the WebView is destroyed only if onCreate made it.
        webView?.destroy()
    }

    fun getPageTraceId(): String = tracker.traceId

    fun getPageUrl(): String = tracker.getPageUrl()

    companion object {
        const val EXTRA_URL = "url"
    }
}
