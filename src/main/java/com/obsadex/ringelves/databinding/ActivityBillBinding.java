/*
 * Holds the views of a layout with an included title bar over a FrameLayout; the Impl subclass
 * finds them and hands them to the constructor, and no data is bound to them.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A title bar over one list page.
 */
public abstract class ActivityBillBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    @NonNull
    public final FrameLayout flContent;

    protected ActivityBillBinding(Object bindingComponent, View root, int localFieldCount,
        IncludeTitleBarBinding titleBar,
        FrameLayout flContent) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.flContent = flContent;
    }
}
