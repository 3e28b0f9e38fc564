package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvolin.commotion.R;

/**
 * Keeps a container between the app bar, the audio controls and the bottom navigation
 * within a coordinator layout.
 */
public class StationNavigationViewBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {

  public StationNavigationViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Offsets start at zero and are filled in as dependencies report changes, so the first measure
   * ignores the bars.
   */
  private int mAppBarOffset = 0;
  private int mAudioControlOffset = 0;
  private int mBottomNavOffset = 0;

  @Override
  public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {

    // Space taken by the app bar, audio controls and bottom navigation is counted as used height,
    // so the child is measured to the gap between them.
    int height = heightUsed + mAppBarOffset + mAudioControlOffset + mBottomNavOffset;

    // A width offset of 0 lets the child fill the full width.
    parent.onMeasureChild(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, height);

    return true;
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {

    final int childHeight = child.getMeasuredHeight();
    final int childWidth = child.getMeasuredWidth();

    // Left is ignored so the child takes up the whole width; top sits below the app bar
    child.layout(0, mAppBarOffset, childWidth, childHeight + mAppBarOffset);

    return true;
  }


  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
    final int id = dependency.getId();
    // Depends on the app bar, the audio controls and the bottom navigation
    return id == R.id.app_bar_layout || id == R.id.audio_controls || id == R.id.bottom_navigation_view;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
    final int id = dependency.getId();
    if (id == R.id.app_bar_layout) {
      // Uses the app bar's bottom edge, including its current translation, so the child follows as
      // the bar scrolls.
      mAppBarOffset = (int) (dependency.getY() + dependency.getHeight());
      // Now let's make sure that the parent gets it's onLayoutChild
      // called
      child.requestLayout();
      return true;
    } else if (id == R.id.audio_controls) {
      mAudioControlOffset = dependency.getHeight();
      child.requestLayout();
      return true;
    } else if (id == R.id.bottom_navigation_view) {
      // Distance from the top of the bottom navigation to the parent's bottom; this shrinks as the
      // navigation slides out.
      mBottomNavOffset = (int) (parent.getHeight() - dependency.getY());
      child.requestLayout();
      return true;
    }
    // Other views never alter the child.
    return false;
  }
}
