/*
 * Decodes the raw field bytes of an instance dump record into typed values, one after another,
 * advancing a shared offset. Callers must read fields in the record's layout order, since each
 * read's position depends on every earlier read.
 */
package unnamed

/**
 * Helper for reading bytes into expected types
 */
internal class RecordReader(
    val record: HprofRecord.HeapRecord.HeapDumpRecord.InstanceDumpRecord,
    val idSize: Int
) {
    companion object {
        /**
         * The type codes are widened to Int so that readValue can match field.type against them.
         */
        val TYPE_BOOLEAN = PrimitiveFieldType.BOOLEAN.typeCode.toInt()
        val TYPE_CHAR = PrimitiveFieldType.CHAR.typeCode.toInt()
        val TYPE_FLOAT = PrimitiveFieldType.FLOAT.typeCode.toInt()
        val TYPE_DOUBLE = PrimitiveFieldType.DOUBLE.typeCode.toInt()
        val TYPE_BYTE = PrimitiveFieldType.BYTE.typeCode.toInt()
        val TYPE_SHORT = PrimitiveFieldType.SHORT.typeCode.toInt()
        val TYPE_INT = PrimitiveFieldType.INT.typeCode.toInt()
        val TYPE_LONG = PrimitiveFieldType.LONG.typeCode.toInt()
    }

    /**
     * Byte index of the next unread value. It only moves forward and never resets.
     */
    var offset = 0


    fun readBoolean(): Boolean {
        // Any non-zero byte counts as true.
        return record.fieldValues[offset++] != 0.toByte()
    }

    fun readByte(): Byte {
        return record.fieldValues[offset++]
    }

    fun readChar(): Char {
        // Decodes two bytes with CHAR_CHARSET, takes the first char, then skips both bytes.
        return String(record.fieldValues, offset, 2, CharsetConstants.CHAR_CHARSET)[0].also {
            offset += 2
        }
    }

    fun readDouble(): Double {
        // Reinterprets the eight bytes as raw IEEE 754 bits; no numeric conversion happens.
        return Double.fromBits(readLong())
    }

    fun readFloat(): Float {
        return Float.fromBits(readInt())
    }

    fun readId(): Long {
        // As long as we don't interpret IDs, reading signed values here is ok.
        return when (idSize) {
            1 -> readByte().toLong()
            2 -> readShort().toLong()
            4 -> readInt().toLong()
            8 -> readLong()
            else -> throw IllegalArgumentException("ID Length must be 1, 2, 4, or 8")
        }
    }

    fun readInt(): Int {
        return BytesReader.readInt(record.fieldValues, offset).also { offset += 4 }
    }

    fun readLong(): Long {
        return BytesReader.readLong(record.fieldValues, offset).also { offset += 8 }
    }

    fun readShort(): Short {
        return BytesReader.readShort(record.fieldValues, offset).also { offset += 2 }
    }


    fun readValue(field: HprofRecord.HeapRecord.HeapDumpRecord.ClassDumpRecord.FieldRecord): FieldValue {
        // Consumes exactly the width of the field's type. An unknown type code throws before any
        // read, leaving offset unchanged.
        return when (field.type) {
            // reference type, read as an ID
            PrimitiveFieldType.REFERENCE_TYPE -> FieldValue.ReferenceValue(readId())
            TYPE_BOOLEAN -> FieldValue.BooleanValue(readBoolean())
            TYPE_CHAR -> FieldValue.CharValue(readChar())
            TYPE_FLOAT -> FieldValue.FloatValue(readFloat())
            TYPE_DOUBLE -> FieldValue.DoubleValue(readDouble())
            TYPE_BYTE -> FieldValue.ByteValue(readByte())
            TYPE_SHORT -> FieldValue.ShortValue(readShort())
            TYPE_INT -> FieldValue.IntValue(readInt())
            TYPE_LONG -> FieldValue.LongValue(readLong())
            else -> {
                throw IllegalStateException(
                    "Unknown type ${field.type}"
                )
            }
        }
    }
}
