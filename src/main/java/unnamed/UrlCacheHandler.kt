/*
 * Handles only URLs that start with http. It caches the URL's path without its query when
 * WebViewAB enables caching. recordUrl also logs every such URL to ResourceLoadRecorder, whether
 * or not caching is on.
 */
package unnamed

import com.valdevia.widget.webview.WebViewAB

/**
 * 网页链接缓存与资源加载记录。
 */
class UrlCacheHandler {
    val urlCache = UrlCache()

    /**
     * 链接缓存
     */
    fun cacheUrl(url: String) {
        // 不是网络请求地址
        if (!url.startsWith("http")) return
        if (WebViewAB.isCacheEnabled()) {

            // 解析链接路径，不含参数
            val path = url.split("?")[0]
            // Only the text before the first ? is kept; a URL with no ? is cached whole.
            urlCache.cachePath(path)
        }
    }

    /**
     * 链接缓存+资源加载文本记录
     */
    fun recordUrl(url: String) {
        // 不是网络请求地址
        if (!url.startsWith("http")) return
        if (WebViewAB.isCacheEnabled()) {

            // 解析链接路径，不含参数
            val path = url.split("?")[0]
            urlCache.recordPath(path)
        }
        // 资源加载文本记录
        ResourceLoadRecorder.recordLoad(url)
        // The recorder gets the full URL, including its query.
        ResourceLoadRecorder.recordText(url)

    }


}
