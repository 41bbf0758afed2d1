/*
 * Immutable list entry for an action dialog bottom sheet that pairs a required title, an optional
 * image value and a required click callback. As a ListItem it reports its title as the id and its
 * hash code as the content value, so the content value follows all three fields. equals and
 * hashCode both cover the same three fields, which keeps them consistent.
 */
package ui.actiondialog;

import kotlin.Unit;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ActionDialogBottomSheetModel implements ListItem {

    private final String title;
    /**
     * Nullable; hashCode counts a null image as 0 and equals treats two nulls as equal.
     */
    private final Integer image;
    private final Function0<Unit> clickListener;

    public ActionDialogBottomSheetModel(String title, Integer image, Function0<Unit> clickListener) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.title = title;
        this.image = image;
        this.clickListener = clickListener;
    }

    public final Function0<Unit> getClickListener() {
        return this.clickListener;
    }

    public final Integer getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public Integer content() {
        return Integer.valueOf(hashCode());
    }

    @Override
    public String id() {
        return this.title;
    }

    public int hashCode() {
        // Computes (title * 31 + image) * 31 + listener; with image null the middle term is 0.
        int iHashCode = this.title.hashCode() * 31;
        Integer num = this.image;
        return ((iHashCode + (num == null ? 0 : num.hashCode())) * 31) + this.clickListener.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDialogBottomSheetModel)) {
            return false;
        }
        ActionDialogBottomSheetModel actionDialogBottomSheetModel = (ActionDialogBottomSheetModel) obj;
        // The listener is compared with equals, so separate lambda instances are unequal unless
        // their type overrides equals.
        if (!Intrinsics.areEqual(this.title, actionDialogBottomSheetModel.title) || !Intrinsics.areEqual(this.image, actionDialogBottomSheetModel.image) || !Intrinsics.areEqual(this.clickListener, actionDialogBottomSheetModel.clickListener)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "ActionDialogBottomSheetModel(title=" + this.title + ", image=" + this.image + ", clickListener=" + this.clickListener + ")";
    }
}
