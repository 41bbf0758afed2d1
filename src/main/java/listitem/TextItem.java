package listitem;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list row holding one line of text, such as the "add account" row after a list of cards. The
 * text is both its identity and its content.
 */
public final class TextItem implements ListItem {
    private final String text;

    public TextItem(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public Object id() {
        return this.text;
    }

    @Override
    public Object content() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TextItem && Intrinsics.areEqual(this.text, ((TextItem) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "TextItem(text=" + this.text + ')';
    }
}
