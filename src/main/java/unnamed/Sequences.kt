package unnamed

/** Wraps [sequence] so that it can be iterated only once; a second iteration throws. */
internal class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = java.util.concurrent.atomic.AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}

/** The elements of [sequence], each passed through [transformer]. */
internal class TransformedSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R = transformer(iterator.next())
        override fun hasNext(): Boolean = iterator.hasNext()
    }

    /** Flattens the transformed elements without a second wrapper. */
    fun <E> flatten(iterator: (R) -> Iterator<E>): Sequence<E> = FlatteningSequence(sequence, transformer, iterator)
}

/** The elements of the iterators that [iterator] makes of each transformed element, in order. */
internal class FlatteningSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val outer = sequence.iterator()
        var inner: Iterator<E>? = null

        private fun ensureInner(): Boolean {
            while (inner?.hasNext() != true) {
                if (!outer.hasNext()) return false
                inner = iterator(transformer(outer.next()))
            }
            return true
        }

        override fun next(): E {
            if (!ensureInner()) throw NoSuchElementException()
            return inner!!.next()
        }

        override fun hasNext(): Boolean = ensureInner()
    }
}

/** The first value, then each next value made from the one before, until one is null. */
internal class GeneratedSequence<T : Any>(
    private val getInitialValue: ValueSupplier<T?>,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            nextItem = if (nextState == -2) getInitialValue.invoke() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}

/** The sequence of no elements. */
internal object EmptySequence : Sequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
}
