/*
 * Wraps lifecycle observers so that a dispatcher can feed every one of them the same stream of
 * LifecycleEvent objects through onEvent. The factory picks a single adapter by checking the
 * observer's typed interfaces in a fixed order. Each adapter holds that observer, plus a next
 * reference to the same object when it is also a LifecycleEventObserver. On each event an adapter
 * drops events outside its own family, calls the matching typed method, then hands the same event
 * to next. A combined observer therefore sees its typed callback before its own onEvent.
 */
package unnamed

internal class LifecycleAdapters {
    companion object LifecycleAdapterFactory {
        /**
         * 按观察者实现的接口包装成统一的事件观察者；若它同时实现了 [LifecycleEventObserver]，分发后事件还会再交给它本身。
         */
        fun create(sourceObserver: LifecycleObserver): LifecycleEventObserver<LifecycleEvent> {
            // All six checks are computed up front, and one observer may satisfy several of them
            // at once.
            val isApplicationObserver = sourceObserver is ApplicationLifecycleObserver
            val isActivityObserver = sourceObserver is ActivityLifecycleObserver
            val isPageObserver = sourceObserver is PageLifecycleObserver
            val isAjxPageObserver = sourceObserver is AjxPageLifecycleObserver
            val isWebViewObserver = sourceObserver is WebViewLifecycleObserver
            val isEventObserver = sourceObserver is LifecycleEventObserver<*>
            // The branch order sets the priority: application, page, activity, AJX page, then
            // WebView. An observer that implements both PageLifecycleObserver and
            // ActivityLifecycleObserver becomes a PageLifecycleAdapter and never gets activity
            // callbacks.
            return if (isApplicationObserver && isEventObserver) {
                // The same object fills both slots. The cast to
                // LifecycleEventObserver<LifecycleEvent> is unchecked because type arguments are
                // erased at runtime, so it succeeds whatever type argument the observer declared.
                ApplicationLifecycleAdapter(
                    sourceObserver as ApplicationLifecycleObserver,
                    sourceObserver as LifecycleEventObserver<LifecycleEvent>
                )
            } else if (isApplicationObserver) {
                // A null next means the adapter drives only the typed callbacks.
                ApplicationLifecycleAdapter(sourceObserver as ApplicationLifecycleObserver, null)
            } else if (isPageObserver && isEventObserver) {
                PageLifecycleAdapter(
                    sourceObserver as PageLifecycleObserver,
                    sourceObserver as LifecycleEventObserver<LifecycleEvent>
                )
            } else if (isPageObserver) {
                PageLifecycleAdapter(sourceObserver as PageLifecycleObserver, null)
            } else if (isActivityObserver && isEventObserver) {
                ActivityLifecycleAdapter(
                    sourceObserver as ActivityLifecycleObserver,
                    sourceObserver as LifecycleEventObserver<LifecycleEvent>
                )
            } else if (isActivityObserver) {
                ActivityLifecycleAdapter(sourceObserver as ActivityLifecycleObserver, null)
            } else if (isAjxPageObserver && isEventObserver) {
                AjxPageLifecycleAdapter(
                    sourceObserver as AjxPageLifecycleObserver,
                    sourceObserver as LifecycleEventObserver<LifecycleEvent>
                )
            } else if (isAjxPageObserver) {
                AjxPageLifecycleAdapter(sourceObserver as AjxPageLifecycleObserver, null)
            } else if (isWebViewObserver && isEventObserver) {
                WebViewLifecycleAdapter(
                    sourceObserver as WebViewLifecycleObserver,
                    sourceObserver as LifecycleEventObserver<LifecycleEvent>
                )
            } else if (isWebViewObserver) {
                WebViewLifecycleAdapter(sourceObserver as WebViewLifecycleObserver, null)
            } else if (isEventObserver) {
                // An observer with no typed interface is returned as it is, so unlike the adapters
                // it receives events of every family.
                sourceObserver as LifecycleEventObserver<LifecycleEvent>
            } else {
                // Any other LifecycleObserver fails here at wrap time instead of being silently
                // ignored.
                throw IllegalArgumentException("The observer must be one of LifecycleEventObserver/ApplicationLifecycleObserver/ActivityLifecycleObserver/AjxPageLifecycleObserver/WebViewLifecycleObserver")
            }
        }
    }

    /**
     * Adapter for AJX page observers; next is the same observer as an event observer, or null.
     */
    class AjxPageLifecycleAdapter(
        val ajxPageObserver: AjxPageLifecycleObserver,
        val next: LifecycleEventObserver<LifecycleEvent>?
    ) : LifecycleEventObserver<LifecycleEvent> {

        override fun onEvent(source: LifecycleOwner, event: LifecycleEvent) {
            // Returning here also skips next, so a combined observer's own onEvent only ever sees
            // AJX page events.
            if (event !is AjxPageLifecycleEvent) return
            // Subtypes that carry data pass it on: reason for push interrupts and back presses,
            // loadedTime for Loaded, and url for LoadUrl.
            when (event) {
                is AjxPageLifecycleEvent.Create -> {
                    ajxPageObserver.onCreate(source)
                }

                is AjxPageLifecycleEvent.Start -> {
                    ajxPageObserver.onStart(source)
                }

                is AjxPageLifecycleEvent.PagePushInterrupt -> {
                    ajxPageObserver.onPagePushInterrupt(source, event.reason)
                }

                is AjxPageLifecycleEvent.BackPressed -> {
                    ajxPageObserver.onBackPressed(source, event.reason)
                }

                is AjxPageLifecycleEvent.Resume -> {
                    ajxPageObserver.onResume(source)
                }

                is AjxPageLifecycleEvent.Loaded -> {
                    ajxPageObserver.onLoaded(source, event.loadedTime)
                }

                is AjxPageLifecycleEvent.Pause -> {
                    ajxPageObserver.onPause(source)
                }

                is AjxPageLifecycleEvent.Stop -> {
                    ajxPageObserver.onStop(source)
                }

                is AjxPageLifecycleEvent.LoadUrl -> {
                    ajxPageObserver.onLoadUrl(source, event.url)
                }

                is AjxPageLifecycleEvent.Destroy -> {
                    ajxPageObserver.onDestroy(source)
                }
            }
            // Runs after the typed callback for the same event; if that callback throws, next is
            // not reached.
            next?.onEvent(source, event)
        }
    }

    class ActivityLifecycleAdapter(
        val activityObserver: ActivityLifecycleObserver,
        val next: LifecycleEventObserver<LifecycleEvent>?
    ) : LifecycleEventObserver<LifecycleEvent> {
        override fun onEvent(source: LifecycleOwner, event: LifecycleEvent) {
            // Same filter as the other adapters: non-activity events reach neither the observer
            // nor next.
            if (event !is ActivityLifecycleEvent) return
            when (event) {
                // Activity events are matched by equality against single instances, not by type
                // checks.
                ActivityLifecycleEvent.Create -> {
                    activityObserver.onCreate(source)
                }

                ActivityLifecycleEvent.Start -> {
                    activityObserver.onStart(source)
                }

                ActivityLifecycleEvent.Resume -> {
                    activityObserver.onResume(source)
                }

                ActivityLifecycleEvent.Pause -> {
                    activityObserver.onPause(source)
                }

                ActivityLifecycleEvent.Stop -> {
                    activityObserver.onStop(source)
                }

                ActivityLifecycleEvent.Destroy -> {
                    activityObserver.onDestroy(source)
                }
            }
            next?.onEvent(source, event)
        }
    }

    class ApplicationLifecycleAdapter(
        val applicationObserver: ApplicationLifecycleObserver,
        val next: LifecycleEventObserver<LifecycleEvent>?
    ) : LifecycleEventObserver<LifecycleEvent> {

        override fun onEvent(source: LifecycleOwner, event: LifecycleEvent) {
            if (event !is ApplicationLifecycleEvent) return
            // Only Create, Terminate and TrimMemory map to callbacks. Any other application event
            // falls through the empty else branch but is still passed to next.
            when (event) {
                is ApplicationLifecycleEvent.Create -> {
                    applicationObserver.onApplicationCreate(source)
                }

                is ApplicationLifecycleEvent.Terminate -> {
                    applicationObserver.onApplicationTerminate(source)
                }

                is ApplicationLifecycleEvent.TrimMemory -> {
                    // TrimMemory forwards its value unchanged.
                    applicationObserver.onTrimMemory(source, event.value)
                }

                else -> {}
            }
            next?.onEvent(source,event)
        }
    }

    class PageLifecycleAdapter(
        val pageObserver: PageLifecycleObserver,
        val next: LifecycleEventObserver<LifecycleEvent>?
    ) : LifecycleEventObserver<LifecycleEvent> {
        override fun onEvent(source: LifecycleOwner, event: LifecycleEvent) {
            if (event !is PageLifecycleEvent) return
            when (event) {
                // Page events, like activity events, are compared by equality to single instances.
                PageLifecycleEvent.Create -> {
                    pageObserver.onCreate(source)
                }

                PageLifecycleEvent.Start -> {
                    pageObserver.onStart(source)
                }

                PageLifecycleEvent.Resume -> {
                    pageObserver.onResume(source)
                }

                PageLifecycleEvent.Pause -> {
                    pageObserver.onPause(source)
                }

                PageLifecycleEvent.Stop -> {
                    pageObserver.onStop(source)
                }

                PageLifecycleEvent.Destroy -> {
                    pageObserver.onDestroy(source)
                }
            }
            next?.onEvent(source, event)
        }
    }

    class WebViewLifecycleAdapter(
        val webViewObserver: WebViewLifecycleObserver,
        val next: LifecycleEventObserver<LifecycleEvent>?
    ) : LifecycleEventObserver<LifecycleEvent> {
        override fun onEvent(source: LifecycleOwner, event: LifecycleEvent) {
            // Events outside the WebView family are dropped before next.
            if (event !is WebViewLifecycleEvent) return
            when (event) {
                is WebViewLifecycleEvent.PageStarted -> {
                    // Each WebView event carries one value, which is passed straight to the
                    // matching callback.
                    webViewObserver.onPageStarted(source, event.value)
                }

                is WebViewLifecycleEvent.PageFinished -> {
                    webViewObserver.onPageFinished(source, event.value)
                }

                is WebViewLifecycleEvent.ReceivedError -> {
                    webViewObserver.onReceivedError(source, event.value)
                }

                is WebViewLifecycleEvent.ProgressChanged -> {
                    webViewObserver.onProgressChanged(source, event.value)
                }
            }
            next?.onEvent(source, event)
        }
    }
}
