package idcard;

import app.field.InputFormat;
import app.idcard.IdCardField;
import app.profile.IdentityDocumentType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import params.InputParams;

/**
 * How the fields of an identity document are typed for each kind of document. The Russian
 * passport has a series of 4 digits, a number of 6 digits and a subdivision code (123-456), as
 * app.idcard.fields.IdCardValidator checks them; the series and number of any other kind are free
 * text. Every kind has an issue date (dd.MM.yyyy) and an issuer; OTHER also has the name of the
 * document kind.
 */
public final class IdCardRules {
    public static final IdCardRules INSTANCE = new IdCardRules();

    private static final int SERIAL_LENGTH = 4;
    private static final int NUMBER_LENGTH = 6;
    private static final int DATE_LENGTH = 10;
    private static final int TEXT_LENGTH = 250;
    private static final int CODE_SUBDIVISION_LENGTH = 7;

    private IdCardRules() {
    }

    /** The input rule of each field the kind of document has. */
    public final Map<IdCardField, FieldRule> forType(IdentityDocumentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Map<IdCardField, FieldRule> rules = new EnumMap<>(IdCardField.class);
        if (type == IdentityDocumentType.PASSPORT_RF) {
            rules.put(IdCardField.SERIAL, new FieldRule(SERIAL_LENGTH, InputFormat.DIGITS));
            rules.put(IdCardField.NUMBER, new FieldRule(NUMBER_LENGTH, InputFormat.DIGITS));
            rules.put(IdCardField.CODE_SUBDIVISION, new FieldRule(CODE_SUBDIVISION_LENGTH, InputFormat.DIGITS_AND_DASH));
        } else {
            rules.put(IdCardField.SERIAL, new FieldRule(TEXT_LENGTH, InputFormat.TEXT));
            rules.put(IdCardField.NUMBER, new FieldRule(TEXT_LENGTH, InputFormat.TEXT));
        }
        rules.put(IdCardField.ISSUE_DATE, new FieldRule(DATE_LENGTH, InputFormat.DIGITS_AND_DOT));
        rules.put(IdCardField.ISSUER, new FieldRule(TEXT_LENGTH, InputFormat.TEXT));
        if (type == IdentityDocumentType.OTHER) {
            rules.put(IdCardField.OTHER_TYPE, new FieldRule(TEXT_LENGTH, InputFormat.TEXT));
        }
        return Collections.unmodifiableMap(rules);
    }

    /** The longest text of a field and the kind of text it takes. */
    public static final class FieldRule implements InputParams.TextParam {
        private final int maxLength;
        private final InputFormat type;

        public FieldRule(int maxLength, InputFormat type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.maxLength = maxLength;
            this.type = type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLength;
        }

        @Override
        public InputFormat getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof FieldRule && this.maxLength == ((FieldRule) other).maxLength && this.type == ((FieldRule) other).type);
        }

        @Override
        public int hashCode() {
            return this.maxLength * 31 + this.type.hashCode();
        }

        @Override
        public String toString() {
            return "FieldRule(maxLength=" + this.maxLength + ", type=" + this.type + ")";
        }
    }
}
