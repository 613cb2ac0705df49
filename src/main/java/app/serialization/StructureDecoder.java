/*
 * Reads the elements of one open structure, each addressed by descriptor and integer index, and is
 * closed with endStructure. Serializable element reads also receive a previous value, and a
 * separate method handles nullable elements.
 */
package app.serialization;

import descriptors.StructureDescriptor;

import strategy.Deserializer;

public interface StructureDecoder {

    boolean decodeSequentially();

    boolean decodeBooleanElement(StructureDescriptor descriptor, int index);

    void endStructure(StructureDescriptor descriptor);

    int decodeElementIndex(StructureDescriptor descriptor);

    Object decodeSerializableElement(StructureDescriptor descriptor, int index, Deserializer deserializer, Object previousValue);

    Object decodeNullableSerializableElement(StructureDescriptor descriptor, int index, Deserializer deserializer, Object previousValue);

    int decodeCollectionSize(StructureDescriptor descriptor);
}
