package com.valdevia.widget.webview

import com.net.untrip.app.ydd.R
import unnamed.AppSettings

/** Whether web pages cache the URLs they load: the webview_cache setting. */
object WebViewAB {
    fun isCacheEnabled(): Boolean = AppSettings.getBoolean("webview_cache", R.bool.default_webview_cache)
}
