/*
 * Draws a vertical picker over an ArrayWheelAdapter and keeps one pixel offset, scrollPos, from
 * which both drawing and the current item follow: row i sits on the middle line when scrollPos
 * equals i times the row height. Touch events go through a GestureDetector. Drags move scrollPos
 * directly, while flings, taps and released drags call setCurrentItem, which reports the change
 * and starts a Scroller that computeScroll steps frame by frame. Size changes and setVisibleItems
 * re-place scrollPos so the current item stays centred, and setViewAdapter resets to item 0.
 */
package telretix.android.telretix.views.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. The current item sits in the middle between two lines, the neighbours
 * above and below it. Dragging or flinging moves through the items and a tap on a row selects
 * it; the wheel then settles with the chosen row in the middle. Every change of the current item
 * is reported to the changing listeners as (old index, new index).
 *
 * The view's height is split into visibleItems rows; with wrap_content the wheel is
 * visibleItems rows of 48dp tall.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Row height in dp, used for measuring and whenever the view has no content height yet.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 48;
    private static final int SNAP_DURATION = 250;

    private ArrayWheelAdapter<?> viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Index of the middle row, kept within 0..count-1 by setCurrentItem and by the clamped drag in
     * onScroll.
     */
    private int currentItem = 0;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /** Pixels scrolled from item 0 being in the middle. */
    private int scrollPos = 0;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; while set, onTouchEvent does not
     * snap.
     */
    private boolean touching;

    private Scroller scroller;
    private GestureDetector gestureDetector;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int defaultItemHeight;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, gestureListener);
        // With long press on, holding still before dragging would stop the detector's onScroll
        // calls for that gesture.
        gestureDetector.setIsLongpressEnabled(false);

        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#FF9E9E9E"));
        selectedPaint.setTextSize(textSize);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#FF212121"));
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);
        linePaint.setColor(Color.parseColor("#FFBDBDBD"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        defaultItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_ITEM_HEIGHT_DP, getResources().getDisplayMetrics());
    }

    /**
     * Sets the items to show; the wheel goes back to the first item (no change is reported).
     */
    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        // A running snap would otherwise keep moving scrollPos toward an offset meant for the old
        // items.
        scroller.forceFinished(true);
        currentItem = 0;
        scrollPos = 0;
        requestLayout();
        invalidate();
    }

    /**
     * How many rows the wheel's height holds.
     */
    public void setVisibleItems(int count) {
        // Counts below 1 become 1, which also keeps getItemHeight from dividing by zero.
        visibleItems = Math.max(1, count);
        // Row height changes with the row count, so the offset is recomputed; e.g. with 600 px of
        // content, item 3 sits at 360 with 5 rows and at 600 with 3 rows.
        scrollPos = currentItem * getItemHeight();
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        // Splits the content height evenly, e.g. 600 px over 5 rows gives 120 px; before layout
        // the height is 0 and the 48dp default is used.
        int content = getHeight() - getPaddingTop() - getPaddingBottom();
        if (content <= 0) {
            return defaultItemHeight;
        }
        return Math.max(1, content / visibleItems);
    }

    /**
     * Makes index the current item, tells the listeners if it changed and, if animated, scrolls
     * the wheel so that the item settles in the middle.
     */
    private void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Out-of-range indexes are clamped, so a fling past the end selects the last item.
        index = Math.max(0, Math.min(count - 1, index));
        // Listeners hear only real changes; a call with the current index just re-centres the
        // wheel.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
        int target = currentItem * getItemHeight();
        // Stops any fling or earlier snap so the new snap starts from the position shown now.
        scroller.forceFinished(true);
        // Animated calls scroll from scrollPos to the target over SNAP_DURATION; otherwise, or
        // when already there, scrollPos jumps.
        if (animated && scrollPos != target) {
            scroller.startScroll(0, scrollPos, 0, target - scrollPos, SNAP_DURATION);
        } else {
            scrollPos = target;
        }
        invalidate();
    }

    private int maxScroll() {
        // Offset at which the last item is centred; 0 for zero or one item.
        return Math.max(0, (getItemsCount() - 1) * getItemHeight());
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Catch the wheel where it is now if it was still settling.
                    if (!scroller.isFinished()) {
                        scroller.computeScrollOffset();
                        scrollPos = scroller.getCurrY();
                        scroller.forceFinished(true);
                    }
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // distanceY is positive when the finger moves up, so dragging up shows later
                    // items; the clamp keeps both ends from passing the middle.
                    scrollPos = Math.max(0, Math.min(maxScroll(), scrollPos + (int) distanceY));
                    // The middle row becomes the current item as the wheel is dragged.
                    int index = Math.round(scrollPos / (float) getItemHeight());
                    if (index != currentItem) {
                        int old = currentItem;
                        currentItem = index;
                        for (OnWheelChangedListener listener : changingListeners) {
                            listener.onChanged(WheelView.this, old, currentItem);
                        }
                    }
                    invalidate();
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // The fling is run only to learn where it would stop; flinging up gives a
                    // negative velocityY and so a forward scroll.
                    scroller.fling(0, scrollPos, 0, (int) -velocityY, 0, 0, 0, maxScroll());
                    // That stopping point is rounded to a row, and setCurrentItem replaces the
                    // fling with a snap from the present position to it.
                    int index = Math.round(scroller.getFinalY() / (float) getItemHeight());
                    setCurrentItem(index, true);
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int middle = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
                    float offset = e.getY() - middle;
                    // With 120 px rows, scrollPos 240 and a tap 130 px below the middle, (240 +
                    // 130) / 120 = 3.08 selects item 3.
                    int index = Math.round((scrollPos + offset) / getItemHeight());
                    // Taps beyond the first or last item are ignored.
                    if (index >= 0 && index < getItemsCount()) {
                        setCurrentItem(index, true);
                    }
                    return true;
                }
            };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        // The detector runs after touching is updated, so on release a fling or tap has already
        // started its snap before the check below.
        gestureDetector.onTouchEvent(event);
        // Only a release with no animation running settles here; a snap already started is left
        // alone.
        if (!touching && scroller.isFinished()) {
            // A drag that ended without a fling or tap: settle on the current item.
            setCurrentItem(currentItem, true);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame copies the Scroller's position and asks for another frame until the animation
        // ends.
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scroller.forceFinished(true);
        // Row height depends on the view height, so the current item is centred again in the new
        // pixels.
        scrollPos = currentItem * getItemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        // Width fits the widest item text in the bold paint, plus padding.
        for (int i = 0; i < getItemsCount(); i++) {
            width = Math.max(width, (int) selectedPaint.measureText(viewAdapter.getItemText(i).toString())
                    + getPaddingLeft() + getPaddingRight());
        }
        int height = visibleItems * defaultItemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float middle = top + (bottom - top) / 2f;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        int count = getItemsCount();
        // The row nearest the middle is drawn bold, matching the current item that onScroll sets
        // mid-drag.
        int nearest = Math.round(scrollPos / (float) itemHeight);
        // E.g. 5 visible rows give reach 4 and at most 9 rows drawn, so partly shown rows appear
        // while scrolling; the clip trims the padding.
        int reach = visibleItems / 2 + 2;
        for (int i = Math.max(0, nearest - reach); i < Math.min(count, nearest + reach + 1); i++) {
            float rowCenter = middle + i * itemHeight - scrollPos;
            Paint paint = i == nearest ? selectedPaint : textPaint;
            // ascent is negative, so this lowers the baseline until the glyphs are centred on
            // rowCenter.
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(viewAdapter.getItemText(i).toString(), centerX, baseline, paint);
        }
        canvas.restore();

        // Drawn after the clip is restored, the lines sit half a row above and below the middle,
        // framing the current row.
        float half = itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), middle - half, getWidth() - getPaddingRight(), middle - half, linePaint);
        canvas.drawLine(getPaddingLeft(), middle + half, getWidth() - getPaddingRight(), middle + half, linePaint);
    }
}
