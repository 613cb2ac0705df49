/*
 * Pairs an encoder and a decoder that write values to a Parcel with no names or element indices,
 * only the values in the order the serializer visits them. Decoding must therefore use the same
 * serializer on a parcel positioned where encoding started, and it reads the fields sequentially.
 * Nulls carry an int marker, and collections carry a leading int size.
 */
package qncx.external.common.utils

import android.os.Parcel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Writes any @Serializable value to a Parcel and reads it back, element by element in declaration order.
 */
object Parcelizer {
    fun <T> encodeToParcel(serializer: SerializationStrategy<T>, parcel: Parcel, value: T) =
        ParcelEncoder(parcel).encodeSerializableValue(serializer, value)

    fun <T> decodeFromParcel(deserializer: DeserializationStrategy<T>, parcel: Parcel): T =
        ParcelDecoder(parcel).decodeSerializableValue(deserializer)

    private class ParcelEncoder(private val parcel: Parcel) : AbstractEncoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()
        // Booleans, shorts and chars are widened to int: true is written as 1, and 'A' is written
        // as 65 and read back as 65.toChar().
        override fun encodeBoolean(value: Boolean) = parcel.writeInt(if (value) 1 else 0)
        override fun encodeByte(value: Byte) = parcel.writeByte(value)
        override fun encodeShort(value: Short) = parcel.writeInt(value.toInt())
        override fun encodeInt(value: Int) = parcel.writeInt(value)
        override fun encodeLong(value: Long) = parcel.writeLong(value)
        override fun encodeFloat(value: Float) = parcel.writeFloat(value)
        override fun encodeDouble(value: Double) = parcel.writeDouble(value)
        override fun encodeChar(value: Char) = parcel.writeInt(value.code)
        override fun encodeString(value: String) = parcel.writeString(value)
        override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = parcel.writeInt(index)
        // A nullable value is preceded by 1 when present or 0 when null, so a null String writes
        // just 0 and "x" writes 1 followed by the string.
        override fun encodeNotNullMark() = parcel.writeInt(1)
        override fun encodeNull() = parcel.writeInt(0)
        override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
            // The size comes first so that the decoder's decodeCollectionSize knows how many
            // elements to read.
            parcel.writeInt(collectionSize)
            return this
        }
    }

    private class ParcelDecoder(private val parcel: Parcel) : AbstractDecoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()
        /**
         * Sequential mode makes serializers read every element in order and take collection sizes
         * from decodeCollectionSize, so decodeElementIndex is not on that path and only reports
         * done.
         */
        override fun decodeSequentially() = true
        override fun decodeElementIndex(descriptor: SerialDescriptor) = CompositeDecoder.DECODE_DONE
        override fun decodeCollectionSize(descriptor: SerialDescriptor) = parcel.readInt()
        override fun decodeBoolean() = parcel.readInt() != 0
        override fun decodeByte() = parcel.readByte()
        override fun decodeShort() = parcel.readInt().toShort()
        override fun decodeInt() = parcel.readInt()
        override fun decodeLong() = parcel.readLong()
        override fun decodeFloat() = parcel.readFloat()
        override fun decodeDouble() = parcel.readDouble()
        override fun decodeChar() = parcel.readInt().toChar()
        /**
         * A null read from the parcel becomes an empty string; a nullable string that was null
         * does not reach here, because decodeNotNullMark reads its 0 first.
         */
        override fun decodeString() = parcel.readString() ?: ""
        override fun decodeEnum(enumDescriptor: SerialDescriptor) = parcel.readInt()
        override fun decodeNotNullMark() = parcel.readInt() != 0
    }
}
