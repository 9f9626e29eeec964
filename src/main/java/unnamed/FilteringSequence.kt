/*
 * Wraps a source sequence lazily and yields only the items whose predicate result equals negate.
 * Each iterator reads one item ahead and holds it until next consumes it.
 */
package unnamed

internal class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val negate: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                // With negate false, an item passes only when predicate returns false; with negate
                // true, only when it returns true.
                if (predicate(item) == negate) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            // The state stays 0 from here on, so later hasNext calls return false without touching
            // the source.
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()

            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T

            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            // Resetting to -1 makes the next hasNext or next fetch a fresh item, while repeated
            // hasNext calls alone reuse the cached one.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
