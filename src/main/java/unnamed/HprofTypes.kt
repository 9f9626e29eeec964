package unnamed

import java.nio.charset.Charset

/** HPROF's primitive field types, with their type codes and sizes in bytes. */
enum class PrimitiveFieldType(val typeCode: Byte, val byteSize: Int) {
    BOOLEAN(4, 1),
    CHAR(5, 2),
    FLOAT(6, 4),
    DOUBLE(7, 8),
    BYTE(8, 1),
    SHORT(9, 2),
    INT(10, 4),
    LONG(11, 8);

    companion object {
        /** The HPROF type code of an object reference, which is as wide as an id. */
        const val REFERENCE_TYPE = 2

        fun byTypeCode(typeCode: Int): PrimitiveFieldType? = values().firstOrNull { it.typeCode.toInt() == typeCode }
    }
}

/** A field's value as read from a dump. */
sealed class FieldValue {
    /** An object id; 0 is null. */
    data class ReferenceValue(val value: Long) : FieldValue()
    data class BooleanValue(val value: Boolean) : FieldValue()
    data class CharValue(val value: Char) : FieldValue()
    data class FloatValue(val value: Float) : FieldValue()
    data class DoubleValue(val value: Double) : FieldValue()
    data class ByteValue(val value: Byte) : FieldValue()
    data class ShortValue(val value: Short) : FieldValue()
    data class IntValue(val value: Int) : FieldValue()
    data class LongValue(val value: Long) : FieldValue()
}

/** Big-endian numbers out of a byte array, as HPROF writes them. */
object BytesReader {
    fun readShort(bytes: ByteArray, offset: Int): Short =
        ((bytes[offset].toInt() and 0xff shl 8) or (bytes[offset + 1].toInt() and 0xff)).toShort()

    fun readInt(bytes: ByteArray, offset: Int): Int =
        (bytes[offset].toInt() and 0xff shl 24) or (bytes[offset + 1].toInt() and 0xff shl 16) or
            (bytes[offset + 2].toInt() and 0xff shl 8) or (bytes[offset + 3].toInt() and 0xff)

    fun readLong(bytes: ByteArray, offset: Int): Long =
        (readInt(bytes, offset).toLong() shl 32) or (readInt(bytes, offset + 4).toLong() and 0xffffffffL)
}

object CharsetConstants {
    /** HPROF writes a char as two big-endian bytes. */
    val CHAR_CHARSET: Charset = Charsets.UTF_16BE
}
