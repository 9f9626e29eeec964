package unnamed

/** Provides one thing at start-up, of type [T]. */
interface StartupProvider<T>

/** How the start-up providers run. */
class StartupConfig
