/*
 * Holds typed references to the settings screen's rows, switches, status text and ad container,
 * plus the included title bar binding. A subclass builds them from an inflated root through the
 * protected constructor. Each row is a LinearLayout, and the three toggles are SwitchCompat views
 * kept as separate fields from their rows.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * The settings: play mode, sleep timer, ad switch, teen mode, clear cache, feedback and about.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
    /**
     * This is a binding of an included layout, not a view. Its views are reached through it.
     */
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final LinearLayout playModeLayout;
    @NonNull
    public final SwitchCompat playModeSwitch;
    @NonNull
    public final LinearLayout timerLayout;
    @NonNull
    public final SwitchCompat switchState;
    @NonNull
    public final LinearLayout adSwitchLayout;
    @NonNull
    public final SwitchCompat adSwitch;
    @NonNull
    public final LinearLayout teenModeLayout;
    @NonNull
    public final TextView adStatusText;
    @NonNull
    public final LinearLayout clearCacheLayout;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * The thirteen parameters must follow the subclass's slot order, from 1 for titleBar to 13 for
     * adContainer. Several neighbours share a type, so a swap would still cast without error.
     */
    protected ActivitySetBinding(Object bindingComponent, View root, int localFieldCount,
        IncludeTitleBarBinding titleBar,
        LinearLayout playModeLayout,
        SwitchCompat playModeSwitch,
        LinearLayout timerLayout,
        SwitchCompat switchState,
        LinearLayout adSwitchLayout,
        SwitchCompat adSwitch,
        LinearLayout teenModeLayout,
        TextView adStatusText,
        LinearLayout clearCacheLayout,
        LinearLayout feedbackLayout,
        LinearLayout aboutLayout,
        FrameLayout adContainer) {
        // localFieldCount is handed to the base class as given. The subclass passes 0 because this
        // layout observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.playModeLayout = playModeLayout;
        this.playModeSwitch = playModeSwitch;
        this.timerLayout = timerLayout;
        this.switchState = switchState;
        this.adSwitchLayout = adSwitchLayout;
        this.adSwitch = adSwitch;
        this.teenModeLayout = teenModeLayout;
        this.adStatusText = adStatusText;
        this.clearCacheLayout = clearCacheLayout;
        this.feedbackLayout = feedbackLayout;
        this.aboutLayout = aboutLayout;
        this.adContainer = adContainer;
    }
}
