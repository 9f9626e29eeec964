/*
 * Builds small HPROF heap dumps in memory and checks AndroidBuildInfo and RecordReader against
 * them. HprofWriter keeps two buffers: top-level records go straight to the file stream, and
 * class, instance and array dumps collect in a heap buffer. finish wraps that buffer in one heap
 * dump segment followed by an end record. buildDump lays out a String class with value and coder
 * fields, the Build and Build$VERSION classes with their statics, and one String instance. The
 * caller writes that instance's byte array, so each case varies only the array and the coder.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.ClassDumpRecord.FieldRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.InstanceDumpRecord

class HeapDumpTest {

    @get:Rule
    val temp = TemporaryFolder()

    /** Writes an HPROF file with 4-byte ids: strings, then classes, then one heap dump segment. */
    private class HprofWriter {
        val file = ByteArrayOutputStream()
        private val out = DataOutputStream(file)
        private val heap = ByteArrayOutputStream()
        val dump = DataOutputStream(heap)
        // Ids for strings and classes count up from 100; the fixed object ids 500, 600 and 700
        // used below stay clear of the few dozen drawn here.
        private var nextId = 100

        // HPROF header: the version text, a zero terminator, an identifier size of 4 bytes and a
        // zero timestamp.
        init {
            out.write("JAVA PROFILE 1.0.2".toByteArray())
            out.writeByte(0)
            out.writeInt(4)
            out.writeLong(0)
        }

        // A top-level record is its tag, a zero time offset and the body length, then the body.
        fun record(tag: Int, body: ByteArray) {
            out.writeByte(tag)
            out.writeInt(0)
            out.writeInt(body.size)
            out.write(body)
        }

        // Returns the new id after writing a string record that holds that id and the text's
        // bytes.
        fun string(text: String): Int = nextId++.also { id ->
            record(0x01, ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(id); write(text.toByteArray()) } }.toByteArray())
        }

        // Takes the class id first and then a string id for its name, and writes a load-class
        // record with serial 1 and no stack trace.
        fun loadClass(name: String): Int = nextId++.also { id ->
            val nameId = string(name)
            record(0x02, ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(1); writeInt(id); writeInt(0); writeInt(nameId) } }.toByteArray())
        }

        /** A class dump with one static field (written by [value]) and the given instance fields. */
        fun classDump(id: Int, statics: List<Triple<Int, Int, (DataOutputStream) -> Unit>>, fields: List<Pair<Int, Int>>) {
            // Class dump sub-record: the class id followed by six zero ids for stack trace,
            // superclass, loader, signers, protection domain and the first reserved slot.
            dump.writeByte(0x20)
            repeat(7) { dump.writeInt(if (it == 0) id else 0) }
            dump.writeInt(0) // reserved 2
            dump.writeInt(0) // instance size
            // An empty constant pool, then the statics as name id, type and the value the caller
            // writes, then the instance fields as name and type.
            dump.writeShort(0)
            dump.writeShort(statics.size)
            statics.forEach { (name, type, value) -> dump.writeInt(name); dump.writeByte(type); value(dump) }
            dump.writeShort(fields.size)
            fields.forEach { (name, type) -> dump.writeInt(name); dump.writeByte(type) }
        }

        fun finish(target: File): File {
            // The sticky root is there to show that the reader skips root records.
            dump.writeByte(0x05) // a sticky class root, skipped
            dump.writeInt(1)
            record(0x1C, heap.toByteArray())
            // An empty heap-dump-end record closes the file.
            record(0x2C, ByteArray(0))
            return target.apply { writeBytes(file.toByteArray()) }
        }
    }

    /**
     * A dump of android.os.Build (MANUFACTURER) and android.os.Build$VERSION (SDK_INT = 35), after
     * [uninitialised] copies of both, loaded first, whose statics are null and 0.
     */
    private fun buildDump(manufacturerArray: (DataOutputStream) -> Unit, coder: Int, uninitialised: Boolean = false): File = HprofWriter().run {
        // With uninitialised set, earlier copies of both classes carry null and 0 statics, so
        // create must not settle on the first class it meets by name.
        if (uninitialised) {
            classDump(loadClass("android.os.Build"), listOf(Triple(string("MANUFACTURER"), 2, { it.writeInt(0) })), emptyList())
            // Build$VERSION is named with slashes while Build uses dots, and create finds both.
            classDump(loadClass("android/os/Build\$VERSION"), listOf(Triple(string("SDK_INT"), 10, { it.writeInt(0) })), emptyList())
        }
        val string = loadClass("java.lang.String")
        val build = loadClass("android.os.Build")
        val version = loadClass("android/os/Build\$VERSION")
        val valueName = string("value")
        val coderName = string("coder")
        // value is a reference (type 2) and coder a byte (type 8), so a String instance has 4 + 1
        // = 5 bytes of field data.
        classDump(string, emptyList(), listOf(valueName to 2, coderName to 8))
        // MANUFACTURER refers to object 500, the String instance below, and SDK_INT is an int
        // (type 10) of 35.
        classDump(build, listOf(Triple(string("MANUFACTURER"), 2, { it.writeInt(500) })), emptyList())
        classDump(version, listOf(Triple(string("SDK_INT"), 10, { it.writeInt(35) })), emptyList())
        dump.writeByte(0x22) // an object array of two elements, skipped
        listOf(700, 0, 2, string, 500, 500).forEach(dump::writeInt)
        // String instance 500 holds stack serial 0, its class and 5 bytes of fields: a reference
        // to array 600, then the coder byte.
        dump.writeByte(0x21)
        dump.writeInt(500)
        dump.writeInt(0)
        dump.writeInt(string)
        dump.writeInt(5)
        dump.writeInt(600)
        dump.writeByte(coder)
        // Primitive array 600, whose length, element type and contents manufacturerArray writes.
        dump.writeByte(0x23)
        dump.writeInt(600)
        dump.writeInt(0)
        manufacturerArray(dump)
        finish(temp.newFile())
    }

    @Test
    fun buildInfoIsReadOncePerGraph() {
        val latin1 = ObjectGraph.open(buildDump({ it.writeInt(6); it.writeByte(8); it.write("Google".toByteArray()) }, 0))
        val info = AndroidBuildInfo.create(latin1)
        assertEquals("Google", info.manufacturer)
        assertEquals(35, info.sdkInt)
        // A second create on the same graph returns the same object, so the result is kept per
        // graph.
        assertSame(info, AndroidBuildInfo.create(latin1))

        val utf16 = ObjectGraph.open(buildDump({ it.writeInt(4); it.writeByte(8); it.write(byteArrayOf(0x3A, 0x4E, 0x50, 0x00)) }, 1))
        // With coder 1 the four bytes are read as UTF-16, two bytes per character, which gives the
        // two characters asserted.
        assertEquals("\u4E3AP", AndroidBuildInfo.create(utf16).manufacturer)
        val twice = AndroidBuildInfo.create(ObjectGraph.open(buildDump({ it.writeInt(6); it.writeByte(8); it.write("Google".toByteArray()) }, 0, true)))
        assertEquals("Google" to 35, twice.manufacturer to twice.sdkInt)
        // A char array (type 5) of three characters is read as characters even with coder 0.
        val chars = ObjectGraph.open(buildDump({ it.writeInt(3); it.writeByte(5); it.writeChars("Sué") }, 0))
        assertEquals("Sué", AndroidBuildInfo.create(chars).manufacturer)

        val empty = ObjectGraph.open(HprofWriter().finish(temp.newFile()))
        // A dump with no Build class makes create throw NullPointerException.
        assertThrows(NullPointerException::class.java) { AndroidBuildInfo.create(empty) }
    }

    @Test
    fun recordReaderReadsEachTypeInOrder() {
        val bytes = ByteArrayOutputStream().also {
            DataOutputStream(it).apply {
                // The values follow the order of the type codes read below: reference, boolean,
                // char, float, double, byte, short, int, long.
                writeInt(77); writeBoolean(true); writeChar('é'.code); writeFloat(1.5f); writeDouble(2.25)
                writeByte(-3); writeShort(-300); writeInt(70000); writeLong(1L shl 40)
            }
        }.toByteArray()
        val record = InstanceDumpRecord(1, 0, 2, bytes)
        // The 4 is the identifier size, which sets how many bytes a reference takes.
        val reader = RecordReader(record, 4)
        val values = listOf(2, 4, 5, 6, 7, 8, 9, 10, 11).map { reader.readValue(FieldRecord(0, it)) }
        assertEquals(
            listOf(
                FieldValue.ReferenceValue(77), FieldValue.BooleanValue(true), FieldValue.CharValue('é'),
                FieldValue.FloatValue(1.5f), FieldValue.DoubleValue(2.25), FieldValue.ByteValue(-3),
                FieldValue.ShortValue(-300), FieldValue.IntValue(70000), FieldValue.LongValue(1L shl 40)
            ), values
        )
        // An unknown type code throws IllegalStateException, and an identifier size of 3 fails
        // with IllegalArgumentException when a reference is read.
        assertThrows(IllegalStateException::class.java) { RecordReader(record, 4).readValue(FieldRecord(0, 99)) }
        assertThrows(IllegalArgumentException::class.java) { RecordReader(record, 3).readValue(FieldRecord(0, 2)) }
    }
}
