/*
 * Pairs the label and value text styles used by RowDocumentComponents; the constructor rejects
 * either one as null. equals and hashCode compare both styles, so two separately built instances
 * with equal styles count as unchanged when composer.changed checks them.
 */
package app.document.ui;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class RowDocumentValueStyle {
    private final TextStyle labelStyle;
    private final TextStyle valueStyle;

    public RowDocumentValueStyle(TextStyle labelStyle, TextStyle valueStyle) {
        Intrinsics.checkNotNullParameter(labelStyle, "labelStyle");
        Intrinsics.checkNotNullParameter(valueStyle, "valueStyle");
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
    }

    public final TextStyle getLabelStyle() {
        return this.labelStyle;
    }

    public final TextStyle getValueStyle() {
        return this.valueStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowDocumentValueStyle)) {
            return false;
        }
        TextStyle ownLabelStyle = this.labelStyle;
        RowDocumentValueStyle rowDocumentValueStyle = (RowDocumentValueStyle) obj;
        return Intrinsics.areEqual(ownLabelStyle, rowDocumentValueStyle.labelStyle) && Intrinsics.areEqual(this.valueStyle, rowDocumentValueStyle.valueStyle);
    }

    @Override
    public int hashCode() {
        // Example: with a label hash of 1 and a value hash of 2, the result is 1 * 31 + 2 = 33.
        return (this.labelStyle.hashCode() * 31) + this.valueStyle.hashCode();
    }
}
