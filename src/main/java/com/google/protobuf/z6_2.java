/*
 * Parses one protobuf field from a reader into an e7_2 field set, dispatching on the tag's wire
 * type. Groups are parsed by calling a recursively on a new nested set until the matching
 * end-group tag. rethrow$ lets any exception from the reader pass through unchanged and unwrapped.
 */
package com.google.protobuf;

public abstract class z6_2 {
    // Reads one field by its wire type into the given field set; returns false on an end-group tag.
    public final boolean a(Object fields, h6_2 reader) {
        try {
            int tag = reader.q();
            // The tag splits into field number and wire type; for example, tag 10 gives field 1
            // and wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 4) {
                                if (wireType != 5) {
                                    int code = s4_2.c;
                                    // Wire types 6 and 7 are undefined in the protobuf encoding
                                    // and are rejected.
                                    throw new r4_2();
                                }
                                int fixed32 = reader.g();
                                ((e7_2) fields).a(fieldNumber << 3 | 5, fixed32);
                                return true;
                            }
                            // Wire type 4 ends a group, so returning false tells the enclosing
                            // loop to stop.
                            return false;
                        }
                        e7_2 group = new e7_2(new int[8], new Object[8], true);
                        int groupTag = fieldNumber << 3;
                        int endTag = groupTag | 4;
                        // Nested fields are read until the reader reports Integer.MAX_VALUE or a
                        // nested call meets an end-group tag.
                        while (reader.v() != Integer.MAX_VALUE && a(group, reader)) {
                        }
                        // The reader's tag must be the end-group tag for this same field number,
                        // or parsing fails.
                        if (endTag != reader.q()) {
                            throw new s4_2("Protocol message end-group tag did not match expected tag.");
                        }
                        // The group's d flag is cleared before it is stored under the start-group
                        // tag.
                        group.d = false;
                        ((e7_2) fields).a(groupTag | 3, group);
                        return true;
                    }
                    p_2 bytes = reader.y();
                    ((e7_2) fields).a(fieldNumber << 3 | 2, bytes);
                    return true;
                }
                long fixed64 = reader.c();
                ((e7_2) fields).a(fieldNumber << 3 | 1, fixed64);
                return true;
            }
            long varint = reader.E();
            ((e7_2) fields).a(fieldNumber << 3 | 0, varint);
            return true;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared or wrapped.
        throw (T) thrown;
    }
}
