/*
 * Extends the EvalEx evaluator so that comparisons work on text and dates as well as on numbers.
 * The preparer rewrites the source text before the superclass parses it. The constructor then
 * registers one ComparisonOperator per OperatorType and lets names start with the variable
 * indicator. setVariable stores number-like values as numbers and all other values as StringValue.
 * At evaluation each ComparisonOperator looks at its two operand texts, finds variables by name
 * through getVariable, and picks a numeric, date or string comparison, returning a BooleanValue
 * that runs its check again on every read.
 */
package app.expression;

import format.DateFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.udojava.evalex.Expression.LazyNumber;
import com.udojava.evalex.LazyOperator;

import app.util.ConstantsLookup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Expression extends com.udojava.evalex.Expression {

    /**
     * Shared instance with no fields, used by the constructor and by convertStringComparisons to
     * reach wrapMatches.
     */
    public static final ExpressionPreparer preparer = new ExpressionPreparer(null);

    /**
     * Prefix that marks an operand as a variable name, both for the tokenizer and for the operand
     * split in ComparisonOperator.
     */
    private final String variableIndicator;

    public Expression(String expression, String variableIndicator) {
        // The text is rewritten before the superclass sees it: 'text' literals become "text" ones,
        // and variable-to-string comparisons are put in parentheses.
        super(ExpressionPreparer.prepare(Expression.preparer, expression));
        Intrinsics.checkNotNullParameter(expression, "expression");
        Intrinsics.checkNotNullParameter(variableIndicator, "variableIndicator");
        this.variableIndicator = variableIndicator;
        // Every entry is registered, UNKNOWN included, each under its own symbol text, so ==, >=,
        // <=, > and < take the place of the superclass operators with the same text in this
        // instance.
        for (OperatorType operator : OperatorType.getEntries()) {
            addOperator(new ComparisonOperator(operator));
        }
        // Lets the tokenizer accept names that begin with the indicator, such as $age, as
        // variables.
        setFirstVariableCharacters(this.variableIndicator);
    }

    /**
     * When the mask has its value-2 bit set, the indicator argument is ignored and "$" is used
     * instead.
     */
    public Expression(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? "$" : str2);
    }

    public static final String access$getVariableIndicator(Expression expression) {
        return expression.variableIndicator;
    }

    /**
     * Number-like text is stored as a number after a decimal comma is turned into a dot, so "3,5"
     * becomes 3.5. Any other text, and null as an empty string, is stored as a StringValue whose
     * eval() is zero. Returns this so calls can be chained.
     */
    public com.udojava.evalex.Expression setVariable(String variable, String value) {
        Map<String, LazyNumber> variables = this.variables;
        Intrinsics.checkNotNullExpressionValue(variables, "variables");
        if (value != null && ConstantsLookup.isNumber(value)) {
            variables.put(variable, createLazyNumber(StringsKt.toBigDecimalOrNull(StringsKt.replace(value, ",", ".", false))));
        } else {
            variables.put(variable, new StringValue(value == null ? "" : value));
        }
        return this;
    }

    /**
     * Returns null when nothing is stored under that exact key. ComparisonOperator looks names up
     * with the indicator still attached, so a variable set without it is not found there.
     */
    public final LazyNumber getVariable(String variable) {
        Intrinsics.checkNotNullParameter(variable, "variable");
        return this.variables.get(variable);
    }

    /**
     * Reads its symbol back through getOper and maps it to an OperatorType on every comparison, so
     * the switch cases depend on the enum's declaration order.
     */
    public final class ComparisonOperator implements LazyOperator {

        private final OperatorType operator;

        public ComparisonOperator(OperatorType operator) {
            Intrinsics.checkNotNullParameter(operator, "operator");
            this.operator = operator;
        }

        /**
         * The same precedence, 10, and right associativity apply to every comparison symbol.
         */
        @Override // LazyOperator
        public int getPrecedence() {
            return 10;
        }

        @Override // LazyOperator
        public String getOper() {
            return this.operator.getOperatorValue();
        }

        @Override // LazyOperator
        public boolean isLeftAssoc() {
            return false;
        }

        @Override // LazyOperator
        public boolean isBooleanOperator() {
            return false;
        }

        /**
         * Keeps the indicator-prefixed strings in operand order, and collectPlainOperands keeps
         * the rest. Each operand therefore lands in exactly one list, and the two sizes always add
         * up to two.
         */
        private final List<String> collectVariableOperands(String first, String second) {
            List<String> operands = new ArrayList<>();
            if (StringsKt.startsWith(first, Expression.access$getVariableIndicator(Expression.this), false)) {
                operands.add(first);
            }
            if (StringsKt.startsWith(second, Expression.access$getVariableIndicator(Expression.this), false)) {
                operands.add(second);
            }
            return operands;
        }

        private final List<String> collectPlainOperands(String first, String second) {
            List<String> operands = new ArrayList<>();
            if (!StringsKt.startsWith(first, Expression.access$getVariableIndicator(Expression.this), false)) {
                operands.add(first);
            }
            if (!StringsKt.startsWith(second, Expression.access$getVariableIndicator(Expression.this), false)) {
                operands.add(second);
            }
            return operands;
        }

        /**
         * Each side uses eval() when it is non-null and otherwise parses getString(). A side that yields
         * neither stays null.
         */
        private final boolean compareDecimals(LazyNumber left, LazyNumber right) {
            // A missing side counts as zero for the four ordering operators but makes == false.
            // Because == uses compareTo, 2.0 equals 2.00. A StringValue side gives zero through
            // eval(), so text compares as 0 here.
            BigDecimal leftDecimal;
            BigDecimal evaluated;
            BigDecimal rightDecimal = null;
            if (left != null && (evaluated = left.eval()) != null) {
                leftDecimal = evaluated;
            } else if (left != null) {
                String leftString = left.getString();
                leftDecimal = leftString != null ? StringsKt.toBigDecimalOrNull(leftString) : null;
            } else {
                leftDecimal = null;
            }
            if (right != null && (evaluated = right.eval()) != null) {
                rightDecimal = evaluated;
            } else if (right != null) {
                String rightString = right.getString();
                rightDecimal = rightString != null ? StringsKt.toBigDecimalOrNull(rightString) : null;
            }
            // Ordinals follow the enum: 1 is ==, 2 is >=, 3 is <=, 4 is >, 5 is <. UNKNOWN and any
            // other value give false. Example: >= with sides 5 and null compares 5 with zero,
            // which is positive, so the result is true.
            switch (OperatorType.Companion.findByOperatorValue(getOper()).ordinal()) {
                case 1:
                    if (leftDecimal == null || rightDecimal == null || leftDecimal.compareTo(rightDecimal) != 0) {
                        return false;
                    }
                    // The break is reached only when both sides exist and are numerically equal,
                    // and the final return reports that as true.
                    break;
                case 2:
                    if ((leftDecimal != null ? leftDecimal : BigDecimal.ZERO).compareTo(rightDecimal != null ? rightDecimal : BigDecimal.ZERO) >= 0) {
                        return true;
                    }
                    return false;
                case 3:
                    if ((leftDecimal != null ? leftDecimal : BigDecimal.ZERO).compareTo(rightDecimal != null ? rightDecimal : BigDecimal.ZERO) <= 0) {
                        return true;
                    }
                    return false;
                case 4:
                    if ((leftDecimal != null ? leftDecimal : BigDecimal.ZERO).compareTo(rightDecimal != null ? rightDecimal : BigDecimal.ZERO) > 0) {
                        return true;
                    }
                    return false;
                case 5:
                    if ((leftDecimal != null ? leftDecimal : BigDecimal.ZERO).compareTo(rightDecimal != null ? rightDecimal : BigDecimal.ZERO) < 0) {
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
            return true;
        }

        // Compares as dates when both sides parse as dates, as strings when neither does.
        private final BooleanValue createDateComparison(String left, String right) {
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            Date leftDate = DateFormatter.parse(dateFormatter, left, null, 2, null);
            Date rightDate = DateFormatter.parse(dateFormatter, right, null, 2, null);
            if (leftDate != null && rightDate != null) {
                // Two parsed dates are compared by their time values through Date.compareTo, and
                // == uses equals.
                return new BooleanValue(() -> compareComparables(leftDate, rightDate));
            }
            // Exactly one side parsed as a date, so every operator answers false.
            if (leftDate != null || rightDate != null) {
                return new BooleanValue(() -> false);
            }
            // Neither side is a date, so plain String ordering applies: "apple" < "banana" is
            // true, and == needs identical text.
            return new BooleanValue(() -> compareComparables(left, right));
        }

        /**
         * Numeric fallback that eval reaches only after the text checks have ruled out the date
         * and string paths.
         */
        private final boolean compareLazily(LazyNumber left, LazyNumber right) {
            return compareDecimals(left, right);
        }

        /**
         * The case numbers match those in compareDecimals, but == here uses equals rather than
         * compareTo.
         */
        private final <T extends Comparable<? super T>> boolean compareComparables(T first, T second) {
            switch (OperatorType.Companion.findByOperatorValue(getOper()).ordinal()) {
                case 1:
                    return Intrinsics.areEqual(first, second);
                case 2:
                    return first.compareTo(second) >= 0;
                case 3:
                    return first.compareTo(second) <= 0;
                case 4:
                    return first.compareTo(second) > 0;
                case 5:
                    return first.compareTo(second) < 0;
                default:
                    return false;
            }
        }

        /**
         * A missing operand or text is read as empty. With one variable and one plain operand, the
         * variable's stored text goes to the date or string path unless the plain operand is a
         * number and the value is non-empty. With two variables, their values always go to that
         * path. With two plain operands, the numeric path is used only when both are numbers.
         * Every case the checks do not divert ends in the lazy numeric comparison.
         */
        @Override // LazyOperator
        public LazyNumber eval(final LazyNumber left, final LazyNumber right) {
            String leftString = left != null ? left.getString() : null;
            if (leftString == null) {
                leftString = "";
            }
            String rightString = right != null ? right.getString() : null;
            if (rightString == null) {
                rightString = "";
            }
            List<String> collectVariableOperands = collectVariableOperands(leftString, rightString);
            List<String> collectPlainOperands = collectPlainOperands(leftString, rightString);
            // Example: with operands $age and 18 and age set to "20", both checks pass and control
            // falls through to the numeric comparison. With $code and abc, control goes to the
            // date or string path because abc is not a number.
            if (collectVariableOperands.size() == 1 && collectPlainOperands.size() == 1) {
                String variableName = CollectionsKt.first(collectVariableOperands);
                String plainOperand = CollectionsKt.first(collectPlainOperands);
                LazyNumber variable = Expression.this.getVariable(variableName);
                String variableValue = variable != null ? variable.getString() : null;
                if (variableValue == null) {
                    variableValue = "";
                }
                // An empty variable value, including one that was never set, forces the text path
                // even against a number.
                if (!ConstantsLookup.isNumber(plainOperand) || variableValue.length() == 0) {
                    return createDateComparison(variableValue, plainOperand);
                }
            } else if (collectVariableOperands.size() == 2) {
                String firstName = CollectionsKt.first(collectVariableOperands);
                String lastName = CollectionsKt.last(collectVariableOperands);
                LazyNumber variable2 = Expression.this.getVariable(firstName);
                String firstValue = variable2 != null ? variable2.getString() : null;
                if (firstValue == null) {
                    firstValue = "";
                }
                LazyNumber variable3 = Expression.this.getVariable(lastName);
                String lastValue = variable3 != null ? variable3.getString() : null;
                return createDateComparison(firstValue, lastValue != null ? lastValue : "");
            } else if (collectPlainOperands.size() == 2) {
                String firstOperand = CollectionsKt.first(collectPlainOperands);
                String lastOperand = CollectionsKt.last(collectPlainOperands);
                if (!ConstantsLookup.isNumber(firstOperand) || !ConstantsLookup.isNumber(lastOperand)) {
                    return createDateComparison(firstOperand, lastOperand);
                }
            }
            // The lambda captures the original operands, not the looked-up values, and runs again
            // on each read of the returned BooleanValue.
            return new BooleanValue(() -> compareLazily(left, right));
        }
    }

    public static final class ExpressionPreparer {
        private ExpressionPreparer() {
        }

        public ExpressionPreparer(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final String prepare(ExpressionPreparer preparer, String expression) {
            return preparer.convertStringComparisons(expression);
        }

        // Wraps comparisons of a variable with a quoted string in parentheses.
        private final String convertStringComparisons(String expression) {
            // Double-quoted literals are matched first and kept as they are, so the quote inside
            // "it's" is left alone. Each 'text' literal becomes "text", so $name == 'abc' becomes
            // $name == "abc".
            String result = new Regex("\"[^\"]*\"|'([^']*)'").replace(expression, match -> match.getValue().startsWith("'") ? "\"" + match.getGroupValues().get(1) + "\"" : match.getValue());
            for (OperatorType operatorType : OperatorType.getEntries()) {
                // Matches a $-prefixed name, optional spaces, the operator text and a
                // double-quoted literal, such as $status == "open". The > pattern does not match
                // inside >= because only a space or a quote may follow the symbol.
                String pattern = "\\$[a-zA-Z_0-9]+[ ]*" + operatorType.getOperatorValue() + "[ ]*\"[^\"]*\"";
                if (new Regex(pattern).containsMatchIn(result)) {
                    result = Expression.preparer.wrapMatches(result, pattern);
                }
            }
            return result;
        }

        /**
         * Each match is looked up in the original text, and every occurrence of it in the running
         * result is replaced by the same text in parentheses. For example, $a == "x" becomes ($a
         * == "x").
         */
        private final String wrapMatches(String expression, String pattern) {
            Matcher matcher = Pattern.compile(pattern).matcher(expression);
            String result = expression;
            while (matcher.find()) {
                String group = matcher.group(0);
                if (group != null) {
                    result = StringsKt.replace(result, group, "(" + group + ")", false);
                }
            }
            return result;
        }
    }

    // Evaluates the condition on every read and yields 1 or 0.
    private static final class BooleanValue implements LazyNumber {

        /**
         * Nothing is cached: each call to eval() or getString() runs the condition again.
         */
        private final Function0<Boolean> eval;

        public BooleanValue(Function0<Boolean> eval) {
            Intrinsics.checkNotNullParameter(eval, "eval");
            this.eval = eval;
        }

        /**
         * Maps true to 1 and false to 0, which is how comparison results enter arithmetic.
         */
        private final BigDecimal toDecimal(boolean value) {
            if (value) {
                BigDecimal bigDecimal = BigDecimal.ONE;
                Intrinsics.checkNotNull(bigDecimal);
                return bigDecimal;
            }
            BigDecimal bigDecimal2 = BigDecimal.ZERO;
            Intrinsics.checkNotNull(bigDecimal2);
            return bigDecimal2;
        }

        @Override // LazyNumber
        public BigDecimal eval() {
            return toDecimal(this.eval.invoke().booleanValue());
        }

        @Override // LazyNumber
        public String getString() {
            // Gives the same value as eval(), as "1" or "0", running the condition once more.
            String plainString = toDecimal(this.eval.invoke().booleanValue()).toPlainString();
            Intrinsics.checkNotNullExpressionValue(plainString, "toPlainString(...)");
            return plainString;
        }
    }
}
