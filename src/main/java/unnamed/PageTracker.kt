package unnamed

import java.util.UUID

/**
 * Records when an AJX page was created, loaded its URL and stopped, and on stop reports the three
 * through [TraceService] under its own trace id.
 */
class PageTracker {

    val traceId: String = "ajx_" + UUID.randomUUID()

    private var createTime = 0L
    private var loadUrlTime = 0L

    fun onPageCreate() {
        createTime = System.currentTimeMillis()
    }

    fun onPageLoadUrl() {
        loadUrlTime = System.currentTimeMillis()
    }

    fun onPageStop() {
        val event = LifecycleTraceEvent().apply {
            setTraceId(traceId)
            addEvent(mark("pageCreateTime", createTime))
            addEvent(mark("loadUrlTime", loadUrlTime))
            addEvent(mark("pageStopTime", System.currentTimeMillis()))
        }
        ServiceLocator.getService(TraceService::class.java).reportLifecycle(event)
    }

    private fun mark(eventType: String, ts: Long): Map<String, Any> =
        mapOf("lifecycleType" to "ajxPageLifecycle", "eventType" to eventType, "ts" to ts)
}
