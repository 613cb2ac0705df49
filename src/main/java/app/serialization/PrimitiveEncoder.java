/*
 * Encoder contract mirroring PrimitiveDecoder. It writes primitives, strings, and null and
 * not-null marks. It also opens structures or collections, and a collection is given its size when
 * it is opened.
 */
package app.serialization;

import descriptors.StructureDescriptor;

import strategy.Serializer;

public interface PrimitiveEncoder {

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeBoolean(boolean value);

    void encodeString(String value);

    StructureEncoder beginStructure(StructureDescriptor descriptor);

    void encodeSerializableValue(Serializer serializer, Object value);

    StructureEncoder beginCollection(StructureDescriptor descriptor, int size);

    void encodeNotNullMark();

    void encodeNull();
}
