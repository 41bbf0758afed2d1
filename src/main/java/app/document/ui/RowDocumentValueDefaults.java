package app.document.ui;

import app.emptystate.TypeStylesKt;

import e1.T_2;

import m0.m_2;
import m0.p_2;

import app.ui.compose.CorporateTheme;

public final class RowDocumentValueDefaults {
    public static final RowDocumentValueDefaults INSTANCE = new RowDocumentValueDefaults();

    private RowDocumentValueDefaults() {
    }

    /**
     * Bit 0 of defaults takes labelStyle from the theme's row label, and bit 1 takes valueStyle
     * from the row value. Passing 3 takes both. The S and M calls must stay paired around the
     * body.
     */
    public final RowDocumentValueStyle rowDocumentStyle(T_2 labelStyle, T_2 valueStyle, m_2 composer, int changed, int defaults) {
        composer.S(1005259664);
        if ((defaults & 1) != 0) {
            labelStyle = TypeStylesKt.getRowLabel(CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable), composer, 0);
        }
        if ((defaults & 2) != 0) {
            valueStyle = TypeStylesKt.getRowValue(CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable), composer, 0);
        }
        if (p_2.J()) {
            p_2.S(1005259664, changed, -1, "com.example.mobile.presentation.component.compose.document.RowDocumentValueDefaults.rowDocumentStyle (RowDocumentValue.kt:167)");
        }
        RowDocumentValueStyle rowDocumentValueStyle = new RowDocumentValueStyle(labelStyle, valueStyle);
        if (p_2.J()) {
            p_2.R();
        }
        composer.M();
        return rowDocumentValueStyle;
    }
}
