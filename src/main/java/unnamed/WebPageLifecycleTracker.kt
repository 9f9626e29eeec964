package unnamed

import com.valdevia.ajx3.Ajx3Page
import com.valdevia.webivew.page.WebViewPage
import java.util.UUID

/**
 * WebView 页面生命周期追踪器
 * 负责追踪 WebView 页面的生命周期事件并上报数据
 */
class WebPageLifecycleTracker {

    // 时间戳：VC 容器创建时间
    private var parentCreateTime = 0L

    // 时间戳：VC 内容创建开始/结束
    private var vcCreateStartTime = 0L
    private var vcCreateEndTime = 0L

    // 时间戳：配置初始化开始/结束
    private var vcCfgInitStartTime = 0L
    private var vcCfgInitEndTime = 0L

    // 时间戳：加载 URL 时间
    private var loadUrlTime = 0L

    // 时间戳：VC 容器销毁时间
    private var parentDestroyTime = 0L

    // 页面 URL
    private var pageUrl: String? = null

    // 页面 trace ID，用于关联同一页面的所有事件
    val traceId: String = "web_" + UUID.randomUUID()

    // 是否是第一次加载 URL
    private var isFirstLoad = true

    // 应用级别的 trace ID（惰性初始化）
    private val appTraceId: String by lazy {
        // This runs on first use only, in appendTraceParams when the switch is on. The ID is then
        // cached for the tracker's lifetime.
        ServiceLocator.getService(TraceService::class.java).getAppTraceId()
    }

    // 记录 VC 显示的时间戳列表
    private val vcShowTimes = ArrayList<Long>()

    // 记录 VC 隐藏的时间戳列表
    private val vcHideTimes = ArrayList<Long>()

    /**
     * 获取页面 URL
     */
    fun getPageUrl(): String {
        // This is empty until the first onLoadUrl call.
        return pageUrl ?: ""
    }

    /**
     * 为 URL 添加追踪参数
     * @param url 原始 URL
     * @return 添加了 appTraceId 和 pageTraceId 的 URL
     */
    fun appendTraceParams(url: String): String {
        // 开关关闭时返回原始 URL
        if (!TraceSwitch.instance.isEnabled()) {
            // Returning here leaves appTraceId unresolved, so the service is not looked up.
            return url
        }
        // 添加应用级 trace ID 到 URL 参数中
        val urlWithAppTraceId = UrlUtils.addParam(url, "appTraceId", appTraceId)
        // 添加页面级 trace ID 到 URL 参数中
        return UrlUtils.addParam(urlWithAppTraceId, "pageTraceId", traceId)
    }

    /**
     * 记录 VC 容器创建时间
     */
    fun markParentCreateTime() {
        parentCreateTime = System.currentTimeMillis()
    }

    /**
     * 记录 VC 内容创建开始时间
     */
    fun markVcCreateStart() {
        vcCreateStartTime = System.currentTimeMillis()
    }

    /**
     * 记录 VC 内容创建结束时间
     */
    fun markVcCreateEnd() {
        vcCreateEndTime = System.currentTimeMillis()
    }

    /**
     * 记录配置初始化开始时间
     */
    fun markVcCfgInitStart() {
        vcCfgInitStartTime = System.currentTimeMillis()
    }

    /**
     * 记录配置初始化结束时间
     */
    fun markVcCfgInitEnd() {
        vcCfgInitEndTime = System.currentTimeMillis()
    }

    /**
     * URL 开始加载时调用
     * @param url 加载的 URL
     */
    fun onLoadUrl(url: String) {
        // 只处理第一次加载
        if (!isFirstLoad) {
            return
        }
        // The flag is cleared before reporting, so each tracker sends at most one create event.
        // Later loads are ignored, and pageUrl keeps the first URL.
        isFirstLoad = false
        // 记录 URL 加载时间
        loadUrlTime = System.currentTimeMillis()
        pageUrl = url
        // 上报创建生命周期事件
        reportCreateLifecycle()
    }

    /**
     * VC 容器销毁时调用
     */
    fun onParentDestroyed() {
        // Nothing guards this call, so calling it again sends another destroy event with the same
        // show and hide lists.
        parentDestroyTime = System.currentTimeMillis()
        // 上报销毁生命周期事件
        reportDestroyLifecycle()
    }

    // --- 生命周期事件处理 ---

    /**
     * VC 显示时调用
     */
    fun onVcShown() {
        // These lists are never cleared, so every show and hide up to destroy is reported.
        vcShowTimes.add(System.currentTimeMillis())
    }

    /**
     * VC 隐藏时调用
     */
    fun onVcHidden() {
        vcHideTimes.add(System.currentTimeMillis())
    }

    // --- 数据上报方法 ---

    /**
     * 上报页面创建生命周期事件
     * 包含页面创建过程中的各个关键时间点
     */
    fun reportCreateLifecycle() {
        // A timestamp whose mark method was never called is reported with ts 0, not left out.
        val lifecycleEvent = LifecycleTraceEvent().apply {
            setTraceId(traceId)      // 设置页面 trace ID
            setUrl(pageUrl ?: "") // 设置页面 URL
            // 添加各个生命周期事件节点
            addEvent(buildEventMap("parentVcCreateTime", parentCreateTime))
            addEvent(buildEventMap("vcCreateStartTime", vcCreateStartTime))
            addEvent(buildEventMap("vcCreateEndTime", vcCreateEndTime))
            addEvent(buildEventMap("vcCfgInitStartTime", vcCfgInitStartTime))
            addEvent(buildEventMap("vcCfgInitEndTime", vcCfgInitEndTime))
            addEvent(buildEventMap("loadUrlTime", loadUrlTime))
        }
        ServiceLocator.getService(TraceService::class.java).reportLifecycle(lifecycleEvent)
    }

    /**
     * 上报页面销毁生命周期事件
     * 包含页面显示/隐藏和销毁事件
     */
    fun reportDestroyLifecycle() {
        // All show times are added before all hide times, so the order of events does not follow
        // the real sequence. Only ts does.
        val lifecycleEvent = LifecycleTraceEvent().apply {
            setTraceId(traceId)
            setUrl(pageUrl ?: "")
            // 添加所有显示事件
            vcShowTimes.forEach { showTime ->
                addEvent(buildEventMap("vcShowTime", showTime))
            }
            // 添加所有隐藏事件
            vcHideTimes.forEach { hideTime ->
                addEvent(buildEventMap("vcHideTime", hideTime))
            }
            // 添加销毁事件
            addEvent(buildEventMap("parentVcDestroyTime", parentDestroyTime))
        }
        ServiceLocator.getService(TraceService::class.java).reportLifecycle(lifecycleEvent)
    }

    /**
     * 构建事件数据 Map
     * @param eventType 事件类型
     * @param timestampMs 时间戳（毫秒）
     * @return 事件数据 Map
     */
    private fun buildEventMap(eventType: String, timestampMs: Long): Map<String, Any> {
        // The capacity of 3 matches the three keys written below.
        return HashMap<String, Any>(3).apply {
            this["lifecycleType"] = "webContainerLifecycle"
            this["eventType"] = eventType
            this["ts"] = timestampMs
        }
    }

    companion object {
        /**
         * 报告 WebView 错误事件
         * @param errorCode 错误码
         * @param msg 错误信息
         * @param url 失败的 URL
         */
        @JvmStatic
        fun reportWebViewError(errorCode: Int, msg: String, url: String) {
            val errorEvent = NamedTraceEvent("webViewError").apply {
                // The trace ID and URL come from the page on top of the stack when this runs, not
                // from the url argument. For page types other than these two, neither is set.
                val topPage = PageStack.getTopPage()
                when (topPage) {
                    // 如果是 WebViewPage 类型
                    is WebViewPage -> {
                        setTraceId(topPage.getPageTraceId())
                        setUrl(topPage.getPageUrl())
                    }
                    // 如果是 Ajx3Page 类型
                    is Ajx3Page -> {
                        setTraceId(topPage.getPageTraceId())
                        setUrl(topPage.getPageUrl())
                    }
                    // 其他类型页面，不设置上下文
                }
                // 添加错误信息字段
                getParams()["status"] = errorCode        // 错误状态码
                getParams()["msg"] = msg                 // 错误消息
                getParams()["url"] = url                 // 失败的 URL
            }
            ServiceLocator.getService(TraceService::class.java).reportEvent(errorEvent)
        }
    }
}
