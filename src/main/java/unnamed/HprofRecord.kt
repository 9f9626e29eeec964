/*
 * Models dump records as nested sealed classes, so a when over a record can list every case. Class
 * dumps describe static and instance field layouts. Instance dumps hold their field values as raw
 * bytes next to a class id. Object arrays hold element ids, and each primitive array kind has its
 * own subclass holding a typed array.
 */
package unnamed

sealed class HprofRecord {
    sealed class HeapRecord : HprofRecord() {
        sealed class HeapDumpRecord : HeapRecord() {
            /**
             * Only id, superclassId, staticFields and fields become properties. The other
             * constructor arguments are taken but not kept.
             */
            class ClassDumpRecord(
                val id: Long,
                stackTraceSerialNumber: Int,
                val superclassId: Long,
                classLoaderId: Long,
                signersId: Long,
                protectionDomainId: Long,
                instanceSize: Int,
                val staticFields: List<StaticFieldRecord>,
                val fields: List<FieldRecord>
            ) : HeapDumpRecord() {

                /**
                 * Unlike FieldRecord, each static entry carries its value. As a data class, it is
                 * equal to another entry with the same name id, type and value.
                 */
                data class StaticFieldRecord(
                    val nameStringId: Long,
                    val type: Int,
                    val value: FieldValue
                )

                /**
                 * Data class equality treats two entries with the same nameStringId and type as
                 * equal.
                 */
                data class FieldRecord(
                    val nameStringId: Long,
                    val type: Int
                )
            }

            /**
             * fieldValues is kept as unparsed bytes, and only id and classId are stored alongside
             * it.
             */
            class InstanceDumpRecord(
                val id: Long,
                stackTraceSerialNumber: Int,
                val classId: Long,
                val fieldValues: ByteArray
            ) : HeapDumpRecord()

            /**
             * Only elementIds is stored; the id, serial number and array class id arguments are
             * not kept.
             */
            class ObjectArrayDumpRecord(
                id: Long,
                stackTraceSerialNumber: Int,
                arrayClassId: Long,
                val elementIds: LongArray
            ) : HeapDumpRecord()

            /**
             * This base declares no array member. To reach the elements, code must match on the
             * concrete subclass, and each subclass keeps only its typed array.
             */
            sealed class PrimitiveArrayDumpRecord : HeapDumpRecord() {
                class BooleanArrayDumpRecord(
                    id: Long,
                    stackTraceSerialNumber: Int,
                    val array: BooleanArray
                ) : PrimitiveArrayDumpRecord()

                class CharArrayDumpRecord(
                    id: Long,
                    stackTraceSerialNumber: Int,
                    val array: CharArray
                ) : PrimitiveArrayDumpRecord()

                class FloatArrayDumpRecord(
                    id: Long,
                    stackTraceSerialNumber: Int,
                    val array: FloatArray
                ) : PrimitiveArrayDumpRecord()

                class DoubleArrayDumpRecord(
                    id: Long,
                    stackTraceSerialNumber: Int,
                    val array: DoubleArray
                ) : PrimitiveArrayDumpRecord()

                class ByteArrayDumpRecord(
                    id: Long,
                    stackTraceSerialNumber: Int,
                    val array: ByteArray
                ) : PrimitiveArrayDumpRecord()

                class ShortArrayDumpRecord(
                    id: Long,
                    stackTraceSerialNumber: Int,
                    val array: ShortArray
                ) : PrimitiveArrayDumpRecord()

                class IntArrayDumpRecord(
                    id: Long,
                    stackTraceSerialNumber: Int,
                    val array: IntArray
                ) : PrimitiveArrayDumpRecord()

                class LongArrayDumpRecord(
                    id: Long,
                    stackTraceSerialNumber: Int,
                    val array: LongArray
                ) : PrimitiveArrayDumpRecord()
            }
        }
    }
}
