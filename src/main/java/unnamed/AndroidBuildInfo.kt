/*
 * Reads the device manufacturer and SDK level from the android.os.Build classes in a heap graph,
 * and stores the result in the graph's context.
 */
package unnamed

/**
 * 从图中 android.os.Build 读取的厂商与 SDK 版本。
 */
class AndroidBuildInfo(val manufacturer: String, val sdkInt: Int) {
    companion object BuildInfoFactory {
        fun create(graph: ObjectGraph): AndroidBuildInfo {
            // Stored under this class's name, so later calls can reuse it. A missing class or
            // field throws NullPointerException through !!.
            return graph.context.getOrPut(AndroidBuildInfo::class.java.name,
                ValueSupplier <AndroidBuildInfo>{
                    val buildClass = graph.findClassByName("android.os.Build")!!
                    // The escaped dollar makes this the nested class name Build$VERSION.
                    val versionClass = graph.findClassByName("android.os.Build\$VERSION")!!
                    return@ValueSupplier AndroidBuildInfo(
                        buildClass.readStaticField("MANUFACTURER")!!.value.readAsString()!!,
                        versionClass.readStaticField("SDK_INT")!!.value.asInt!!
                    )
                })
        }
    }
}
