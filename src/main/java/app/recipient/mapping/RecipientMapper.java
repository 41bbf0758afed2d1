/*
 * Converts a thesaurus model's content into recipient items. Each content row is a
 * string-to-string map. map reads the name, INN, KPP, account and bank BIC entries under
 * lower-cased keys and builds one RecipientItemModel per row, in row order. Missing entries become
 * empty strings, so no item field is null.
 */
package app.recipient.mapping;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import mapper.Mapper;

import model.recipient.RecipientItemModel;

import thesaurus.ThesaurusModel;

public final class RecipientMapper implements Mapper<ThesaurusModel, List<? extends RecipientItemModel>> {

    /**
     * Shared stateless instance; the constructor is private.
     */
    public static final RecipientMapper INSTANCE = new RecipientMapper();

    @Override
    public List<RecipientItemModel> map(ThesaurusModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable<Map<String, String>> content = (Iterable) from.getContent();
        // The initial capacity is the content size when that is known, else 10; it only avoids
        // regrowth.
        ArrayList<RecipientItemModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
        for (Map<String, String> map : content) {
            // Thesaurus keys are stored in lower case
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // The key is lower-cased with the default locale before lookup, for example RCPT_NAME
            // becomes rcpt_name.
            String lowerCase = "RCPT_NAME".toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String str = map.get(lowerCase);
            // A missing name entry becomes an empty string; the same fallback applies to each
            // field below.
            if (str == null) {
                str = "";
            }
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
            String lowerCase2 = "RCPT_INN".toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            String str2 = map.get(lowerCase2);
            if (str2 == null) {
                str2 = "";
            }
            Locale locale3 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
            String lowerCase3 = "RCPT_KPP".toLowerCase(locale3);
            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
            String str3 = map.get(lowerCase3);
            if (str3 == null) {
                str3 = "";
            }
            Locale locale4 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale4, "getDefault(...)");
            String lowerCase4 = "RCPT_ACCOUNT".toLowerCase(locale4);
            Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
            String str4 = map.get(lowerCase4);
            if (str4 == null) {
                str4 = "";
            }
            Locale locale5 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale5, "getDefault(...)");
            String lowerCase5 = "RCPT_BANK_BIC".toLowerCase(locale5);
            Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
            String str5 = map.get(lowerCase5);
            // Fields are passed as name, INN, KPP, account, BIC, and the BIC fallback to an empty
            // string is done inline.
            arrayList.add(new RecipientItemModel(str, str2, str3, str4, str5 == null ? "" : str5));
        }
        // Empty content yields an empty list.
        return arrayList;
    }

    private RecipientMapper() {
    }
}
