/*
 * Declares the binding for the audio control layout. Five view references are captured once at
 * construction. Bindable fields hold an AudioControlHandler and an AudioControlViewModel, whose
 * abstract setters are left to a subclass. Static factories either inflate audio_control_layout or
 * bind a view that already exists.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.audio.AudioControlHandler;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;

public abstract class AudioControlLayoutBinding extends ViewDataBinding {
    /**
     * The view fields are final and non-null and are assigned once from the views the subclass
     * locates, so callers can use them directly.
     */
    @NonNull
    public final TextView audioControlNowPlayingText;
    @NonNull
    public final ImageButton audioControlPlayButton;
    @NonNull
    public final LinearLayout nowPlayingTextLayout;
    @NonNull
    public final ImageButton playlistButton;
    @NonNull
    public final View view2;

    /**
     * The getters read these fields; the subclass setters store into them.
     */
    @Bindable
    protected AudioControlHandler mHandler;

    @Bindable
    protected AudioControlViewModel mViewModel;

    /**
     * The views arrive in the order the subclass passes them. Swapping two of the same type, such
     * as the ImageButtons, would compile but wire up the wrong views.
     */
    protected AudioControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView audioControlNowPlayingText, ImageButton audioControlPlayButton, LinearLayout nowPlayingTextLayout
        , ImageButton playlistButton, View view2) {
        super( _bindingComponent, _root, _localFieldCount);
        this.audioControlNowPlayingText = audioControlNowPlayingText;
        this.audioControlPlayButton = audioControlPlayButton;
        this.nowPlayingTextLayout = nowPlayingTextLayout;
        this.playlistButton = playlistButton;
        this.view2 = view2;
    }

    public abstract void setHandler(@Nullable AudioControlHandler Handler);


    public AudioControlHandler getHandler() {
        return mHandler;
    }
    public abstract void setViewModel(@Nullable AudioControlViewModel ViewModel);


    public AudioControlViewModel getViewModel() {
        return mViewModel;
    }



    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudioControlLayoutBinding>inflateInternal(inflater, R.layout.audio_control_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AudioControlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to the hierarchy itself.
        return ViewDataBinding.<AudioControlLayoutBinding>inflateInternal(inflater, R.layout.audio_control_layout, null, false, component);
    }
    @NonNull
    public static AudioControlLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AudioControlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from audio_control_layout; the result of the base bind
        // is cast to this type.
        return (AudioControlLayoutBinding)bind(component, view, R.layout.audio_control_layout);
    }
}
