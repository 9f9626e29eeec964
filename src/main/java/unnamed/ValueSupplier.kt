/*
 * Zero-argument function type that can be written as a lambda.
 */
package unnamed

/**
 * 无参取值函数。
 */
fun interface ValueSupplier<out R> : Function<R> {
    fun invoke(): R
}
