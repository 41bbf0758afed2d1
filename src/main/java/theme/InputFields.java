package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose.ColorsKt;
import app.ui.compose.ComposeInterop;
import app.ui.compose.CorporateTheme;

/** Small pieces shown next to input fields. */
public final class InputFields {
    private InputFields() {
    }

    /**
     * A field's validation hint: the message in caption style, in the warning colour when it
     * reports an error and in the medium-emphasis colour otherwise. An empty or null message shows
     * nothing. Bits 1 to 3 of defaults mark modifier (Modifier), maxLines (no limit) and isError
     * (false) as not given.
     */
    public static final void ValidationHint(String message, Modifier modifier, int maxLines, boolean isError, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1180314311);
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 4) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((defaults & 8) != 0) {
            isError = false;
        }
        if (message != null && message.length() > 0) {
            CorporateTheme theme = CorporateTheme.INSTANCE;
            int themeStable = CorporateTheme.$stable;
            long color = isError
                    ? ColorsKt.getWarningAccent(theme.getColors(composer, themeStable), composer, 0)
                    : ColorsKt.getOnSurfaceMediumEmphasis(theme.getColors(composer, themeStable), composer, 0);
            // Mask 57336 leaves modifier, color, maxLines and style as given and defaults the rest.
            ComposeInterop.Text(message, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, maxLines, 0, null, theme.getTypography(composer, themeStable).getCaption(), composer, 0, 0, 57336);
        }
        composer.endReplaceGroup();
    }
}
