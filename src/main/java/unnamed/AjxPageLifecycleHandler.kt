/*
 * Forwards AJX page create, URL-load and stop callbacks to a page tracker, each after the
 * observer's default handling runs.
 */
package unnamed

/**
 *page 生命周期回调监听
 */
class AjxPageLifecycleHandler : AjxPageLifecycleObserver {

    /**
     * Each handler owns its own tracker.
     */
    val tracker = PageTracker()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        tracker.onPageCreate()
    }

    override fun onLoadUrl(owner: LifecycleOwner, url: String) {
        super.onLoadUrl(owner, url)
        tracker.onPageLoadUrl()

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        tracker.onPageStop()

    }


}
