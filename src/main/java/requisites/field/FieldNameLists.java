/*
 * Keeps fixed lists of field-name keys for requisite forms and hands them out through the INSTANCE
 * singleton. allFieldNames holds all fifteen keys, and the bank, SWIFT and bank-account lists are
 * subsets of it. clientAccountFieldNames is the full list without the BIC and SWIFT keys.
 * fieldNamesFor chooses between just those last two lists, based on FieldType.
 */
package requisites.field;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FieldNameLists {
    public static final FieldNameLists INSTANCE = new FieldNameLists();
    private static final List<String> allFieldNames = CollectionsKt.listOf(new String[]{"dateDocFieldName", "numDocFieldName", "bankNameFieldName", "bankBicFieldName", "bankSwiftFieldName", "bankAccountFieldName", "clientNameFieldName", "clientInnFieldName", "accountFieldName", "bankCountryCodeFieldName", "bankCountryNameFieldName", "bankCityFieldName", "bankAddressFieldName", "valueFieldName", "textFieldName"});
    private static final List<String> bankRequisiteFieldNames = CollectionsKt.listOf(new String[]{"accountFieldName", "bankBicFieldName", "bankNameFieldName", "bankCountryNameFieldName", "bankCountryCodeFieldName", "bankCityFieldName", "bankAddressFieldName"});
    private static final List<String> swiftRequisiteFieldNames = CollectionsKt.listOf(new String[]{"bankSwiftFieldName", "bankNameFieldName", "bankCountryNameFieldName", "bankCountryCodeFieldName", "bankCityFieldName", "bankAddressFieldName"});
    private static final List<String> bankAccountFieldNames = CollectionsKt.listOf(new String[]{"accountFieldName", "bankNameFieldName", "bankBicFieldName", "bankAccountFieldName"});
    /**
     * minus keeps the order of allFieldNames and drops every occurrence of the two keys, leaving
     * thirteen names.
     */
    private static final List<String> clientAccountFieldNames = CollectionsKt.minus((Iterable)allFieldNames, (Iterable)CollectionsKt.listOf(new String[]{"bankBicFieldName", "bankSwiftFieldName"}));
    public static final int stableFlag = 8;

    private FieldNameLists() {
    }

    public final List<String> fieldNamesFor(FieldType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only CLIENT_ACCOUNT gets the reduced list; every other type, UNKNOWN included, gets all
        // fifteen names.
        return type == FieldType.CLIENT_ACCOUNT ? clientAccountFieldNames : allFieldNames;
    }

    public final List<String> getAllFieldNames() {
        return allFieldNames;
    }

    public final List<String> getBankRequisiteFieldNames() {
        return bankRequisiteFieldNames;
    }

    public final List<String> getSwiftRequisiteFieldNames() {
        return swiftRequisiteFieldNames;
    }

    public final List<String> getBankAccountFieldNames() {
        return bankAccountFieldNames;
    }
}
