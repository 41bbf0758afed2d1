package app.password;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks passwords against a policy. The default policy: at least 8 characters, with at least
 * one digit and one letter.
 */
public final class PasswordValidator {
    public static final int DEFAULT_MIN_LENGTH = 8;

    private final ActionHandler requirements;

    public PasswordValidator() {
        this(new ActionHandler(DEFAULT_MIN_LENGTH, true, true));
    }

    public PasswordValidator(ActionHandler requirements) {
        Intrinsics.checkNotNullParameter(requirements, "requirements");
        this.requirements = requirements;
    }

    /** The policy passwords are checked against. */
    public final ActionHandler getRequirements() {
        return this.requirements;
    }

    /** getRequirements under the name the password policy repository uses. */
    public final ActionHandler getPolicy() {
        return this.requirements;
    }

    public final FieldHandler validate(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        boolean hasDigit = false;
        boolean hasLetter = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isDigit(c)) {
                hasDigit = true;
            } else if (Character.isLetter(c)) {
                hasLetter = true;
            }
        }
        return new FieldHandler(
                password.length() >= this.requirements.getMinLength(),
                hasDigit || !this.requirements.isDigitRequired(),
                hasLetter || !this.requirements.isLetterRequired());
    }
}
