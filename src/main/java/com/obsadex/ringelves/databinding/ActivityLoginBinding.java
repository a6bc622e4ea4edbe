/*
 * Holds two EditText fields, an included title bar binding and three TextViews. The constructor
 * takes them in alphabetical field order, not in slot order, so the Impl subclass must pick each
 * slot by its id; swapping the etCode and etMobile slots would still compile but put each field on
 * the other view.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The sign-in screen: phone number, code and the three ways in.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final IncludeTitleBarBinding includeTitleBar;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvTourist;
    @NonNull
    public final TextView tvWechat;

    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount,
        EditText etCode,
        EditText etMobile,
        IncludeTitleBarBinding includeTitleBar,
        TextView tvLogin,
        TextView tvTourist,
        TextView tvWechat) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.includeTitleBar = includeTitleBar;
        this.tvLogin = tvLogin;
        this.tvTourist = tvTourist;
        this.tvWechat = tvWechat;
    }
}
