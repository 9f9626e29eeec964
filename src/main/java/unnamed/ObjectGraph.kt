/*
 * Loads an HPROF heap dump into in-memory maps and answers a few queries over them: finding
 * classes by name or id, reading static fields, and turning a java.lang.String instance back into
 * text. open reads the header, then HprofParser walks the top-level records: strings and class
 * names, and every heap dump segment parsed into class dumps, raw instance bytes and primitive
 * arrays. Instance fields stay as bytes until readFields decodes them in layout order through
 * RecordReader, which readAsString needs to reach a string's backing array.
 */
package unnamed

import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.ClassDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.InstanceDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.PrimitiveArrayDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.PrimitiveArrayDumpRecord.BooleanArrayDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.PrimitiveArrayDumpRecord.ByteArrayDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.PrimitiveArrayDumpRecord.CharArrayDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.PrimitiveArrayDumpRecord.DoubleArrayDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.PrimitiveArrayDumpRecord.FloatArrayDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.PrimitiveArrayDumpRecord.IntArrayDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.PrimitiveArrayDumpRecord.LongArrayDumpRecord
import unnamed.HprofRecord.HeapRecord.HeapDumpRecord.PrimitiveArrayDumpRecord.ShortArrayDumpRecord
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.nio.ByteBuffer

/**
 * The objects of a heap dump (an HPROF file of a JVM or of Android), read from its STRING,
 * LOAD CLASS and HEAP DUMP (SEGMENT) records: classes, instances and primitive arrays; everything
 * else (roots, object arrays, other records) is skipped.
 */
class ObjectGraph private constructor(val idSize: Int) {

    /** Values computed from this graph, each once. */
    val context = GraphContext()

    /**
     * Name strings by id, filled from STRING records; a name resolves only if its STRING record
     * comes before the record that refers to it.
     */
    private val strings = HashMap<Long, String>()
    /**
     * Class names by class id in LOAD CLASS order, already dotted; findClassByName breaks ties by
     * this order.
     */
    private val classNames = LinkedHashMap<Long, String>()
    private val classDumps = HashMap<Long, ClassDumpRecord>()
    private val instances = HashMap<Long, InstanceDumpRecord>()
    private val primitiveArrays = HashMap<Long, PrimitiveArrayDumpRecord>()

    class GraphContext {
        private val values = HashMap<String, Any?>()

        // Kotlin's getOrPut treats a key mapped to null as absent, so a supplier that yields null
        // runs again on every call; because the cast is unchecked, a key must always be read with
        // the same T.
        @Suppress("UNCHECKED_CAST")
        fun <T> getOrPut(key: String, defaultValue: ValueSupplier<T>): T =
            values.getOrPut(key) { defaultValue.invoke() } as T
    }

    /** A class of the dump. */
    inner class HeapClass internal constructor(val id: Long, val name: String, val record: ClassDumpRecord) {
        /**
         * Compares each static field's name string with fieldName and returns the first match in
         * this class only, not in its superclasses, or null when none matches.
         */
        fun readStaticField(fieldName: String): HeapField? =
            FilteringSequence(record.staticFields.asSequence(), true) { strings[it.nameStringId] == fieldName }
                .firstOrNull()?.let { HeapField(fieldName, HeapValue(it.value)) }

        /** This class, then its superclasses. */
        val classHierarchy: Sequence<HeapClass>
            get() = generateSequence(this) { findClassById(it.record.superclassId) }
    }

    class HeapField(val name: String, val value: HeapValue)

    /** A field's value, read further through the graph. */
    inner class HeapValue internal constructor(val holder: FieldValue) {
        val asInt: Int? get() = (holder as? FieldValue.IntValue)?.value

        /** The text of the java.lang.String instance this value refers to, or null. */
        fun readAsString(): String? {
            // Each step gives null on a mismatch: a value that is not a reference, an id with no
            // instance record, or an instance whose class is not java.lang.String.
            val id = (holder as? FieldValue.ReferenceValue)?.value ?: return null
            val record = instances[id] ?: return null
            val stringClass = findClassById(record.classId)?.takeIf { it.name == "java.lang.String" } ?: return null
            val fields = readFields(stringClass, record)
            val valueId = (fields["value"] as? FieldValue.ReferenceValue)?.value ?: return null
            // An id not found among the primitive arrays, or an array of another element type,
            // also gives null. Example: the bytes 0x68 0x00 0x69 0x00 with coder 1 decode as
            // UTF-16LE to "hi"; with any other coder, or none, they decode as Latin-1 to four
            // characters.
            return when (val array = primitiveArrays[valueId]) {
                is CharArrayDumpRecord -> String(array.array)
                is ByteArrayDumpRecord ->
                    // A compact string's bytes: Latin-1, or UTF-16 in the VM's (little-endian) order.
                    if ((fields["coder"] as? FieldValue.ByteValue)?.value == 1.toByte()) {
                        String(array.array, Charsets.UTF_16LE)
                    } else {
                        String(array.array, Charsets.ISO_8859_1)
                    }
                else -> null
            }
        }
    }

    /**
     * The class of that name. Where several share it (one per class loader), the one whose initialiser
     * ran: it has the most static fields set apart from their type's zero; ties go to the first loaded.
     */
    fun findClassByName(className: String): HeapClass? =
        FilteringSequence(classNames.entries.asSequence(), true) { it.value == className }
            .mapNotNull { findClassById(it.key) }
            .maxByOrNull { cls -> cls.record.staticFields.count { it.value != zeroValue(it.type) } }

    /**
     * Decodes eight zero bytes as one field of the given type, enough for the widest primitive and
     * for an eight-byte id. Example: if two classes are named X, one with three statics away from
     * this value and one with none, findClassByName returns the first.
     */
    private fun zeroValue(type: Int): FieldValue =
        RecordReader(InstanceDumpRecord(0, 0, 0, ByteArray(8)), idSize).readValue(ClassDumpRecord.FieldRecord(0, type))

    /**
     * Makes a new HeapClass on each call. A class dump without a LOAD CLASS name gets the empty
     * name, and an id with no class dump gives null, which is where classHierarchy ends.
     */
    fun findClassById(id: Long): HeapClass? =
        classDumps[id]?.let { HeapClass(id, classNames[id] ?: "", it) }

    /** An instance's fields by name, its own class's first, read in their order through RecordReader. */
    private fun readFields(heapClass: HeapClass, record: InstanceDumpRecord): Map<String, FieldValue> {
        // One reader covers the whole instance and advances field by field, so classes must be
        // visited in the order of the bytes: the instance's own class first, then each superclass.
        val reader = RecordReader(record, idSize)
        // putIfAbsent keeps the subclass's value when a superclass declares a field with the same
        // name.
        val values = HashMap<String, FieldValue>()
        heapClass.classHierarchy.forEach { cls ->
            cls.record.fields.forEach { field -> values.putIfAbsent(strings[field.nameStringId] ?: "", reader.readValue(field)) }
        }
        return values
    }

    companion object {
        private const val STRING = 0x01
        private const val LOAD_CLASS = 0x02
        private const val HEAP_DUMP = 0x0C
        private const val HEAP_DUMP_SEGMENT = 0x1C

        /**
         * The header is read in file order: the version text, the id size and the timestamp,
         * followed by the records; use closes the stream even when parsing throws.
         */
        fun open(file: File): ObjectGraph = DataInputStream(BufferedInputStream(file.inputStream())).use { input ->
            while (input.readByte() != 0.toByte()) {
                // the version text, e.g. "JAVA PROFILE 1.0.2", ends with a zero byte
            }
            val graph = ObjectGraph(input.readInt())
            input.readLong() // timestamp
            HprofParser(graph, input).readRecords()
            graph
        }
    }

    /** Reads the records of an HPROF file into [graph]. */
    private class HprofParser(val graph: ObjectGraph, var input: DataInputStream) {
        val idSize = graph.idSize

        fun readRecords() {
            while (true) {
                val tag = try {
                    input.readUnsignedByte()
                } catch (e: EOFException) {
                    // Running out of data exactly at a tag ends the file normally; an end anywhere
                    // else comes out of the other reads as EOFException.
                    return
                }
                input.readInt() // time
                // The length is an unsigned 32-bit count, widened so that a value read as -1
                // becomes 4294967295 rather than a negative length.
                val length = input.readInt().toLong() and 0xffffffffL
                when (tag) {
                    // The body is an id followed by UTF-8 bytes; with idSize 8 and a length of 14,
                    // the text has 6 bytes.
                    STRING -> graph.strings[readId()] = String(readBytes((length - idSize).toInt()), Charsets.UTF_8)
                    // Reads a serial, the class id, a stack serial and the name's string id; only
                    // the class id and the name are kept.
                    LOAD_CLASS -> {
                        input.readInt()
                        val classId = readId()
                        input.readInt()
                        // Turns "java/lang/String" into "java.lang.String", the form that
                        // findClassByName and readAsString compare against.
                        graph.classNames[classId] = graph.strings[readId()]?.replace('/', '.') ?: ""
                    }
                    // The whole segment is read into memory and parsed on its own, so its
                    // sub-records cannot read past the length.
                    HEAP_DUMP, HEAP_DUMP_SEGMENT -> readHeapDump(readBytes(length.toInt()))
                    else -> input.skipNBytes(length)
                }
            }
        }

        private fun readHeapDump(segment: ByteArray) {
            val file = input
            // The helpers all read from input, so swapping it points readId, readBytes and
            // readValue at the segment, and available() then counts exactly the bytes left in it.
            input = DataInputStream(ByteArrayInputStream(segment))
            while (input.available() > 0) {
                readHeapRecord(input.readUnsignedByte())
            }
            input = file
        }

        private fun readHeapRecord(tag: Int) {
            when (tag) {
                // roots: an id, then what each kind adds
                0xFF, 0x05, 0x07, 0x89, 0x8A, 0x8B, 0x8C, 0x8D, 0x90 -> readId()
                0x01 -> input.skipNBytes(2L * idSize)
                0x02, 0x03, 0x08, 0x8E -> input.skipNBytes(idSize + 8L)
                0x04, 0x06, 0xFE -> input.skipNBytes(idSize + 4L)
                0x20 -> readClassDump()
                0x21 -> {
                    val id = readId()
                    val stack = input.readInt()
                    val classId = readId()
                    // The field bytes follow their count and are kept raw. Decoding waits for
                    // readFields, so it does not depend on the class dump having been read first.
                    val bytes = readBytes(input.readInt())
                    graph.instances[id] = InstanceDumpRecord(id, stack, classId, bytes)
                }
                0x22 -> {
                    // an object array: its id, stack serial, length, class id, then the element ids
                    readId()
                    input.readInt()
                    // Skips the class id and the element ids together: with 3 elements and idSize
                    // 4 that is (3 + 1) * 4 = 16 bytes.
                    input.skipNBytes((input.readInt() + 1L) * idSize)
                }
                // Kotlin evaluates arguments from left to right, so the id, stack serial and
                // element count are read in file order before readPrimitiveArray reads the element
                // type.
                0x23 -> readPrimitiveArray(readId(), input.readInt(), input.readInt())
                0xC3 -> input.skipNBytes(idSize + 9L) // a primitive array without its data
                else -> throw IllegalStateException("Unknown heap dump record tag $tag")
            }
        }

        private fun readClassDump() {
            val classId = readId()
            val stack = input.readInt()
            val superclassId = readId()
            val loaderId = readId()
            val signersId = readId()
            val domainId = readId()
            input.skipNBytes(2L * idSize) // reserved
            val instanceSize = input.readInt()
            // Constant pool entries, each an index and a typed value, are read only to move past
            // them.
            repeat(input.readUnsignedShort()) {
                input.readUnsignedShort()
                readValue(input.readUnsignedByte())
            }
            // Static fields carry their values in the class dump and are decoded now; instance
            // fields list only a name id and a type, because their values sit in each instance's
            // bytes.
            val statics = List(input.readUnsignedShort()) {
                val name = readId()
                val type = input.readUnsignedByte()
                ClassDumpRecord.StaticFieldRecord(name, type, readValue(type))
            }
            val fields = List(input.readUnsignedShort()) { ClassDumpRecord.FieldRecord(readId(), input.readUnsignedByte()) }
            graph.classDumps[classId] = ClassDumpRecord(
                classId, stack, superclassId, loaderId, signersId, domainId, instanceSize, statics, fields
            )
        }

        /** A static field's value, read through [RecordReader] from its bytes. */
        private fun readValue(type: Int): FieldValue {
            // References take idSize bytes and primitives their type's byteSize; an unknown type
            // code stops parsing with IllegalStateException.
            val size = if (type == PrimitiveFieldType.REFERENCE_TYPE) idSize else
                PrimitiveFieldType.byTypeCode(type)?.byteSize ?: throw IllegalStateException("Unknown type $type")
            return RecordReader(InstanceDumpRecord(0, 0, 0, readBytes(size)), idSize).readValue(ClassDumpRecord.FieldRecord(0, type))
        }

        private fun readPrimitiveArray(id: Long, stack: Int, count: Int) {
            val type = input.readUnsignedByte()
            val elementType = PrimitiveFieldType.byTypeCode(type) ?: throw IllegalStateException("Unknown type $type")
            // count is the number of elements, so 5 INT elements read 20 bytes.
            val bytes = readBytes(count * elementType.byteSize)
            // ByteBuffer reads big-endian by default, the same order DataInputStream uses for the
            // rest of the file.
            val buffer = ByteBuffer.wrap(bytes)
            graph.primitiveArrays[id] = when (elementType) {
                PrimitiveFieldType.BOOLEAN -> BooleanArrayDumpRecord(id, stack, BooleanArray(count) { bytes[it] != 0.toByte() })
                PrimitiveFieldType.CHAR -> CharArrayDumpRecord(id, stack, CharArray(count) { buffer.getChar() })
                PrimitiveFieldType.FLOAT -> FloatArrayDumpRecord(id, stack, FloatArray(count) { buffer.getFloat() })
                PrimitiveFieldType.DOUBLE -> DoubleArrayDumpRecord(id, stack, DoubleArray(count) { buffer.getDouble() })
                PrimitiveFieldType.BYTE -> ByteArrayDumpRecord(id, stack, bytes)
                PrimitiveFieldType.SHORT -> ShortArrayDumpRecord(id, stack, ShortArray(count) { buffer.getShort() })
                PrimitiveFieldType.INT -> IntArrayDumpRecord(id, stack, IntArray(count) { buffer.getInt() })
                PrimitiveFieldType.LONG -> LongArrayDumpRecord(id, stack, LongArray(count) { buffer.getLong() })
            }
        }

        /**
         * An unsupported width is not caught when the header is read; it throws at the first id
         * read.
         */
        private fun readId(): Long = when (idSize) {
            1 -> input.readByte().toLong()
            2 -> input.readShort().toLong()
            4 -> input.readInt().toLong()
            8 -> input.readLong()
            else -> throw IllegalArgumentException("ID Length must be 1, 2, 4, or 8")
        }

        private fun readBytes(count: Int): ByteArray = ByteArray(count).also { input.readFully(it) }
    }
}
