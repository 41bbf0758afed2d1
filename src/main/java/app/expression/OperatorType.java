/*
 * Lists the comparison symbols the expression engine understands and finds an entry by its exact
 * text. The declaration order matters: ComparisonOperator switches on ordinal, expecting UNKNOWN
 * at 0, == at 1 and so on up to < at 5.
 */
package app.expression;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public enum OperatorType {
    UNKNOWN(""),
    EQUALS_OPERATOR("=="),
    MORE_EQUALS_OPERATOR(">="),
    SMALLER_EQUALS_OPERATOR("<="),
    MORE_OPERATOR(">"),
    SMALLER_OPERATOR("<");

    /**
     * Cached list in declaration order, iterated by the Expression constructor and by the
     * preparer.
     */
    private static final EnumEntries<OperatorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final OperatorLookup Companion = new OperatorLookup(null);

    private final String operatorValue;

    public static final class OperatorLookup {
        private OperatorLookup() {
        }

        public OperatorLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns the operator with the given text, or UNKNOWN.
        public final OperatorType findByOperatorValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Linear scan in declaration order that returns the first exact, case-sensitive match.
            // An empty string matches UNKNOWN itself, and "=>" matches nothing, so both end as
            // UNKNOWN.
            Iterator<OperatorType> iterator = OperatorType.getEntries().iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                if (Intrinsics.areEqual(((OperatorType) match).getOperatorValue(), value)) {
                    break;
                }
            }
            OperatorType operatorType = (OperatorType) match;
            return operatorType == null ? OperatorType.UNKNOWN : operatorType;
        }
    }

    OperatorType(String operatorValue) {
        this.operatorValue = operatorValue;
    }

    public static EnumEntries<OperatorType> getEntries() {
        return $ENTRIES;
    }

    public final String getOperatorValue() {
        return this.operatorValue;
    }
}
