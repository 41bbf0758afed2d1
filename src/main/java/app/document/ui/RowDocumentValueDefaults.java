package app.document.ui;

import app.emptystate.TypeStylesKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.compose.CorporateTheme;

public final class RowDocumentValueDefaults {
    public static final RowDocumentValueDefaults INSTANCE = new RowDocumentValueDefaults();

    private RowDocumentValueDefaults() {
    }

    /**
     * Bit 0 of defaults takes labelStyle from the theme's row label, and bit 1 takes valueStyle
     * from the row value. Passing 3 takes both. The startReplaceGroup and endReplaceGroup calls must stay paired around the
     * body.
     */
    public final RowDocumentValueStyle rowDocumentStyle(TextStyle labelStyle, TextStyle valueStyle, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1005259664);
        if ((defaults & 1) != 0) {
            labelStyle = TypeStylesKt.getRowLabel(CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable), composer, 0);
        }
        if ((defaults & 2) != 0) {
            valueStyle = TypeStylesKt.getRowValue(CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable), composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1005259664, changed, -1, "com.example.mobile.presentation.component.compose.document.RowDocumentValueDefaults.rowDocumentStyle (RowDocumentValue.kt:167)");
        }
        RowDocumentValueStyle rowDocumentValueStyle = new RowDocumentValueStyle(labelStyle, valueStyle);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return rowDocumentValueStyle;
    }
}
