/*
 * Immutable holder for five values of independent types, with getters, component1 to component5
 * for destructuring, and value-based equals and hashCode over all five fields, nulls included.
 */
package app.tuple;

import kotlin.jvm.internal.Intrinsics;

public final class Quintuple<T1, T2, T3, T4, T5> {
    private final T1 first;
    private final T5 fifth;
    private final T4 fourth;
    private final T2 second;
    private final T3 third;

    public Quintuple(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) {
        this.first = t1;
        this.second = t2;
        this.third = t3;
        this.fourth = t4;
        this.fifth = t5;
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
     * Null-safe comparison of all five fields in order; type arguments are not checked, so any two
     * Quintuples with equal contents match.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quintuple)) {
            return false;
        }
        Quintuple quintuple = (Quintuple) other;
        return Intrinsics.areEqual(this.first, quintuple.first) && Intrinsics.areEqual(this.second, quintuple.second) && Intrinsics.areEqual(this.third, quintuple.third) && Intrinsics.areEqual(this.fourth, quintuple.fourth) && Intrinsics.areEqual(this.fifth, quintuple.fifth);
    }

    /**
     * Uses the same 31-multiplier chain as Quadruple, with nulls hashing as 0. With Integer
     * values, (1, 2, 3, 4, 5) gives 31810*31+5 = 986115, and large values overflow and wrap.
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
        return hash4 + (t5 != null ? t5.hashCode() : 0);
    }

    /**
     * Lists the fields in order t1 to t5 using each one's own toString; a null field prints as
     * null.
     */
    public String toString() {
        return "Pentuple(t1=" + this.first + ", t2=" + this.second + ", t3=" + this.third + ", t4=" + this.fourth + ", t5=" + this.fifth + ")";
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

    public final T5 component5() {
        return getFifth();
    }
}
