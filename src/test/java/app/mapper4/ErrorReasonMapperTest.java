/*
 * Checks that ErrorReasonMapper turns the list of key-value maps in an ItemResult into ErrorReason
 * objects. It picks the reason text for the mapper's AppLocale and reads the added-info flag. The
 * reason helper builds each map from alternating keys and values. The show helper flattens a
 * mapped list into code|reason|flag strings, so one assertion can compare a whole result.
 */
package app.mapper4;

import static org.junit.Assert.assertEquals;

import api.response.ItemResult;

import app.locale.AppLocale;
import app.model4.ErrorReason;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The server's list of reasons a document was refused, in the app's language. */
public class ErrorReasonMapperTest {

    /**
     * Expects an even number of arguments, each key followed by its value; a repeated key keeps
     * its last value.
     */
    private static Map<String, String> reason(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String show(List<? extends ErrorReason> reasons) {
        List<String> lines = new ArrayList<>();
        for (ErrorReason reason : reasons) {
            // A null field would print as the word null, so the empty sections in the expected
            // strings show that the mapper gives empty strings for missing keys.
            lines.add(reason.getCode() + "|" + reason.getReason() + "|" + reason.isAddedInfoRequired());
        }
        return lines.toString();
    }

    private static final ItemResult REFUSAL = new ItemResult(Arrays.asList(
            reason("code", "ACC_CLOSED", "reason_ru", "Счёт закрыт", "reason_en", "Account closed",
                    "added_info_required", "1"),
            reason("code", "NO_PURPOSE", "reason_en", "No purpose", "added_info_required", "0"),
            reason("reason_ru", "Нет подписи", "added_info_required", "yes")));

    @Test
    public void reasonsAreReadInTheAppLanguageInServerOrder() {
        // In RU, NO_PURPOSE has only reason_en, so it gets an empty reason with no fall back to
        // English. The third map has no code, and its "yes" counts as false.
        assertEquals("[ACC_CLOSED|Счёт закрыт|true, NO_PURPOSE||false, |Нет подписи|false]",
                show(new ErrorReasonMapper(AppLocale.RU).map(REFUSAL)));
        // In EN the third map has only reason_ru, so its reason is empty too. In both languages
        // the order follows the server's list.
        assertEquals("[ACC_CLOSED|Account closed|true, NO_PURPOSE|No purpose|false, ||false]",
                show(new ErrorReasonMapper(AppLocale.EN).map(REFUSAL)));
    }

    @Test
    public void noContentGivesNoReasonsAndOnlyTheNumberOneAsksForMoreInfo() {
        // A null list inside the ItemResult maps to an empty list, not to null.
        assertEquals(Collections.emptyList(), new ErrorReasonMapper(AppLocale.RU).map(new ItemResult(null)));

        ItemResult flags = new ItemResult(Arrays.asList(reason("code", "A", "added_info_required", " 1"),
                reason("code", "B", "added_info_required", "01"), reason("code", "C")));
        // "01" gives true while " 1" with a leading space gives false, so the flag is read as the
        // number one rather than as the exact text "1". A map with no flag key gives false.
        assertEquals("[A||false, B||true, C||false]", show(new ErrorReasonMapper(AppLocale.RU).map(flags)));
    }
}
