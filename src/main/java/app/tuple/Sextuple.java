/*
 * Immutable holder for six values of independent types, read through getFirst to getSixth, with
 * equals, hashCode and toString computed over all six fields in order.
 */
package app.tuple;

import kotlin.jvm.internal.Intrinsics;

public final class Sextuple<T1, T2, T3, T4, T5, T6> {
    private final T1 first;
    private final T5 fifth;
    private final T4 fourth;
    private final T2 second;
    private final T6 sixth;
    private final T3 third;

    public Sextuple(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) {
        this.first = t1;
        this.second = t2;
        this.third = t3;
        this.fourth = t4;
        this.fifth = t5;
        this.sixth = t6;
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

    public final T5 getFifth() {
        return this.fifth;
    }

    /**
     * Null-safe field-by-field comparison that includes the sixth field; erased type arguments are
     * not compared.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sextuple)) {
            return false;
        }
        Sextuple sextuple = (Sextuple) other;
        return Intrinsics.areEqual(this.first, sextuple.first) && Intrinsics.areEqual(this.second, sextuple.second) && Intrinsics.areEqual(this.third, sextuple.third) && Intrinsics.areEqual(this.fourth, sextuple.fourth) && Intrinsics.areEqual(this.fifth, sextuple.fifth) && Intrinsics.areEqual(this.sixth, sextuple.sixth);
    }

    public final T6 getSixth() {
        return this.sixth;
    }

    /**
     * Extends the chain once more: (1, 2, 3, 4, 5, 6) gives 986115*31+6 = 30569571. A null field
     * adds 0, so it hashes the same as a value whose hashCode is 0.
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
        int hash4 = (hash3 + (t4 == null ? 0 : t4.hashCode())) * 31;
        T5 t5 = this.fifth;
        int hash5 = (hash4 + (t5 == null ? 0 : t5.hashCode())) * 31;
        T6 t6 = this.sixth;
        return hash5 + (t6 != null ? t6.hashCode() : 0);
    }

    /**
     * Prints the fields in order, labelled t1 to t6.
     */
    public String toString() {
        return "Sextuple(t1=" + this.first + ", t2=" + this.second + ", t3=" + this.third + ", t4=" + this.fourth + ", t5=" + this.fifth + ", t6=" + this.sixth + ")";
    }
}
