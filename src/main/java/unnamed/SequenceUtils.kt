package unnamed

/**
 * 返回只能迭代一次的序列，已经是这种序列时原样返回。
 */
internal fun <T> Sequence<T>.constrainOnce(): Sequence<T> {
    // Returning the same instance avoids stacking a second once-only wrapper.
    return when (this) {
        is OnceSequence -> this
        else -> OnceSequence(this)
    }
}

/**
 * Inner sequences are concatenated in the order the outer sequence yields them.
 */
fun <T> Sequence<Sequence<T>>.flatten(): Sequence<T> = flatMapSequence(this) { it.iterator() }

/**
 * Maps each element of the given sequence [sequence] to an [Iterator] with [iterator]
 * and flattens them into one resulting sequence.
 */
private fun <T, R> flatMapSequence(sequence: Sequence<T>, iterator: (T) -> Iterator<R>): Sequence<R> =
    when (sequence) {
        is TransformedSequence<*, *> -> (sequence as TransformedSequence<*, T>).flatten(iterator) // optimized
        else -> FlatteningSequence(sequence, { it }, iterator)
    }

/**
 * Returns a sequence defined by a starting value [seed] and a function [nextFunction]
 * defining how to calculate the next value based on the previous one.
 */
fun <T : Any> generateSequence(seed: T?, nextFunction: (T) -> T?): Sequence<T> =
    if (seed == null) EmptySequence else GeneratedSequence({ seed }, nextFunction)

/**
 * Returns a sequence of the values returned by [supplier] until it returns `null`; it can be iterated only once.
 *
 * @param supplier Function that is called to return a next element of that generated inside sequence.
 * Return `null` from the supplier to indicate the end of the sequence.
 */
fun <T : Any> generateSequenceFromSupplier(supplier: ValueSupplier<T?>): Sequence<T> =
    GeneratedSequence(supplier, { supplier.invoke() }).constrainOnce()
