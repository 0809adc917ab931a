package telretix.android.telretix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress: a faint full-circle rim with a bar arc drawn over it, starting at twelve
 * o'clock. Progress is in degrees: 360 is a full circle, a negative value draws the arc
 * anticlockwise, and values beyond ±360 show a full circle.
 */
public class ProgressWheel extends View {

    private static final int FULL_CIRCLE = 360;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();

    private int progress = 0;

    public ProgressWheel(Context context) {
        super(context);
        init();
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        float width = 8 * density;

        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(Color.parseColor("#44FFFFFF"));

        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#FF2196F3"));
    }

    /**
     * Moves the arc to the given running total of degrees. The callers pass the accumulated
     * total each tick (90, 180, 270 … or -step, -2*step …), not a delta; 0 clears the arc and a
     * negative total sweeps anticlockwise.
     */
    public void incrementProgress(int totalDegrees) {
        setProgress(totalDegrees);
    }

    /**
     * Sets the arc to this many degrees (also the "progress" property for ObjectAnimator).
     */
    public void setProgress(int degrees) {
        if (degrees > FULL_CIRCLE) {
            degrees = FULL_CIRCLE;
        } else if (degrees < -FULL_CIRCLE) {
            degrees = -FULL_CIRCLE;
        }
        if (degrees != progress) {
            progress = degrees;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = barPaint.getStrokeWidth() / 2f;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentW = w - left - getPaddingRight();
        int contentH = h - top - getPaddingBottom();
        float size = Math.min(contentW, contentH);
        float x = left + (contentW - size) / 2f;
        float y = top + (contentH - size) / 2f;
        circleBounds.set(x + half, y + half, x + size - half, y + size - half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(circleBounds, 0, FULL_CIRCLE, false, rimPaint);
        if (progress != 0) {
            canvas.drawArc(circleBounds, -90, progress, false, barPaint);
        }
    }
}
