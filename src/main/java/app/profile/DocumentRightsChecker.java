/*
 * Answers read, sign, delete and edit questions from per-document rights strings, kept in a map
 * that updateProperties replaces wholesale. Read depends only on the flag at index 0. Sign, delete
 * and edit also require the account type from SystemProperties to match BASE. For the name
 * not_document, those three checks skip the flag test and depend on the account type alone. Until
 * updateProperties runs, the map is empty and every flag test fails.
 */
package app.profile;

import app.util.ConstantsLookup;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Checks document rights by the flag characters of each document's rights string.
 */
public final class DocumentRightsChecker {
    private final SystemProperties systemProperties;
    private final Map<String, String> properties = new LinkedHashMap();

    public DocumentRightsChecker(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    /**
     * Reads MOBILE_ACCOUNT_TYPE through SystemProperties, whose getProperty throws
     * PropertiesNotLoadedException if properties were never set. The sign, delete and edit checks
     * can therefore throw for that reason.
     */
    private final boolean isBaseAccount() {
        boolean matches;
        matches = ConstantsLookup.matches(this.systemProperties.getProperty("MOBILE_ACCOUNT_TYPE"), "BASE");
        return matches;
    }

    public final boolean canSign(String document) {
        Character writeFlag;
        Character signFlag;
        Intrinsics.checkNotNullParameter(document, "name");
        if (!Intrinsics.areEqual(document, "not_document")) {
            String rights = this.properties.get(document);
            // Index 1 must be s or w. A missing entry, or a string shorter than two characters,
            // makes the check fail because getOrNull returns null. Example: rights "rw--e" pass
            // here via w, while "r" fails.
            if (rights == null || (signFlag = StringsKt.getOrNull(rights, 1)) == null || signFlag.charValue() != 's') {
                String sameRights = this.properties.get(document);
                if (sameRights == null || (writeFlag = StringsKt.getOrNull(sameRights, 1)) == null || writeFlag.charValue() != 'w') {
                    return false;
                }
            }
        }
        return isBaseAccount();
    }

    public final boolean canDelete(String document) {
        Character deleteFlag;
        Character writeFlag;
        Intrinsics.checkNotNullParameter(document, "name");
        if (!Intrinsics.areEqual(document, "not_document")) {
            String rights = this.properties.get(document);
            // Index 1 must be w or d, tested in that order: "rd" passes via d, while "rs" fails.
            if (rights == null || (writeFlag = StringsKt.getOrNull(rights, 1)) == null || writeFlag.charValue() != 'w') {
                String sameRights = this.properties.get(document);
                if (sameRights == null || (deleteFlag = StringsKt.getOrNull(sameRights, 1)) == null || deleteFlag.charValue() != 'd') {
                    return false;
                }
            }
        }
        return isBaseAccount();
    }

    public final boolean canRead(String document) {
        Character readFlag;
        Intrinsics.checkNotNullParameter(document, "name");
        String rights = this.properties.get(document);
        // Only index 0 matters, and no account check follows. "rw--e" is readable; "-w" and an
        // unknown name are not.
        return (rights == null || (readFlag = StringsKt.getOrNull(rights, 0)) == null || readFlag.charValue() != 'r') ? false : true;
    }

    public final boolean canEdit(String document) {
        Character editFlag;
        Intrinsics.checkNotNullParameter(document, "name");
        if (!Intrinsics.areEqual(document, "not_document")) {
            String rights = this.properties.get(document);
            // Index 4, the fifth character, must be e. "rw--e" passes, while "rw--" has no index 4
            // and fails.
            if (rights == null || (editFlag = StringsKt.getOrNull(rights, 4)) == null || editFlag.charValue() != 'e') {
                return false;
            }
        }
        return isBaseAccount();
    }

    public final void updateProperties(Map<String, String> props) {
        Intrinsics.checkNotNullParameter(props, "props");
        // Clearing first means names absent from props lose their rights instead of keeping old
        // ones.
        this.properties.clear();
        this.properties.putAll(props);
    }

    /** Whether the rights string for the name (e.g. "doc/channels_settings") grants it at all: its read flag. */
    public final boolean hasPermission(String name) {
        return canRead(name);
    }
}
