/*
 * Draws a divider drawable beside each visible RecyclerView child and reserves room for it through
 * item offsets. onDraw picks a pass from the orientation given at construction. The vertical pass
 * paints a strip ending at each child's bottom edge, and the horizontal pass paints one ending at
 * each child's right edge. getItemOffsets gives the first item space only after it, the last item
 * space only before it, and the others space on both sides, each side one intrinsic divider size.
 */
package com.melvolin.commotion.ui.shared;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides dividers for items in a RecyclerView
 */
public class FrameDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final Drawable mDivider;
    private final int mOrientation;
    /**
     * Reused for every child in a draw pass, so measuring bounds allocates no Rect per item.
     */
    private final Rect mBounds = new Rect();

    /**
     * Constructor
     * @param drawable divider drawable
     * @param orientation orientation
     */
    public FrameDecoration(Drawable drawable, int orientation) {
        mDivider = drawable;
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager there are no laid-out children to measure, and a null divider
        // has nothing to paint.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        // Any orientation value other than VERTICAL takes the horizontal pass.
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The save/restore pair undoes the padding clip, so later drawing on the same canvas is
        // not clipped.
        canvas.save();
        final int left;
        final int right;
        // When the list clips to its padding, the divider spans only the content width and the
        // canvas is clipped, which hides dividers of children scrolled into the padding. Otherwise
        // the divider spans the whole view width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation keeps the divider with a child that is moving during an item
            // animation. The strip is the intrinsic height tall and ends at the bottom of the
            // decorated bounds: a bottom of 300 with a height of 2 gives a top of 298.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        // Same clipping rule as the vertical pass, with the divider spanning the padded or the
        // full height instead.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // Mirrors the vertical pass on the x axis: a right edge of 120 and an intrinsic width
            // of 3 give a strip from 117 to 120.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Set padding for item in RecyclerView
     * @param outRect rect
     * @param view view
     * @param parent parent
     * @param state state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The count comes from the adapter, so the first and last cases follow adapter positions,
        // not which children are on screen.
        int listLength = parent.getAdapter().getItemCount();
        int adapterPosition = parent.getChildAdapterPosition(view);

        if (mOrientation == VERTICAL) {

            // With a divider height of 4, the first item gets 4 below, the last gets 4 above, and
            // each middle item gets 4 on both sides, so two middle neighbours sit 8 apart. A
            // one-item list matches position 0 first and gets only the bottom offset.
            if (adapterPosition == 0)
                // start of list
                outRect.set(0,0,0, mDivider.getIntrinsicHeight());
            else if (adapterPosition == (listLength-1))
                // end of list
                outRect.set(0,mDivider.getIntrinsicHeight(),0, 0);
            else
                // middle of list
                outRect.set(0,mDivider.getIntrinsicHeight(),0, mDivider.getIntrinsicHeight());

        } else {

            // Horizontal lists apply the same rule with the divider's intrinsic width on the right
            // and left sides.
            if (adapterPosition == 0)
                // start of list
                outRect.set(0,0,mDivider.getIntrinsicWidth(), 0);
            else if (adapterPosition == (listLength-1))
                // end of list
                outRect.set(mDivider.getIntrinsicWidth(),0,0, 0);
            else
                // middle of list
                outRect.set(mDivider.getIntrinsicWidth(),0,mDivider.getIntrinsicWidth(), 0);
        }
    }
}
