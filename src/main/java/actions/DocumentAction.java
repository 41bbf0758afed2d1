package actions;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the bottom "action result" dialog (DocumentsView.showBottomActionResultDialog): the
 * action's title, its result text and the colour resource the result is shown in
 * (ActionResultDelegate binds it). A Kotlin data class.
 */
public final class DocumentAction implements ListItem {
    private final String title;
    private final String result;
    private final int resultColor;

    public DocumentAction(String title, String result, int resultColor) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(result, "result");
        this.title = title;
        this.result = result;
        this.resultColor = resultColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getResult() {
        return this.result;
    }

    /** A colour resource id. */
    public final int getResultColor() {
        return this.resultColor;
    }

    @Override
    public Object id() {
        return this.title;
    }

    @Override
    public Object content() {
        return this;
    }

    public String toString() {
        return "DocumentAction(title=" + this.title + ", result=" + this.result + ", resultColor=" + this.resultColor + ")";
    }

    public int hashCode() {
        return (this.title.hashCode() * 31 + this.result.hashCode()) * 31 + Integer.hashCode(this.resultColor);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentAction)) {
            return false;
        }
        DocumentAction that = (DocumentAction) other;
        return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.result, that.result) && this.resultColor == that.resultColor;
    }
}
