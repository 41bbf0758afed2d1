/*
 * Immutable list row holding an image resource id, an instruction text and a last-row flag, with
 * value equality over all three fields. For list diffing, the image resource serves as identity
 * and the hash code as content. Two rows with the same image therefore count as the same item, and
 * a change to any field shows up as changed content.
 */
package app.instruction;

import items.ListItem;
public final class InstructionItemModel implements ListItem {

    private final int imageRes;
    private final String instructionText;
    private final boolean isLast;

    public InstructionItemModel(int imageRes, String instructionText, boolean isLast) {
        this.imageRes = imageRes;
        this.instructionText = instructionText;
        this.isLast = isLast;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final String getInstructionText() {
        return instructionText;
    }

    public final boolean isLast() {
        return isLast;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InstructionItemModel)) {
            return false;
        }
        final InstructionItemModel instructionItemModel = (InstructionItemModel) other;
        if (imageRes != instructionItemModel.imageRes) {
            return false;
        }
        // instructionText is dereferenced here and in hashCode, so it must not be null.
        if (!instructionText.equals(instructionItemModel.instructionText)) {
            return false;
        }
        return isLast == ((InstructionItemModel) other).isLast;
    }

    @Override
    public Object id() {
        // Rows that share an image resource report the same id.
        return imageRes;
    }

    @Override
    public Object content() {
        // Equal rows always give equal content, but two different rows can still collide on the
        // same hash.
        return hashCode();
    }

    @Override
    public String toString() {
        return "InstructionItemModel(" +
                "imageRes=" + imageRes + ", " +
                "instructionText=" + instructionText + ", " +
                "isLast=" + isLast + ")";
    }

    @Override
    public int hashCode() {
        int _hashCode = Integer.hashCode(imageRes);
        // Computes 31*(31*h(imageRes)+h(text))+h(isLast). Example: imageRes 2, text "a" (hash 97)
        // and isLast false (hash 1237) give (62+97)*31+1237 = 6166.
        _hashCode = _hashCode * 0x1f + instructionText.hashCode();
        _hashCode = _hashCode * 0x1f + Boolean.hashCode(isLast);
        return _hashCode;
    }

}
