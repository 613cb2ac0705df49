/*
 * Reflective accessor for a repeated message field. It looks up the message class's static
 * newBuilder and the builder's get<name>Builder(int) once, at construction. Values passed to the
 * add and set paths are converted to the field's own message class before the superclass stores
 * them.
 */
package com.google.protobuf;

import common.CommonUtils;

import java.lang.reflect.Method;

public final class z3_2 extends y3_2 {
    public final Method d = g4_2._access$1000((Class) b, "newBuilder", new Class[0]);
    public final Method e;

    public z3_2(n2_2 descriptor, String name, Class messageClass, Class builderClass) {
        super(descriptor, name, messageClass, builderClass, 0);
        this.e = g4_2._access$1000(builderClass, CommonUtils.concat("get", name, "Builder"), new Class[]{int.class});
    }

    @Override
    public final void a(r3_2 builder, Object obj) {
        super.a(builder, t(obj));
    }

    // Converts a foreign message into this field's type by merging it into a fresh builder.
    public final Object t(Object obj) {
        if (((Class) b).isInstance(obj)) {
            return obj;
        }
        // Any other message is merged into a fresh builder and rebuilt, so its fields are copied
        // into the right type.
        return ((q5_2) g4_2._access$1100(this.d, null, new Object[0])).mergeFrom((r5_2) obj).build();
    }

    @Override
    public final q5_2 b() {
        return (q5_2) g4_2._access$1100(this.d, null, new Object[0]);
    }

    @Override
    public final q5_2 c(r3_2 builder, int i) {
        // Returns the builder for the element at index i inside the given parent builder.
        return (q5_2) g4_2._access$1100(this.e, builder, new Object[]{i});
    }

    @Override
    public final void l(r3_2 builder, int i, Object obj) {
        super.l(builder, i, t(obj));
    }
}
