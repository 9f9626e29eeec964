package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.net.untrip.app.ydd.R
import com.valdevia.global.AMapAppGlobal
import java.io.File
import java.net.URLEncoder
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reports trace events as JSON through [LogUploader], each under its own trace id, or the app's
 * where it has none; registered in [ServiceLocator] by the app's start.
 */
class TraceService {

    private val appTraceId = "app_" + UUID.randomUUID()

    /** One id for this process. */
    fun getAppTraceId(): String = appTraceId

    fun reportLifecycle(event: LifecycleTraceEvent) = report("lifecycle", event)

    fun reportEvent(event: NamedTraceEvent) = report(event.name, event)

    private fun report(logType: String, event: TraceEvent) {
        LogUploader.upload(logType, event.eventTraceId ?: appTraceId, event.toJson()) { code, _, msg, _ ->
            if (code != 1) Log.w("TraceService", "$logType not reported: $code $msg")
        }
    }
}

/** Whether pages add trace ids to the URLs they load: the trace_switch setting. */
class TraceSwitch private constructor() {
    fun isEnabled(): Boolean = AppSettings.getBoolean("trace_switch", R.bool.default_trace_switch)

    companion object {
        val instance = TraceSwitch()
    }
}

object UrlUtils {
    /** The url with one more query parameter, key and value encoded, before any fragment. */
    fun addParam(url: String, key: String, value: String): String {
        val query = url.substringBefore('#')
        return query + (if (query.contains('?')) "&" else "?") + URLEncoder.encode(key, "UTF-8") + "=" +
            URLEncoder.encode(value, "UTF-8") + url.removePrefix(query)
    }
}

/** A trace event: the trace id and URL it belongs to, and what it adds. */
abstract class TraceEvent {
    // Named apart from the callers' own traceId and url, which the setters take inside apply { }.
    internal var eventTraceId: String? = null
        private set
    private var eventUrl: String? = null

    fun setTraceId(traceId: String) {
        eventTraceId = traceId
    }

    fun setUrl(url: String) {
        eventUrl = url
    }

    open fun toJson(): JSONObject = JSONObject().putOpt("traceId", eventTraceId).putOpt("url", eventUrl)
}

/** The marks of a page's lifecycle, in the order they were added. */
class LifecycleTraceEvent : TraceEvent() {
    private val events = JSONArray()

    fun addEvent(event: Map<String, Any>) {
        events.put(JSONObject(event))
    }

    override fun toJson(): JSONObject = super.toJson().put("events", events)
}

/** An event by name, with its params. */
class NamedTraceEvent(val name: String) : TraceEvent() {
    private val params = HashMap<String, Any>()

    fun getParams(): MutableMap<String, Any> = params

    override fun toJson(): JSONObject = super.toJson().put("name", name).put("params", JSONObject(params as Map<*, *>))
}

/** The screens now open, top last: each joins on create and leaves on destroy. */
object PageStack : Application.ActivityLifecycleCallbacks {
    private val pages = ArrayList<Activity>()

    fun getTopPage(): Activity? = pages.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        pages.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        pages.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/** The URL paths that web pages cached and recorded, kept in the settings. */
class UrlCache {
    fun cachePath(path: String) = addTo("url_cache_paths", path)

    fun recordPath(path: String) = addTo("url_record_paths", path)

    private fun addTo(key: String, path: String) {
        val prefs = AppSettings.prefs()
        prefs.edit().putStringSet(key, HashSet(prefs.getStringSet(key, emptySet())!!) + path).apply()
    }
}

object ResourceLoadRecorder {
    /** Reports the load as a named event with its URL. */
    fun recordLoad(url: String) {
        ServiceLocator.getService(TraceService::class.java).reportEvent(NamedTraceEvent("resourceLoad").apply { setUrl(url) })
    }

    /** Appends the URL as a line to resource_load.txt in the app's files dir. */
    fun recordText(url: String) {
        File(AMapAppGlobal.getApplication().filesDir, "resource_load.txt").appendText(url + "\n")
    }
}
