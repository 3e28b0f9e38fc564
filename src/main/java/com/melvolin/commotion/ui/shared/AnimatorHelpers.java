/*
 * Builds AnimatorSets that slide one view in while another slides out horizontally. Both views
 * move together with ease-in-out timing. The left and right versions differ only in the sign of
 * the start offset. The caller must start the returned set.
 */
package com.melvolin.commotion.ui.shared;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimatorHelpers {

    /**
     * viewIn moves from initialX to 0 while viewOut moves from 0 to -initialX, so both cover the
     * same distance in the same direction. With initialX 300, the incoming view goes 300→0 and the
     * outgoing one 0→-300, both moving left.
     */
    private static AnimatorSet getSlideAnimator(View viewIn, View viewOut, float initialX,
                                                long duration, Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();

        set.setDuration(duration);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                        viewIn, PropertyValuesHolder.ofFloat("translationX", initialX, 0)),
                ObjectAnimator.ofPropertyValuesHolder(
                        viewOut, PropertyValuesHolder.ofFloat("translationX", 0, -initialX))
        );

        // A null listener is allowed; the set then runs with no callbacks.
        if (listener != null) {
            set.addListener(listener);
        }

        return set;
    }

    /**
     * A positive initialX brings viewIn in from the right while both views move left.
     */
    public static AnimatorSet getSlideLeftAnimator(View viewIn, View viewOut, float initialX,
                                                   long duration,
                                                   Animator.AnimatorListener listener) {
        return getSlideAnimator(viewIn, viewOut, initialX, duration, listener);
    }

    public static AnimatorSet getSlideRightAnimator(View viewIn, View viewOut, float initialX,
                                                    long duration,
                                                    Animator.AnimatorListener listener) {
        // The offset is negated: initialX 300 moves viewIn from -300 to 0 and viewOut from 0 to
        // 300, so both move right.
        return getSlideAnimator(viewIn, viewOut, -initialX, duration, listener);
    }
}
