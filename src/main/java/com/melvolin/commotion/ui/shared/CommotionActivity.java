/*
 * Base activity that applies a theme, obtains a view model of the subclass's class and binds the
 * layout given by the subclass's layout id, exposing them as mViewModel and mBinding. Subclasses
 * supply getViewModelClass and getLayoutId and may skip theming by overriding
 * shouldApplyCommotionTheme. Injected TwitterAuthClient and CallbackManager objects receive
 * activity results, so sign-in flows started from any subclass are answered here. Helpers tint
 * toolbar icons and set window transitions that leave the system bar backgrounds out of the
 * animation.
 */
package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.ThemeUtils;
import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import javax.inject.Inject;

public abstract class CommotionActivity<T extends ViewModel, V extends ViewDataBinding> extends AppCompatActivity {

    protected T mViewModel;
    protected V mBinding;

    /**
     * Filled by field injection; these must be set before onActivityResult runs, since it calls
     * both without a null check.
     */
    @Inject
    TwitterAuthClient mTwitterAuthClient;
    @Inject
    CallbackManager mCallbackManager;

    @Inject
    protected CommotionExecutors mCommotionExecutors;


    public T getViewModel() {
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before inflation, so the views inflated below
        // pick it up.
        maybeApplyCommotionTheme();
        super.onCreate(savedInstanceState);
        // A provider scoped to this activity returns the same view model across configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());
        // Inflated with no parent, set as content, then bound, so mBinding wraps the view already
        // on screen.
        final View view = this.getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(view);
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results carrying the TwitterAuthClient request code go to it; all other results go to
        // the CallbackManager.
        if (requestCode == mTwitterAuthClient.getRequestCode()) {
            mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
        } else {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected Bundle getSceneTransitionOptions() {
        // Options bundle for startActivity that enables scene transitions from this activity.
        return ActivityOptions.makeSceneTransitionAnimation(this).toBundle();
    }

    protected void applyToolbarTint(Toolbar toolbar, @ColorInt int tint) {
        if (toolbar == null) return;

        Drawable overflow = toolbar.getOverflowIcon();
        if (overflow != null) overflow.setTint(tint);

        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) navigationIcon.setTint(tint);
    }

    protected abstract Class<T>  getViewModelClass();

    protected abstract int getLayoutId();

    protected boolean shouldApplyCommotionTheme() {
        return true;
    }

    protected void applyCommotionTheme() {
        setTheme(ThemeUtils.getTheme(this));
    }

    protected void maybeApplyCommotionTheme() {
        if (shouldApplyCommotionTheme()) {
            applyCommotionTheme();
        }
    }

    protected void setExitTransition(Transition transition) {
        if (transition != null) {
            // The status and navigation bar backgrounds are excluded so they do not animate with
            // the content; a null transition is still passed on and clears the window's exit
            // transition.
            transition.excludeTarget(android.R.id.navigationBarBackground, true);
            transition.excludeTarget(android.R.id.statusBarBackground, true);
        }
        getWindow().setExitTransition(transition);
    }

    protected void setEnterTransition(Transition transition) {
        if (transition != null) {
            transition.excludeTarget(android.R.id.navigationBarBackground, true);
            transition.excludeTarget(android.R.id.statusBarBackground, true);
        }
        getWindow().setEnterTransition(transition);
    }
}
