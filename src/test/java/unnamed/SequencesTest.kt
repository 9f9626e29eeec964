/*
 * Tests for sequence helpers: flatten over plain and transformed sequences, generateSequence
 * stopping at the first null, and a supplier-backed sequence that allows only one pass.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class SequencesTest {

    @Test
    fun flattenConcatenatesInOrder() {
        assertEquals(listOf(1, 2, 3), sequenceOf(sequenceOf(1, 2), emptySequence(), sequenceOf(3)).flatten().toList())
        // Each element maps to a sequence of itself and ten times itself, and flatten joins these
        // in order: 1 gives 1, 10 and 2 gives 2, 20.
        val transformed = TransformedSequence(sequenceOf(1, 2)) { sequenceOf(it, it * 10) }
        assertEquals(listOf(1, 10, 2, 20), transformed.flatten().toList())
    }

    @Test
    fun generateSequenceEndsAtNull() {
        assertEquals(listOf(1, 2, 3, 4), generateSequence(1) { if (it < 4) it + 1 else null }.toList())
        // A null seed gives an empty sequence, and the function is never applied.
        assertEquals(emptyList<Int>(), generateSequence(null as Int?) { it + 1 }.toList())
    }

    @Test
    fun supplierSequenceRunsOnce() {
        val values = listOf("a", "b").iterator()
        val sequence = generateSequenceFromSupplier(ValueSupplier { if (values.hasNext()) values.next() else null })
        assertEquals(listOf("a", "b"), sequence.toList())
        // The first toList used up the supplier. A second pass throws, and constrainOnce returns
        // the same instance because the sequence is already single-pass.
        assertThrows(IllegalStateException::class.java) { sequence.toList() }
        assertSame(sequence, sequence.constrainOnce())
    }
}
