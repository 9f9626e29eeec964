/*
 * Robolectric tests that open pages with a "url" extra, drive their lifecycle and check two
 * things: what the app uploads to a local StubServer and what the WebView loads. Each test starts
 * a fresh server on a temporary folder in setUp and stops it in tearDown. logs() waits until the
 * server holds enough uploads under a trace id, then parses each one's "log" string. The tests
 * compare event type lists in order, loaded URLs with trace ids added, error reports tied to the
 * page on top, and the preferences and file that the WebViewClient writes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.net.untrip.app.ydd.j9.L11Activity
import com.valdevia.ajx3.Ajx3Page
import com.valdevia.global.AMapAppGlobal
import com.valdevia.webivew.page.WebViewPage
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PagesTest {

    @get:Rule
    val temp = TemporaryFolder()

    private lateinit var server: StubServer
    /**
     * A getter rather than a stored value, so each read asks TraceService again instead of keeping
     * the id from construction.
     */
    private val appTraceId get() = ServiceLocator.getService(TraceService::class.java).getAppTraceId()

    @Before
    fun setUp() {
        // TestServer.start creates files/ under the folder and writes the server's port into
        // AppSettings.BASE_URL before any test body opens a page.
        server = TestServer.start(temp.newFolder())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * setup() takes the activity through create, start and resume, so callers get a page that is
     * already resumed and can go straight to pause().
     */
    private fun <T : Activity> open(type: Class<T>, url: String): ActivityController<T> =
        Robolectric.buildActivity(type, Intent(AMapAppGlobal.getApplication(), type).putExtra("url", url)).setup()

    /**
     * Assumes the WebView is the first child of the content view; any other layout fails the cast,
     * and a missing content view fails the !! check.
     */
    private fun webView(page: Activity) = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

    /** The logs the server holds under the trace id, once there are count of them. */
    private fun logs(traceId: String, count: Int): List<JSONObject> {
        // await idles the main looper for up to ten seconds and then asserts, so a missing upload
        // fails as "timed out" instead of throwing a NullPointerException on the next line.
        TestServer.await { (server.logs[traceId]?.size ?: 0) >= count }
        // Returns every log held under the id, which can be more than count; each stored body
        // carries its log as a JSON string that is parsed here.
        return server.logs[traceId]!!.map { JSONObject(it.getString("log")) }
    }

    /**
     * Keeps the order of the events array, so the assertEquals checks below also check the order
     * of events.
     */
    private fun eventTypes(log: JSONObject) =
        (0 until log.getJSONArray("events").length()).map { log.getJSONArray("events").getJSONObject(it).getString("eventType") }

    @Test
    fun ajxPageReportsItsLifecycleUnderItsTraceId() {
        val controller = open(Ajx3Page::class.java, "ajx://order/detail")
        val traceId = controller.get().getPageTraceId()
        // The single upload expected afterwards holds create, load and stop together, so destroy
        // adds no upload of its own.
        controller.pause().stop().destroy()
        val log = logs(traceId, 1)[0]
        assertEquals(traceId, log.getString("traceId"))
        assertEquals(listOf("pageCreateTime", "loadUrlTime", "pageStopTime"), eventTypes(log))
    }

    @Test
    fun webPageLoadsItsUrlWithTraceIdsAndReportsCreateAndDestroy() {
        val controller = open(WebViewPage::class.java, "https://h.example/p?a=1")
        val page = controller.get()
        // The existing query "a=1" is kept, and both ids are added after it with "&".
        assertEquals(
            "https://h.example/p?a=1&appTraceId=$appTraceId&pageTraceId=${page.getPageTraceId()}",
            shadowOf(webView(page)).lastLoadedUrl
        )
        controller.pause().stop().destroy()
        // Destructures the first two uploads in arrival order: the create report first, then the
        // one sent on teardown.
        val (create, destroy) = logs(page.getPageTraceId(), 2)
        assertEquals(
            listOf("parentVcCreateTime", "vcCreateStartTime", "vcCreateEndTime", "vcCfgInitStartTime", "vcCfgInitEndTime", "loadUrlTime"),
            eventTypes(create)
        )
        assertEquals(page.getPageUrl(), create.getString("url"))
        assertEquals(listOf("vcShowTime", "vcHideTime", "parentVcDestroyTime"), eventTypes(destroy))

        val spa = open(WebViewPage::class.java, "https://h.example/spa?lang=en#/cart").get()
        // With a fragment, the ids go at the end of the query, before "#/cart".
        assertEquals(
            "https://h.example/spa?lang=en&appTraceId=$appTraceId&pageTraceId=${spa.getPageTraceId()}#/cart",
            shadowOf(webView(spa)).lastLoadedUrl
        )

        // commit() writes synchronously, so the next page already sees the trace switch off and
        // loads its URL unchanged.
        AppSettings.prefs().edit().putBoolean("trace_switch", false).commit()
        val plain = open(WebViewPage::class.java, "https://h.example/q").get()
        assertEquals("https://h.example/q", shadowOf(webView(plain)).lastLoadedUrl)
    }

    @Test
    fun webViewErrorCarriesTheTopPage() {
        val web = open(WebViewPage::class.java, "https://h.example/w").get()
        // The error names no page, yet it is filed under the WebViewPage's trace id and carries
        // that page's URL. Two logs are awaited because the create report sits under the same id,
        // so first picks the error by name.
        WebPageLifecycleTracker.reportWebViewError(-2, "lookup failed", "https://h.example/img.png")
        val webError = logs(web.getPageTraceId(), 2).first { it.optString("name") == "webViewError" }
        assertEquals(web.getPageUrl(), webError.getString("url"))
        assertEquals(-2, webError.getJSONObject("params").getInt("status"))
        assertEquals("https://h.example/img.png", webError.getJSONObject("params").getString("url"))

        // The Ajx3Page is opened on top of the web page, and the next error goes under its trace
        // id with its URL.
        val ajx = open(Ajx3Page::class.java, "ajx://home").get()
        WebPageLifecycleTracker.reportWebViewError(-6, "refused", "https://h.example/x")
        assertEquals("ajx://home", logs(ajx.getPageTraceId(), 1)[0].getString("url"))

        // With a page of neither kind on top, the error goes under the app trace id and has no
        // traceId or url.
        open(L11Activity::class.java, "")
        WebPageLifecycleTracker.reportWebViewError(-8, "timeout", "https://h.example/y")
        val other = logs(appTraceId, 1)[0]
        assertFalse(other.has("traceId") || other.has("url"))
    }

    @Test
    fun urlCacheHandlerCachesAndRecordsHttpUrls() {
        val page = open(WebViewPage::class.java, "https://h.example/").get()
        val view = webView(page)
        val client = shadowOf(view).webViewClient
        val prefs = AppSettings.prefs()
        val text = File(AMapAppGlobal.getApplication().filesDir, "resource_load.txt")
        client.onPageStarted(view, "https://h.example/page?x=1", null)
        client.onLoadResource(view, "https://h.example/app.js?v=2")
        client.onLoadResource(view, "data:image/png;base64,AA")
        client.onPageStarted(view, "file:///android_asset/a.html", null)
        assertEquals(setOf("https://h.example/page"), prefs.getStringSet("url_cache_paths", null))
        assertEquals(setOf("https://h.example/app.js"), prefs.getStringSet("url_record_paths", null))
        assertEquals(listOf("https://h.example/app.js?v=2"), text.readLines())
        assertEquals("https://h.example/app.js?v=2", logs(appTraceId, 1)[0].getString("url"))

        // With webview_cache off, neither preference set grows, but resource_load.txt still gets
        // the full URL of b.css.
        prefs.edit().putBoolean("webview_cache", false).commit()
        client.onPageStarted(view, "https://h.example/other", null)
        client.onLoadResource(view, "https://h.example/b.css")
        assertEquals(setOf("https://h.example/page"), prefs.getStringSet("url_cache_paths", null))
        assertEquals(setOf("https://h.example/app.js"), prefs.getStringSet("url_record_paths", null))
        assertEquals(listOf("https://h.example/app.js?v=2", "https://h.example/b.css"), text.readLines())
    }
}
