package com.rendanix.games.scratchcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.work.BackgroundTask;

/**
 * A grey layer over the scratch card's prize. Dragging a finger wipes it away. After each stroke a
 * BackgroundTask (type 4) measures the cleared share of scratchBitmap off the main thread and
 * stores it in scratchedPercent, where the scratch-card screen acts on it; reveal() removes the
 * whole layer and tells the listener onRevealed.
 */
public class ScratchView extends View {
    /**
     * Told about the scratched share while scratching and once when the prize is fully shown.
     */
    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    public IRevealListener revealListener;
    public boolean revealed;
    public Bitmap scratchBitmap;
    public Canvas overlayCanvas;
    /** Share of the layer already wiped, 0 to 1, as last measured. */
    public float scratchedPercent;
    /** Measurements started and not yet finished. */
    public int pendingChecks;
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public float lastX, lastY;

    public ScratchView(Context context) {
        super(context);
        init();
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(40 * getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(IRevealListener listener) {
        this.revealListener = listener;
    }

    public boolean isRevealed() {
        return revealed;
    }

    /**
     * Removes the whole layer. The listener hears it once, however often this is called.
     */
    public void reveal() {
        if (overlayCanvas != null) {
            overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidate();
        if (!revealed) {
            revealed = true;
            if (revealListener != null) {
                revealListener.onRevealed(this);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(scratchBitmap);
        overlayCanvas.drawColor(revealed ? Color.TRANSPARENT : Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scratchBitmap != null) {
            canvas.drawBitmap(scratchBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || overlayCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                overlayCanvas.drawPath(path, erasePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                overlayCanvas.drawPath(path, erasePaint);
                path.reset();
                checkRevealed();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * Starts one measurement of the whole layer unless one is still running.
     */
    private void checkRevealed() {
        if (pendingChecks > 0 || scratchBitmap == null) {
            return;
        }
        pendingChecks++;
        new BackgroundTask(this, 4).execute(new Integer[]{0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight()});
    }
}
