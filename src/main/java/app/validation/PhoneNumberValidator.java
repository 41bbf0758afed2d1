package app.validation;

import android.util.Patterns;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the login an employee signs in with by the login-auth check (POST
 * /api/employees/{id}/checkLoginAuthEmailAndPhone takes it as the e-mail beside the phone): the
 * text must be an e-mail address ("name@bank.ru"). One shared instance,
 * Companion.getInstance().
 */
public final class PhoneNumberValidator {
    public static final Companion Companion = new Companion(null);
    private static final PhoneNumberValidator INSTANCE = new PhoneNumberValidator();

    private PhoneNumberValidator() {
    }

    public final boolean isValid(String login) {
        Intrinsics.checkNotNullParameter(login, "login");
        String text = login.trim();
        return text.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PhoneNumberValidator getInstance() {
            return INSTANCE;
        }
    }
}
