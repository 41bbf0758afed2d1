/*
 * Holds one main-screen notice card as a value: kind, text and letter ids are all required, stored
 * as given, and together decide equality, hashing and the debug text.
 */
package app.share;

import app.settings2.ShareItemType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One notice card of the main screen: its kind, its text and, for unread important letters, the
 * ids of those letters.
 */
public final class ShareItem {
    private final ShareItemType type;
    private final String text;
    private final List<String> letterIds;

    public ShareItem(ShareItemType type, String text, List<String> letterIds) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // through in getLetterIds, equals and hashCode.
        Intrinsics.checkNotNullParameter(letterIds, "letterIds");
        this.type = type;
        this.text = text;
        this.letterIds = letterIds;
    }

    public final ShareItemType getType() {
        return this.type;
    }

    public final String getText() {
        return this.text;
    }

    public final List<String> getLetterIds() {
        return this.letterIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareItem)) {
            return false;
        }
        ShareItem that = (ShareItem) other;
        // Letter ids compare through List.equals, element by element in order, so the same ids in
        // a different order make unequal cards.
        return this.type == that.type && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.letterIds, that.letterIds);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with factor 31 over exactly the fields equals compares.
        return (this.type.hashCode() * 31 + this.text.hashCode()) * 31 + this.letterIds.hashCode();
    }

    @Override
    public String toString() {
        return "ShareItem(type=" + this.type + ", text=" + this.text + ", letterIds=" + this.letterIds + ")";
    }
}
