package font;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;

/** Compose font families made from Android typefaces. */
public final class FontsKt {
    private FontsKt() {
    }

    /** The font family of an Android typeface (e.g. Typeface.MONOSPACE). */
    public static final FontFamily FontFamily(Typeface typeface) {
        return AndroidTypeface_androidKt.FontFamily(typeface);
    }
}
