package image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Picasso transformation that rounds an image: margin pixels are left transparent around it and
 * its corners get radius pixels; a radius of 0 (the default) makes a circle of the centred square.
 */
public final class RoundTransformation implements Transformation {
    private final int margin;
    private final float radius;

    public RoundTransformation(int margin, float radius) {
        this.margin = margin;
        this.radius = radius;
    }

    /** Kotlin's default-argument constructor: bit 1 defaults margin to 0, bit 2 radius to 0 (circle). */
    public /* synthetic */ RoundTransformation(int margin, float radius, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : margin, (mask & 2) != 0 ? 0f : radius);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap image = source;
        if (radius <= 0f) {
            int size = Math.min(source.getWidth(), source.getHeight());
            image = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        float corner = radius > 0f ? radius : Math.min(rect.width(), rect.height()) / 2f;
        canvas.drawRoundRect(rect, corner, corner, paint);
        if (image != source) {
            image.recycle();
        }
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "round(margin=" + margin + ", radius=" + radius + ")";
    }
}
