/*
 * An immutable message type with one repeated message field, written under field number 1, plus
 * unknown fields. Builders come from toBuilder, which copies this instance's data into a fresh
 * w1_2. Equality, hashing and serialization all cover the repeated list b and unknownFields
 * together. Hash, size and initialization results are cached in fields after the first call.
 */
package com.google.protobuf;

import common.CommonUtils;

import java.util.Collections;
import java.util.List;

public final class z1_2 extends g4_2 implements x5 {
    /**
     * Shared default instance; toBuilder recognises it by identity and skips the merge.
     */
    public static final z1_2 d = new z1_2();
    public static final b0_2 e = new b0_2(20);
    /**
     * Cached isInitialized result: -1 means not yet computed, 1 means true and 0 means false.
     */
    public byte c = -1;
    public List b;

    public z1_2() {
        this.b = Collections.emptyList();
    }

    public z1_2(r3_2 builder) {
        super(builder);
    }

    @Override
    public final Object newInstance(f4_2 unused) {
        return new z1_2();
    }

    @Override
    public final q5_2 newBuilderForType(s3 parent) {
        return new w1_2((y3_2) parent);
    }

    @Override
    public final r5_2 getDefaultInstanceForType_2() {
        return d;
    }

    @Override
    public final d7_2 getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final e4_2 internalGetFieldAccessorTable() {
        e4_2 table = e2_2.T;
        table.c(z1_2.class, w1_2.class);
        return table;
    }

    @Override
    public final q5_2 newBuilderForType() {
        return d.toBuilder();
    }

    @Override
    public final w1_2 toBuilder() {
        w1_2 builder;
        // The default holds no data, so an empty builder is enough; any other instance is merged
        // in through e.
        if (this == d) {
            builder = new w1_2();
        } else {
            builder = new w1_2();
            builder.e(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof z1_2)) {
            // Objects of another type are left to the superclass comparison.
            return super.equals(obj);
        }
        z1_2 other = (z1_2) obj;
        if (!this.b.equals(other.b)) {
            return false;
        }
        if (this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int memoized = this.memoizedHashCode;
        // Zero marks the cache as unset, so a hash that happens to equal 0 is recomputed on every
        // call.
        if (memoized != 0) {
            return memoized;
        }
        int hashCode = e2_2.S.hashCode() + 779;
        // The list only enters the hash when it is non-empty, so an empty list hashes the same as
        // no values.
        if (this.b.size() > 0) {
            hashCode = CommonUtils.mixHash(hashCode, 37, 1, 53) + this.b.hashCode();
        }
        int hashCode2 = this.unknownFields.hashCode() + (hashCode * 29);
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.c;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // The type has no required fields, so the first check always succeeds and caches 1.
        this.c = 1;
        return true;
    }

    @Override
    public final void writeTo(x_2 output) {
        for (int i = 0; i < this.b.size(); i++) {
            // Each element is written as its own field-1 entry, in list order, before the unknown
            // fields.
            output.i1(1, (v5_2) this.b.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        // -1 means the size has not been computed yet.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.b.size(); i++) {
            size += x_2.M0(1, (v5_2) this.b.get(i));
        }
        int serializedSize = this.unknownFields.getSerializedSize() + size;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }
}
