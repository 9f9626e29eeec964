package unnamed

/**
 * 启动提供者的解析结果及其配置。
 */
 data class StartupProviderStore(
    val result: List<StartupProvider<*>>,
    val config: StartupConfig?
)
