/*
 * Holds the views of a layout with an included title bar over a RecyclerView named recycleView;
 * the Impl subclass finds both and passes them to the constructor, which only stores them as final
 * fields.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The current call ringtone, notification, alarm and charge sound.
 */
public abstract class ActivityLocalSettingBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final RecyclerView recycleView;

    protected ActivityLocalSettingBinding(Object bindingComponent, View root, int localFieldCount,
        IncludeTitleBarBinding titleBar,
        RecyclerView recycleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.recycleView = recycleView;
    }
}
