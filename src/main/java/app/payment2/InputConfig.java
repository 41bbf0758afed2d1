package app.payment2;

import meta.InputSpec;

/**
 * The input restrictions of a form field (type, length, allowed characters, fraction digits, upper
 * case) as the KBK field's presenter names them; meta.InputSpec is the one implementation.
 */
public interface InputConfig {
    int getInputType();

    int getMaxLength();

    String getAllowedChars();

    int getFractionDigits();

    boolean isUpperCase();

    /** InputSpec.copy$default for an InputConfig (every InputConfig is an InputSpec). */
    static InputConfig copy$default(InputConfig config, int inputType, int maxLength, String allowedChars, int fractionDigits, boolean upperCase, int mask, Object marker) {
        return InputSpec.copy$default((InputSpec) config, inputType, maxLength, allowedChars, fractionDigits, upperCase, mask, marker);
    }
}
