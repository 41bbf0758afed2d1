/*
 * Immutable value holding one text string; equals, hashCode and toString all go by that text
 * alone.
 */
package response;

import kotlin.jvm.internal.Intrinsics;

/**
 * A named web text in the requested locale, as the server returns it.
 */
public final class WebTextResponse {
    private final String text;

    public WebTextResponse(String text) {
        // A null text is rejected here, so getText, equals and hashCode can dereference it without
        // further checks.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof WebTextResponse && this.text.equals(((WebTextResponse) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "WebTextResponse(text=" + this.text + ')';
    }
}
