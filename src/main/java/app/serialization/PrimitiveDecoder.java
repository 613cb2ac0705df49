/*
 * Decoder contract for primitive values, strings, nested structures and null markers. decodeNull
 * returns Void, so null is its only possible result.
 */
package app.serialization;

import descriptors.StructureDescriptor;

import strategy.Deserializer;

public interface PrimitiveDecoder {

    int decodeInt();

    long decodeLong();

    boolean decodeBoolean();

    Object decodeSerializableValue(Deserializer deserializer);

    String decodeString();

    StructureDecoder beginStructure(StructureDescriptor descriptor);

    boolean decodeNotNullMark();

    Void decodeNull();
}
