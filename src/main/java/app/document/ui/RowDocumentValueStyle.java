package app.document.ui;

import e1.T_2;

import ku.p_2;

/**
 * Holds the label and value text styles for one column. Two instances are equal when both styles
 * are equal, and hashCode follows that as labelStyle.hashCode() * 31 + valueStyle.hashCode().
 */
public final class RowDocumentValueStyle {
    private final T_2 labelStyle;
    private final T_2 valueStyle;

    public RowDocumentValueStyle(T_2 labelStyle, T_2 valueStyle) {
        p_2.f(labelStyle, "labelStyle");
        p_2.f(valueStyle, "valueStyle");
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
    }

    public final T_2 getLabelStyle() {
        return this.labelStyle;
    }

    public final T_2 getValueStyle() {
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
        T_2 ownLabelStyle = this.labelStyle;
        RowDocumentValueStyle rowDocumentValueStyle = (RowDocumentValueStyle) obj;
        return p_2.a(ownLabelStyle, rowDocumentValueStyle.labelStyle) && p_2.a(this.valueStyle, rowDocumentValueStyle.valueStyle);
    }

    @Override
    public int hashCode() {
        return (this.labelStyle.hashCode() * 31) + this.valueStyle.hashCode();
    }
}
