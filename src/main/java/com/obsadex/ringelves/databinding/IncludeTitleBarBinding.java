/*
 * Exposes the title bar's back button, title, status-bar view and agreement text view. All four
 * are assigned once in the constructor and never changed.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The title bar that screens include: the status bar's room, a back button, a title and, in the member centre, its agreement link.
 */
public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * vStatusBar is typed as a plain View, so only View methods such as layout params or
     * visibility apply to it without a cast.
     */
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final TextView tvVipAgreement;

    protected IncludeTitleBarBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView ivBack,
        TextView tvTitle,
        View vStatusBar,
        TextView tvVipAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
        this.tvVipAgreement = tvVipAgreement;
    }
}
