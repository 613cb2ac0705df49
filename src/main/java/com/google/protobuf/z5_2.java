/*
 * Schema object holding an unknown-field schema and a default message. It registers that message
 * with the extension schema when it is constructed.
 */
package com.google.protobuf;

import common.CommonUtils;

public final class z5_2 implements k6_2 {
    public final z6_2 b;
    public final v5_2 a;

    public z5_2(z6_2 b, e3_2 extensionSchema, v5_2 a) {
        this.b = b;
        // The extension schema is given the default message before this schema keeps it.
        extensionSchema.b(a);
        this.a = a;
    }

    @Override
    public final void a(Object obj, h6_2 reader, d3_2 registry) {
        ((f7_2) this.b).getClass();
        CommonUtils.checkMessage(obj);
        throw null;
    }

    @Override
    public final void b(Object obj) {
        ((f7_2) this.b).getClass();
        CommonUtils.checkMessage(obj);
        throw null;
    }

    @Override
    public final int c(Object obj) {
        ((f7_2) this.b).getClass();
        CommonUtils.checkMessage(obj);
        throw null;
    }

    @Override
    public final Object d() {
        // New instances are built from a builder of the default message with buildPartial, so
        // required-field checks are skipped.
        return this.a.newBuilderForType().buildPartial();
    }
}
