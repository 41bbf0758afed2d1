package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Images of html text (HtmlUtils.htmlToSpannable): an img source is either an inline base64
 * image ("data:image/...;base64,...") or the name of one of the app's drawables. Any other source
 * (or one that can't be read) gives no image, which Html shows as its placeholder.
 */
public final class HtmlImageGetter implements Html.ImageGetter {
    private final Context context;

    public HtmlImageGetter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        if (source == null) {
            return null;
        }
        Drawable drawable = source.startsWith("data:") ? decodeInline(source) : fromResources(source);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    private Drawable decodeInline(String source) {
        int comma = source.indexOf(',');
        if (comma < 0 || !source.substring(0, comma).endsWith(";base64")) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(source.substring(comma + 1), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            return bitmap == null ? null : new BitmapDrawable(this.context.getResources(), bitmap);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Drawable fromResources(String source) {
        String name = source.substring(source.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        int id = this.context.getResources().getIdentifier(name, "drawable", this.context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(this.context, id);
    }
}
