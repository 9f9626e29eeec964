/*
 * Declares observer interfaces and event types for five kinds of lifecycle owner (application,
 * activity, page, AJX page, web view), and a registry that hands one owner's events to its
 * observers. Every observer callback has an empty default, so an implementer overrides only the
 * steps it needs. Each callback has a matching event type: objects or enum constants for steps
 * without data, and classes holding the value for steps that carry one. LifecycleRegistry wraps an
 * observer once, when it is added, and dispatch passes each event with the registry's owner to
 * those wrappers.
 */
package unnamed

/** Anything that watches a lifecycle; LifecycleAdapters wraps it by the interfaces it implements. */
interface LifecycleObserver

/** Receives every lifecycle event of kind [E] that its owner dispatches. */
interface LifecycleEventObserver<E> : LifecycleObserver {
    /**
     * Called with the owner the registry was built for; the wrappers that LifecycleRegistry stores
     * take E as LifecycleEvent.
     */
    fun onEvent(source: LifecycleOwner, event: E)
}

/** What has a lifecycle: the application, a screen, a page, a web view. */
interface LifecycleOwner

/** One step of a lifecycle. */
interface LifecycleEvent

/**
 * The only callback with a payload, onTrimMemory, pairs with ApplicationLifecycleEvent.TrimMemory,
 * whose value holds the level.
 */
interface ApplicationLifecycleObserver : LifecycleObserver {
    fun onApplicationCreate(owner: LifecycleOwner) {}
    fun onApplicationTerminate(owner: LifecycleOwner) {}
    fun onTrimMemory(owner: LifecycleOwner, level: Int) {}
}

interface ActivityLifecycleObserver : LifecycleObserver {
    fun onCreate(owner: LifecycleOwner) {}
    fun onStart(owner: LifecycleOwner) {}
    fun onResume(owner: LifecycleOwner) {}
    fun onPause(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onDestroy(owner: LifecycleOwner) {}
}

interface PageLifecycleObserver : LifecycleObserver {
    fun onCreate(owner: LifecycleOwner) {}
    fun onStart(owner: LifecycleOwner) {}
    fun onResume(owner: LifecycleOwner) {}
    fun onPause(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onDestroy(owner: LifecycleOwner) {}
}

/**
 * Four callbacks take an extra argument, and each argument matches a field of an
 * AjxPageLifecycleEvent class: reason, loadedTime or url.
 */
interface AjxPageLifecycleObserver : LifecycleObserver {
    fun onCreate(owner: LifecycleOwner) {}
    fun onStart(owner: LifecycleOwner) {}
    fun onPagePushInterrupt(owner: LifecycleOwner, reason: String) {}
    fun onBackPressed(owner: LifecycleOwner, reason: String) {}
    fun onResume(owner: LifecycleOwner) {}
    fun onLoaded(owner: LifecycleOwner, loadedTime: Long) {}
    fun onPause(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onLoadUrl(owner: LifecycleOwner, url: String) {}
    fun onDestroy(owner: LifecycleOwner) {}
}

interface WebViewLifecycleObserver : LifecycleObserver {
    fun onPageStarted(owner: LifecycleOwner, url: String) {}
    fun onPageFinished(owner: LifecycleOwner, url: String) {}
    fun onReceivedError(owner: LifecycleOwner, errorCode: Int) {}
    fun onProgressChanged(owner: LifecycleOwner, progress: Int) {}
}

sealed class ApplicationLifecycleEvent : LifecycleEvent {
    object Create : ApplicationLifecycleEvent()
    object Terminate : ApplicationLifecycleEvent()
    class TrimMemory(val value: Int) : ApplicationLifecycleEvent()
}

enum class ActivityLifecycleEvent : LifecycleEvent { Create, Start, Resume, Pause, Stop, Destroy }

enum class PageLifecycleEvent : LifecycleEvent { Create, Start, Resume, Pause, Stop, Destroy }

sealed class AjxPageLifecycleEvent : LifecycleEvent {
    object Create : AjxPageLifecycleEvent()
    object Start : AjxPageLifecycleEvent()
    class PagePushInterrupt(val reason: String) : AjxPageLifecycleEvent()
    class BackPressed(val reason: String) : AjxPageLifecycleEvent()
    object Resume : AjxPageLifecycleEvent()
    class Loaded(val loadedTime: Long) : AjxPageLifecycleEvent()
    object Pause : AjxPageLifecycleEvent()
    object Stop : AjxPageLifecycleEvent()
    class LoadUrl(val url: String) : AjxPageLifecycleEvent()
    object Destroy : AjxPageLifecycleEvent()
}

/**
 * Every step here carries a value, so all four are classes and each event is a new instance; the
 * String values pair with the URL callbacks and the Int values with errorCode and progress.
 */
sealed class WebViewLifecycleEvent : LifecycleEvent {
    class PageStarted(val value: String) : WebViewLifecycleEvent()
    class PageFinished(val value: String) : WebViewLifecycleEvent()
    class ReceivedError(val value: Int) : WebViewLifecycleEvent()
    class ProgressChanged(val value: Int) : WebViewLifecycleEvent()
}

/**
 * The observers of one owner, each wrapped by [LifecycleAdapters.create] so that it hears only its
 * own kind of events.
 */
class LifecycleRegistry(private val owner: LifecycleOwner) {

    /**
     * Keyed by the observer itself, so adding the same observer again keeps one entry, in its
     * first position, holding the newer wrapper; LinkedHashMap makes dispatch follow the order of
     * first adding.
     */
    private val observers = LinkedHashMap<LifecycleObserver, LifecycleEventObserver<LifecycleEvent>>()

    /** Throws IllegalArgumentException for an observer of no known kind. */
    fun addObserver(observer: LifecycleObserver) {
        observers[observer] = LifecycleAdapters.create(observer)
    }

    fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun dispatch(event: LifecycleEvent) {
        // The wrappers are copied first, so an observer may add or remove observers while it
        // handles the event without breaking this loop; such changes take effect from the next
        // dispatch.
        observers.values.toList().forEach { it.onEvent(owner, event) }
    }
}
