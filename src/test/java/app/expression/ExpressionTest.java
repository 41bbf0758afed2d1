/*
 * Evaluates document-field conditions with Expression: a condition string using "$" names, one
 * variable set to a text value, and a BigDecimal result where ONE means true and ZERO means false.
 * The one test checks that a text in double quotes may hold an apostrophe and that single quotes
 * still delimit a text.
 */
package app.expression;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Conditions of document fields: a variable compared with a number, a date or a text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpressionTest {

    /**
     * Builds the expression with "$" as the second argument, sets one variable, and returns eval's
     * BigDecimal.
     */
    private static BigDecimal eval(String condition, String name, String value) {
        Expression expression = new Expression(condition, "$");
        expression.setVariable(name, value);
        return expression.eval();
    }

    @Test
    public void aTextInDoubleQuotesMayHoldAnApostrophe() {
        // compareTo rather than equals, since BigDecimal.equals also compares scale and would
        // reject 1.0 against 1.
        assertEquals(0, BigDecimal.ONE.compareTo(eval("$name == \"O'Brien\"", "$name", "O'Brien")));
        // "O" gives zero: the apostrophe does not end the double-quoted text early, so the
        // comparison is against the whole "O'Brien".
        assertEquals(0, BigDecimal.ZERO.compareTo(eval("$name == \"O'Brien\"", "$name", "O")));
        assertEquals(0, BigDecimal.ONE.compareTo(eval("$name == 'Smith'", "$name", "Smith")));
    }
}
