/*
 * Checks LargeValueFormatter with suffixes for powers of a thousand, from none up to b.
 */
package chart.bar;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** Bar chart axis labels: large amounts written with a thousands suffix. */
public class LargeValueFormatterTest {

    private static LargeValueFormatter formatter() {
        LargeValueFormatter formatter = new LargeValueFormatter();
        // Index i of the list is used for values of 1000 to the power i; the empty first suffix
        // still leaves the space before it, as in "999 ".
        formatter.setSuffixes(Arrays.asList("", "k", "m", "b"));
        return formatter;
    }

    @Test
    public void amountsGetTheSuffixOfTheirThousandsPower() {
        LargeValueFormatter formatter = formatter();
        assertEquals("999 ", formatter.getFormattedValue(999f));
        assertEquals("1.5 k", formatter.getFormattedValue(1500f));
        assertEquals("1.23 m", formatter.getFormattedValue(1234567f));
        assertEquals("1.5 b", formatter.getFormattedValue(1.5e9f));
    }

    @Test
    public void labelsRoundUpIntoTheNextSuffixAndKeepTheSign() {
        LargeValueFormatter formatter = formatter();
        // 999999 rounds to 1000 k, which carries into the next suffix and shows as 1 m.
        assertEquals("1 m", formatter.getFormattedValue(999999f));
        assertEquals("-12.3 k", formatter.getFormattedValue(-12345f));
    }

    @Test
    public void amountsBelowOneKeepTheirDigitsWithoutASuffix() {
        assertEquals("0.5 ", formatter().getFormattedValue(0.5f));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void anAmountBeyondTheSuffixListFails() {
        // 2.5e12 needs index 4, past the last of the four suffixes.
        formatter().getFormattedValue(2.5e12f);
    }
}
