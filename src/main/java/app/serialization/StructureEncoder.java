/*
 * Writes the elements of one open structure by descriptor and index, and closes it with
 * endStructure. shouldEncodeElementDefault answers per element, and nullable serializable values
 * have their own method.
 */
package app.serialization;

import descriptors.StructureDescriptor;

import strategy.Serializer;

public interface StructureEncoder {

    void encodeBooleanElement(StructureDescriptor descriptor, int index, boolean value);

    void endStructure(StructureDescriptor descriptor);

    void encodeSerializableElement(StructureDescriptor descriptor, int index, Serializer serializer, Object value);

    boolean shouldEncodeElementDefault(StructureDescriptor descriptor, int index);

    void encodeNullableSerializableElement(StructureDescriptor descriptor, int index, Serializer serializer, Object value);
}
