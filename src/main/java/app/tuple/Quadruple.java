/*
 * Immutable holder for four values of independent types, with Kotlin-style getters, componentN
 * functions for destructuring, and value-based equals, hashCode and toString. Fields may be null,
 * and equality and hashing treat null as a value.
 */
package app.tuple;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple<T1, T2, T3, T4> {
    private final T1 first;
    private final T4 fourth;
    private final T2 second;
    private final T3 third;

    public Quadruple(T1 t1, T2 t2, T3 t3, T4 t4) {
        this.first = t1;
        this.second = t2;
        this.third = t3;
        this.fourth = t4;
    }

    public final T1 getFirst() {
        return this.first;
    }

    public final T2 getSecond() {
        return this.second;
    }

    public final T3 getThird() {
        return this.third;
    }

    public final T4 getFourth() {
        return this.fourth;
    }

    /**
     * Compares field by field with null-safe equality; any Quadruple qualifies whatever its type
     * arguments, since they are erased.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        return Intrinsics.areEqual(this.first, quadruple.first) && Intrinsics.areEqual(this.second, quadruple.second) && Intrinsics.areEqual(this.third, quadruple.third) && Intrinsics.areEqual(this.fourth, quadruple.fourth);
    }

    /**
     * Combines first to fourth in order as h*31 + hash, with null counting 0. With Integer values,
     * (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently, so equal tuples
     * still get equal hashes.
     */
    @Override // java.lang.Object
    public int hashCode() {
        T1 t1 = this.first;
        int hash1 = (t1 == null ? 0 : t1.hashCode()) * 31;
        T2 t2 = this.second;
        int hash2 = (hash1 + (t2 == null ? 0 : t2.hashCode())) * 31;
        T3 t3 = this.third;
        int hash3 = (hash2 + (t3 == null ? 0 : t3.hashCode())) * 31;
        T4 t4 = this.fourth;
        return hash3 + (t4 != null ? t4.hashCode() : 0);
    }

    public String toString() {
        return "Quadruple(t1=" + this.first + ", t2=" + this.second + ", t3=" + this.third + ", t4=" + this.fourth + ")";
    }

    public final T1 component1() {
        return getFirst();
    }

    public final T2 component2() {
        return getSecond();
    }

    public final T3 component3() {
        return getThird();
    }

    public final T4 component4() {
        return getFourth();
    }
}
