package com.valdevia.ajx3

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import unnamed.AjxPageLifecycleEvent
import unnamed.AjxPageLifecycleHandler
import unnamed.LifecycleOwner
import unnamed.LifecycleRegistry

/**
 * The AJX page screen, started with its page URL (extra "url"). It dispatches its lifecycle to its
 * [AjxPageLifecycleHandler]; the AJX engine that would render the page isn't part of the app, so
 * its view is a placeholder naming the URL.
 */
class Ajx3Page : Activity(), LifecycleOwner {

    private val registry = LifecycleRegistry(this)
    private val lifecycleHandler = AjxPageLifecycleHandler()
    private var pageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.addObserver(lifecycleHandler)
        pageUrl = intent.getStringExtra(EXTRA_URL) ?: ""
        setContentView(TextView(this).apply { text = pageUrl })
        registry.dispatch(AjxPageLifecycleEvent.Create)
        registry.dispatch(AjxPageLifecycleEvent.LoadUrl(pageUrl))
    }

    override fun onStart() {
        super.onStart()
        registry.dispatch(AjxPageLifecycleEvent.Start)
    }

    override fun onResume() {
        super.onResume()
        registry.dispatch(AjxPageLifecycleEvent.Resume)
    }

    override fun onPause() {
        super.onPause()
        registry.dispatch(AjxPageLifecycleEvent.Pause)
    }

    override fun onStop() {
        super.onStop()
        registry.dispatch(AjxPageLifecycleEvent.Stop)
    }

    override fun onDestroy() {
        super.onDestroy()
        registry.dispatch(AjxPageLifecycleEvent.Destroy)
    }

    fun getPageTraceId(): String = lifecycleHandler.tracker.traceId

    fun getPageUrl(): String = pageUrl

    companion object {
        const val EXTRA_URL = "url"
    }
}
