/*
 * Value key pairing an f2_2 object with an int, compared by the object's identity and the int's
 * value.
 */
package com.google.protobuf;

public final class z2_2 {
    public final f2_2 a;
    public final int b;

    public z2_2(f2_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof z2_2)) {
            return false;
        }
        z2_2 other = (z2_2) obj;
        if (this.a == other.a && this.b == other.b) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: if a hashes to 2 and b is 3, the result is 2*65535+3 = 131073.
        return (this.a.hashCode() * 65535) + this.b;
    }
}
