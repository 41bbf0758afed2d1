/*
 * Holds one instruction page as an immutable list item whose id is its page number and whose
 * content is its text, with value equality over both fields.
 */
package mvp;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One page of an instruction: its number (from 1) and its text.
 */
public final class InstructionPage implements ListItem {
    private final int number;
    private final String text;

    public InstructionPage(int number, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.number = number;
        this.text = text;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public Object id() {
        // The number is boxed to an Integer, so as a list id pages are told apart by number alone.
        return this.number;
    }

    @Override
    public Object content() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstructionPage)) {
            return false;
        }
        InstructionPage that = (InstructionPage) other;
        // Both number and text must match, so two pages numbered 2 with different texts are
        // unequal even though they share an id.
        return this.number == that.number && this.text.equals(that.text);
    }

    @Override
    public int hashCode() {
        // Combines number*31 with the text hash, consistent with equals; for example, page 1 gives
        // 31 + text.hashCode().
        return this.number * 31 + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "InstructionPage(number=" + this.number + ", text=" + this.text + ")";
    }
}
