package app.idcard.fields;

import android.content.Context;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import app.field.InputFormat;
import app.idcard.FieldValues;
import app.idcard.IdCardField;
import app.model4.IdCardInfo;
import app.profile.IdCardType;
import app.resource.ids.ResourceIds2;

import com.melrinia.mobile.R;

import format.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The rules of the identity document form: which fields a kind of document has and how each is
 * typed (fieldStates), and the check of what was entered (validate). The Russian passport has a
 * series of 4 digits, a number of 6 digits, an issue date (dd.MM.yyyy), the issuer and the
 * subdivision code (123-456); a document of unknown kind is checked as a passport, the kind the
 * forms fall back to.
 */
public final class IdCardValidator {
    public static final IdCardValidator INSTANCE = new IdCardValidator();

    private static final int SERIAL_LENGTH = 4;
    private static final int NUMBER_LENGTH = 6;
    private static final int DATE_LENGTH = 10;
    private static final int ISSUER_LENGTH = 250;
    private static final int CODE_SUBDIVISION_LENGTH = 7;

    private IdCardValidator() {
    }

    /** The fields the kind of document has, each with its input parameters, in form order. */
    public final Map<IdCardField, FieldState> fieldStates(IdCardType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Map<IdCardField, FieldState> states = new LinkedHashMap<>();
        switch (type) {
            case PASSPORT_RF:
            default:
                states.put(IdCardField.SERIAL, new FieldState(SERIAL_LENGTH, InputFormat.DIGITS, true));
                states.put(IdCardField.NUMBER, new FieldState(NUMBER_LENGTH, InputFormat.DIGITS, true));
                states.put(IdCardField.ISSUE_DATE, new FieldState(DATE_LENGTH, InputFormat.DIGITS_AND_DOT, true));
                states.put(IdCardField.ISSUER, new FieldState(ISSUER_LENGTH, InputFormat.TEXT, false));
                states.put(IdCardField.CODE_SUBDIVISION, new FieldState(CODE_SUBDIVISION_LENGTH, InputFormat.DIGITS_AND_DASH, true));
                break;
        }
        return states;
    }

    /**
     * Checks the entered document against its kind's fields: every field must be filled, the
     * fixed-length ones to their full length, and the issue date must be a real date no later
     * than serverDate. Answers the error message of each wrong field; empty when all is right.
     */
    public final Map<IdCardField, String> validate(Context context, IdCardInfo info, Date serverDate) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        IdCardType type = info != null && info.getTypeInfo() != null ? info.getTypeInfo().getType() : IdCardType.PASSPORT_RF;
        Map<IdCardField, String> errors = new LinkedHashMap<>();
        for (Map.Entry<IdCardField, FieldState> entry : fieldStates(type).entrySet()) {
            IdCardField field = entry.getKey();
            FieldState state = entry.getValue();
            String value = info != null ? valueOf(info, field) : null;
            if (value == null || value.trim().length() == 0) {
                errors.put(field, context.getString(ResourceIds2.fieldRequired));
            } else if (state.isFixedLength() && value.length() != state.getMaxLength()) {
                errors.put(field, context.getString(R.string.id_card_wrong_length));
            } else if (field == IdCardField.ISSUE_DATE) {
                Date issueDate = DateFormatter.INSTANCE.parse(value, DateFormatter.DEFAULT_PATTERN);
                if (issueDate == null) {
                    errors.put(field, context.getString(R.string.id_card_wrong_date));
                } else if (issueDate.after(serverDate)) {
                    errors.put(field, context.getString(R.string.id_card_future_date));
                }
            }
        }
        return errors;
    }

    private static String valueOf(IdCardInfo info, IdCardField field) {
        switch (field) {
            case SERIAL:
                return info.getSerial();
            case NUMBER:
                return info.getNumber();
            case ISSUE_DATE:
                return info.getIssueDate();
            case ISSUER:
                return info.getIssuer();
            case CODE_SUBDIVISION:
                return info.getCodeSubdivision();
            case OTHER_TYPE:
                return info.getTypeOther();
            default:
                return null;
        }
    }

    /**
     * How one field of a document takes its value: its longest length, the kind of text it allows
     * and whether it must be filled to that full length.
     */
    public static final class FieldState implements FieldValues.Value {
        private final int maxLength;
        private final InputFormat type;
        private final boolean fixedLength;

        public FieldState(int maxLength, InputFormat type, boolean fixedLength) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.maxLength = maxLength;
            this.type = type;
            this.fixedLength = fixedLength;
        }

        @Override
        public int getMaxLength() {
            return this.maxLength;
        }

        @Override
        public InputFormat getType() {
            return this.type;
        }

        public final boolean isFixedLength() {
            return this.fixedLength;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FieldState)) {
                return false;
            }
            FieldState that = (FieldState) other;
            return this.maxLength == that.maxLength && this.type == that.type && this.fixedLength == that.fixedLength;
        }

        @Override
        public int hashCode() {
            return (this.maxLength * 31 + this.type.hashCode()) * 31 + Boolean.hashCode(this.fixedLength);
        }

        @Override
        public String toString() {
            return "FieldState(maxLength=" + this.maxLength + ", type=" + this.type + ", fixedLength=" + this.fixedLength + ")";
        }
    }
}
