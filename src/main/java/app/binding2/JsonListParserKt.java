/*
 * Turns a string holding AccountType items into a list with Gson. Brackets are stripped first,
 * then the rest is read either as comma-joined JSON objects or as separate comma-split items. Any
 * exception yields an empty list after the input is passed to DialogHost.tagOf.
 */
package app.binding2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.settings2.AccountType;

import kotlin.collections.CollectionsKt;

import util.DialogHost;

import text.StringSplitter;

public final class JsonListParserKt {
    // Drops all brackets, then reads either a JSON list of objects or comma-separated items.
    public static final List<AccountType> parseItems(String str) {
        try {
            // Every '[' and ']' is removed, including any inside string values; "[{a},{b}]"
            // becomes "{a},{b}".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (c != '[' && c != ']') {
                    builder.append(c);
                }
            }
            String cleaned = builder.toString();
            List list;
            if (StringSplitter.isBlank(cleaned)) {
                list = CollectionsKt.emptyList();
            } else if (StringSplitter.startsWith(cleaned, '{', false, 2, null)) {
                Type listType = new TypeToken<List<? extends AccountType>>() {}.getType();
                // Brackets go back around the whole remainder so Gson reads a single array of
                // objects.
                list = (List) new Gson().fromJson("[" + cleaned + "]", listType);
            } else {
                Type itemType = new TypeToken<AccountType>() {}.getType();
                // Otherwise each comma-separated part is parsed on its own, by a new Gson
                // instance, as one AccountType.
                Iterable parts = (Iterable) StringSplitter.split(cleaned, new String[]{","}, false, 0, 6, null);
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    items.add((AccountType) new Gson().fromJson(part, itemType));
                }
                list = items;
            }
            return list;
        } catch (Exception conversionState) {
            DialogHost.tagOf(str);
            return CollectionsKt.emptyList();
        }
    }
}
