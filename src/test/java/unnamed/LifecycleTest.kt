/*
 * Checks how LifecycleRegistry routes events. Each observer gets the typed callback for its own
 * event family, and one that also implements LifecycleEventObserver then gets onEvent; a plain
 * LifecycleEventObserver gets every event. Observers are called in the order they were added, and
 * removing one stops further calls to it.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LifecycleTest {

    private val owner = object : LifecycleOwner {}

    @Test
    fun eachObserverHearsItsOwnKindOnly() {
        val heard = ArrayList<String>()
        val registry = LifecycleRegistry(owner)
        val plain = object : LifecycleEventObserver<LifecycleEvent> {
            override fun onEvent(source: LifecycleOwner, event: LifecycleEvent) {
                heard += "plain"
            }
        }
        listOf(
            object : ApplicationLifecycleObserver {
                override fun onTrimMemory(owner: LifecycleOwner, level: Int) {
                    heard += "app trim $level"
                }
            },
            object : ActivityLifecycleObserver, LifecycleEventObserver<LifecycleEvent> {
                override fun onStart(owner: LifecycleOwner) {
                    heard += "activity start"
                }

                override fun onEvent(source: LifecycleOwner, event: LifecycleEvent) {
                    heard += "activity event $event"
                }
            },
            object : PageLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    heard += "page stop"
                }
            },
            object : AjxPageLifecycleObserver {
                override fun onLoadUrl(owner: LifecycleOwner, url: String) {
                    heard += "ajx $url"
                }
            },
            object : WebViewLifecycleObserver {
                override fun onProgressChanged(owner: LifecycleOwner, progress: Int) {
                    heard += "web $progress"
                }
            },
            plain
        ).forEach(registry::addObserver)

        registry.dispatch(ApplicationLifecycleEvent.TrimMemory(5))
        registry.dispatch(ActivityLifecycleEvent.Start)
        registry.dispatch(PageLifecycleEvent.Stop)
        registry.dispatch(AjxPageLifecycleEvent.LoadUrl("u"))
        registry.dispatch(WebViewLifecycleEvent.ProgressChanged(40))
        // Each dispatch reaches the matching typed observer and then plain, which was added last,
        // and the event's string form here is Start.
        assertEquals(
            listOf(
                "app trim 5", "plain", "activity start", "activity event Start", "plain", "page stop", "plain",
                "ajx u", "plain", "web 40", "plain"
            ), heard
        )

        heard.clear()
        // After the removal only the page observer hears Stop.
        registry.removeObserver(plain)
        registry.dispatch(PageLifecycleEvent.Stop)
        assertEquals(listOf("page stop"), heard)

        // An observer of no known kind is refused when it is added.
        assertThrows(IllegalArgumentException::class.java) { registry.addObserver(object : LifecycleObserver {}) }
    }
}
