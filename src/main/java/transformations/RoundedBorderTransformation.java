package transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Picasso transformation that rounds an image's corners by radius (pixels) and draws a border of
 * strokeWidth pixels in color along the rounded edge (chat image previews).
 */
public final class RoundedBorderTransformation implements Transformation {
    private final float radius;
    private final int color;
    private final float strokeWidth;

    public RoundedBorderTransformation(float radius, int color, float strokeWidth) {
        this.radius = radius;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    public /* synthetic */ RoundedBorderTransformation(float radius, int color, float strokeWidth, int mask, DefaultConstructorMarker marker) {
        this(radius, color, (mask & 4) != 0 ? 0f : strokeWidth);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The border is drawn centred on the edge, so the shape is inset by half the stroke.
        float inset = strokeWidth / 2f;
        RectF rect = new RectF(inset, inset, width - inset, height - inset);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (strokeWidth > 0f) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(strokeWidth);
            border.setColor(color);
            canvas.drawRoundRect(rect, radius, radius, border);
        }
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "rounded_border(radius=" + radius + ", color=" + color + ", strokeWidth=" + strokeWidth + ")";
    }
}
