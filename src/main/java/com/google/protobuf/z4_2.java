/*
 * List-field helper that reads the list stored at a memory offset in a message. It either freezes
 * that list in place or swaps in a writable copy.
 */
package com.google.protobuf;

import java.util.List;

public final class z4_2 extends a5 {
    @Override
    public final void a(long offset, Object message) {
        ((g_2) ((p4_2) m7_2.m(offset, message))).b = false;
    }

    @Override
    public final List b(long offset, Object message) {
        p4_2 list = (p4_2) m7_2.m(offset, message);
        if (((g_2) list).b) {
            return list;
        }
        int size = list.size();
        // The copy gets room for 10 when empty, else double; for example 4 elements give capacity
        // 8.
        p4_2 mutable = list.a(size == 0 ? 10 : size * 2);
        m7_2.x(offset, message, mutable);
        return mutable;
    }
}
