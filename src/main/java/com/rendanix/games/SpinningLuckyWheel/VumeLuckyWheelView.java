package com.rendanix.games.SpinningLuckyWheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

import wheel.LeaderboardEntry;

/**
 * The lobby's spin wheel: a VumePieView filling this frame. Spins are started in code (the lobby
 * turns touch off), and the listener hears the index of the slice the wheel stops on.
 */
public class VumeLuckyWheelView extends FrameLayout {

    /**
     * Told the index of the entry under the pointer when a spin ends.
     */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public final VumePieView pieView;
    public boolean touchEnabled = true;

    public VumeLuckyWheelView(Context context) {
        this(context, null);
    }

    public VumeLuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pieView = new VumePieView(context);
        addView(pieView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<LeaderboardEntry> data) {
        pieView.setData(data);
    }

    public void setRound(int round) {
        pieView.setRound(round);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        pieView.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With touch off, the wheel swallows touches so they cannot reach the face.
        return !touchEnabled || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !touchEnabled || super.onTouchEvent(event);
    }
}
