/*
 * Reserves space below every row and paints the theme's divider drawable there, from the list's
 * left padding plus an inset to its right padding. Sizes are turned from dp into pixels once, in
 * the constructor.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider as a line under each row, starting an inset from the left edge
 * (e.g. past a row's icon), unlike FrameDecoration, which spans the full width.
 */
public class InsetLineItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mInset;
    private final int mHeight;

    /**
     * @param insetDp  start of the line from the left edge, in dp
     * @param heightDp line height, in dp
     */
    public InsetLineItemDecoration(Context context, int insetDp, int heightDp) {
        // Reads android:listDivider from the context's theme; the array is recycled at once, as
        // only the drawable is kept.
        final TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = attributes.getDrawable(0);
        attributes.recycle();
        final float density = context.getResources().getDisplayMetrics().density;
        mInset = Math.round(insetDp * density);
        // Rounded to pixels with a floor of 1, so heightDp 0 still gives a 1-pixel line; 1dp at
        // density 2.75 gives 3, and insetDp 72 at density 2.0 gives 144.
        mHeight = Math.max(1, Math.round(heightDp * density));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Without a theme divider nothing is drawn, and getItemOffsets reserves no space either.
        if (mDivider == null) return;
        final int left = parent.getPaddingLeft() + mInset;
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Adding translationY makes the line follow a row while it animates.
            final int top = child.getBottom() + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mHeight);
            mDivider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row, the last included, gets the divider height as bottom offset, so onDraw's line
        // lands in that gap.
        outRect.set(0, 0, 0, mDivider != null ? mHeight : 0);
    }
}
