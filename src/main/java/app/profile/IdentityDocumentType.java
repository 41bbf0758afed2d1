package app.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kinds of identity document a person can give in a payment or cash request form, each with
 * its code of the Russian classification of identity document kinds (the id the identity-document
 * directory gives the kind) and its name.
 */
public enum IdentityDocumentType {
    PASSPORT_RF("21", "Паспорт гражданина Российской Федерации"),
    FOREIGN_PASSPORT_RF("22", "Загранпаспорт гражданина Российской Федерации"),
    FOREIGN_PASSPORT("10", "Паспорт иностранного гражданина"),
    RESIDENCE("12", "Вид на жительство в Российской Федерации"),
    REFUGEE("13", "Удостоверение беженца"),
    REFUGEE_STATEMENT("11", "Свидетельство о рассмотрении ходатайства о признании беженцем"),
    MILITARY("07", "Военный билет"),
    OFFICER("04", "Удостоверение личности военнослужащего Российской Федерации"),
    TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION("14", "Временное удостоверение личности гражданина Российской Федерации"),
    TEMPORARY_RESIDENCE_RF("15", "Разрешение на временное проживание в Российской Федерации"),
    OTHER("91", "Иные документы");

    public static final Companion Companion = new Companion(null);
    private final String value;
    private final String description;

    IdentityDocumentType(String value, String description) {
        this.value = value;
        this.description = description;
    }

    /** The kind's code, which is also its id in the identity-document directory. */
    public final String getValue() {
        return this.value;
    }

    public final String getDescription() {
        return this.description;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The kind a form field holds: by its code, or by its name (the type field shows the name);
         * null for anything else.
         */
        public final IdentityDocumentType fromValue(String value) {
            for (IdentityDocumentType type : IdentityDocumentType.values()) {
                if (Intrinsics.areEqual(type.value, value) || Intrinsics.areEqual(type.description, value)) {
                    return type;
                }
            }
            return null;
        }

        /** The kind with this directory id; null when the id is not one of them. */
        public final IdentityDocumentType fromThesaurusId(String id) {
            for (IdentityDocumentType type : IdentityDocumentType.values()) {
                if (Intrinsics.areEqual(type.value, id)) {
                    return type;
                }
            }
            return null;
        }
    }
}
