package app.ui.compose;

import app.mutation.j_2;

import m0.p_2;

public final class CorporateTheme {

    public static final int $stable = 0;
    public static final CorporateTheme INSTANCE = new CorporateTheme();

    private CorporateTheme() {
    }

    /**
     * Colours are fetched from app.mutation.J_2.a on every call; the singleton caches nothing.
     */
    public final j_2 getColors(m0.m_2 $composer, int $changed) {
        if (p_2.J()) {
            p_2.S(-581145809, $changed, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-colors> (Theme.kt:69)");
        }
        j_2 colors = app.mutation.J_2.a.a($composer, app.mutation.J_2.b);
        if (p_2.J()) {
            p_2.R();
        }
        return colors;
    }

    public final Typography getTypography(m0.m_2 $composer, int $changed) {
        if (p_2.J()) {
            p_2.S(1713319408, $changed, -1, "com.example.mobile.ui.compose.CorporateTheme.<get-typography> (Theme.kt:75)");
        }
        // Typography is read through $composer.J from TypographyDefaults.getTypography() on each
        // call.
        Typography typography = $composer.J(TypographyDefaults.getTypography());
        if (p_2.J()) {
            p_2.R();
        }
        return typography;
    }
}
