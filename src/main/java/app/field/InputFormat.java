package app.field;

/**
 * Kind of text an input field takes: each kind names the characters it allows. A field describes
 * itself to EditTextExtensionsKt.applyInputParams through {@link Param}.
 */
public enum InputFormat {
    DIGITS("0123456789"),
    DIGITS_AND_DOT("0123456789."),
    DIGITS_AND_DASH("0123456789-"),
    RU_ALPHABET("АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ"),
    /** Free text: no character restriction, so it allows every character. */
    TEXT("");

    private final String allowedChars;

    InputFormat(String allowedChars) {
        this.allowedChars = allowedChars;
    }

    /** The characters this kind accepts; empty for free text. */
    public final String getAllowedChars() {
        return this.allowedChars;
    }

    /** Input parameters of one field: its longest length and its kind of text. */
    public interface Param {
        int getMaxLength();

        InputFormat getType();
    }
}
