/*
 * Every image setter and onSizeChanged ends in setupBitmap, which pulls the bitmap out of the
 * current drawable and rebuilds the shader for the present size and padding. onDraw only reads
 * that cached bitmap and paint, so any change to the image or bounds must pass through setupBitmap
 * before the next draw.
 */
package telretix.android.telretix.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image cropped to a circle: the largest circle centred in the view,
 * filled centre-crop. Bitmaps (setImageBitmap, Picasso, Glide) are drawn through an anti-aliased
 * bitmap shader; any other drawable is clipped to the circle.
 */
@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    private Paint bitmapPaint;
    private Matrix shaderMatrix;
    private Path clipPath;
    private Bitmap bitmap;
    /** False while ImageView's constructor runs (it may set android:src before our fields exist). */
    private boolean ready;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        shaderMatrix = new Matrix();
        clipPath = new Path();
        // Centre-crop is set on ImageView itself so drawables that are not bitmaps, drawn by
        // super.onDraw, fill the circle the same way the shader does.
        super.setScaleType(ScaleType.CENTER_CROP);
        // ready turns true only once the paint, matrix and path exist; the following setupBitmap
        // then picks up any image ImageView set earlier.
        ready = true;
        setupBitmap();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setupBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        setupBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        setupBitmap();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        setupBitmap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupBitmap();
    }

    private void setupBitmap() {
        if (!ready) {
            return;
        }
        Drawable drawable = getDrawable();
        // Only a BitmapDrawable yields a bitmap; any other drawable leaves bitmap null, which
        // clears the shader below and sends onDraw down the clipping path.
        bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float diameter = diameter();
            float left = centerX() - diameter / 2f;
            float top = centerY() - diameter / 2f;
            // centre-crop the bitmap into the circle's square
            float scale = diameter / Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Example: a 100-pixel circle and a 200x100 bitmap give scale 100/100 = 1, dx = (100 -
            // 200) / 2 = -50 and dy = 0, so the middle 100 pixels of the bitmap's width land in
            // the circle's square.
            float dx = (diameter - bitmap.getWidth() * scale) / 2f;
            float dy = (diameter - bitmap.getHeight() * scale) / 2f;
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(left + dx, top + dy);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
        } else {
            bitmapPaint.setShader(null);
        }
        invalidate();
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float diameter() {
        // Clamped at 0 so padding larger than the view gives no circle; onDraw then returns early
        // because the radius is not positive.
        return Math.max(0, Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        float radius = diameter() / 2f;
        if (drawable == null || radius <= 0) {
            return;
        }
        // A recycled bitmap is not drawn through the shader; the code falls back to clipping
        // super.onDraw to the circle.
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawCircle(centerX(), centerY(), radius, bitmapPaint);
        } else {
            clipPath.reset();
            clipPath.addCircle(centerX(), centerY(), radius, Path.Direction.CW);
            // Save and restore bound the clip to this one draw, so later drawing on the canvas is
            // not cut to the circle.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        }
    }
}
