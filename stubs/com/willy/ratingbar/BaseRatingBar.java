// Stand-in for SimpleRatingBar (com.willy.ratingbar): a row of tappable stars, because no registry here serves the library.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a rating of 0..numStars whole stars. Tapping the n-th star sets the rating to n and tells
 * the listener (fromUser true); setRating tells it too (fromUser false).
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int FILLED = Color.rgb(0xF5, 0xB3, 0x01);
    private static final int EMPTY = Color.rgb(0xD0, 0xD0, 0xD0);

    /**
     * Fixed at five in this stub; the library's bar takes its star count from setNumStars or the
     * srb_numStars attribute.
     */
    private final int numStars = 5;
    private float rating = 0f;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // No srb_ attribute is read from attrs, and the stars are plain coloured ovals, where the
        // library draws its filled and empty star drawables.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        int gap = size / 8;
        for (int i = 0; i < numStars; i++) {
            final int stars = i + 1;
            View star = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(gap, gap, gap, gap);
            star.setLayoutParams(params);
            star.setOnClickListener(v -> changeRating(stars, true));
            addView(star);
        }
        showRating();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        changeRating(rating, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void changeRating(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(numStars, value));
        if (clamped == rating) return;
        rating = clamped;
        showRating();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i < rating ? FILLED : EMPTY);
            getChildAt(i).setBackground(shape);
        }
    }
}
