/*
 * Draws a wheel of equal slices, one per entry, and turns the whole view through its rotation
 * property so that a chosen slice lands under the top pointer. setData fills entries and redraws,
 * setRound sets how many extra full turns a spin adds, and spinTo combines entries, round and the
 * current rotation into an end angle. Once there, spinTo folds the rotation back into one turn and
 * tells the listener. onDraw always starts at -90 degrees, so slice positions depend only on the
 * entry count, and spinTo relies on that.
 */
package com.rendanix.games.SpinningLuckyWheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import wheel.LeaderboardEntry;

/**
 * The wheel face: one coloured slice per entry, its title written along the slice. spinTo turns
 * the face so that the chosen slice ends under the pointer at the top, after round full turns.
 */
public class VumePieView extends View {
    public static final long SPIN_DURATION = 4000L;

    /**
     * Filled from the caller's list by setData, so later changes to that list do not reach the
     * wheel; its order fixes the slice order and the indexes spinTo takes.
     */
    public final List<LeaderboardEntry> entries = new ArrayList<>();
    public final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public int round;
    public boolean spinning;
    public VumeLuckyWheelView.LuckyRoundItemSelectedListener listener;

    public VumePieView(Context context) {
        super(context);
        init();
    }

    public VumePieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<LeaderboardEntry> data) {
        entries.clear();
        if (data != null) {
            entries.addAll(data);
        }
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    /**
     * Turns the wheel so entry index stops at the top. direction 1 spins clockwise, -1
     * counter-clockwise and 0 takes the shortest way; with animate false the wheel jumps there.
     * The listener hears the index once the wheel stops.
     */
    public void spinTo(final int index, boolean animate, int direction) {
        // An empty wheel or an index outside the entries does nothing, and the listener is not
        // called.
        if (entries.isEmpty() || index < 0 || index >= entries.size()) {
            return;
        }
        float sweep = 360f / entries.size();
        // Slice index is drawn from -90 degrees + index * sweep; its middle must end at -90.
        float target = -(index * sweep + sweep / 2f);
        // Java's remainder keeps the sign, so current lies in (-360, 360), and the next line folds
        // the difference into [0, 360). Example: with 4 entries, index 1 and rotation 0, target is
        // -135 and delta is 225.
        float current = getRotation() % 360f;
        float delta = ((target - current) % 360f + 360f) % 360f;
        // In the example the shortest way sees 225 > 180 and turns -135 instead, while direction 1
        // would keep 225.
        if (direction < 0 || (direction == 0 && delta > 180f)) {
            delta -= 360f;
        }
        // The extra turns follow the spin's sense: with round 2 the example ends at 0 - 135 - 720
        // = -855 degrees.
        float end = getRotation() + delta + Math.signum(direction == 0 ? (delta < 0 ? -1 : 1) : direction) * 360f * round;
        // Clearing the listener before cancelling stops a spin still in flight from reporting its
        // own index when it is cut short, and stops the animator reusing that listener for the
        // jump below.
        animate().setListener(null).cancel();
        if (!animate) {
            spinning = false;
            // -855 % 360 is -135, the same position the animated spin reaches.
            setRotation(end % 360f);
            notifySelected(index);
            return;
        }
        spinning = true;
        animate().rotation(end)
                .setDuration(SPIN_DURATION)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        spinning = false;
                        setRotation(getRotation() % 360f);
                        notifySelected(index);
                    }
                })
                .start();
    }

    private void notifySelected(int index) {
        if (listener != null) {
            listener.LuckyRoundItemSelected(index);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries.isEmpty()) {
            return;
        }
        // The wheel is the largest square inside the padding, centred along the longer side: 600
        // by 400 with no padding gives a 400 square at left 100, top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        float sweep = 360f / entries.size();
        float start = -90f;
        for (LeaderboardEntry entry : entries) {
            slicePaint.setColor(entry.color);
            canvas.drawArc(bounds, start, sweep, true, slicePaint);
            // A fresh arc along each slice's rim; the text is centred along it and shifted off the
            // rim by an eighth of the diameter.
            Path path = new Path();
            path.addArc(bounds, start, sweep);
            String text = entry.subtitle != null ? entry.title + " " + entry.subtitle : entry.title;
            if (text != null) {
                canvas.drawTextOnPath(text, path, 0, size / 8f, textPaint);
            }
            start += sweep;
        }
    }
}
