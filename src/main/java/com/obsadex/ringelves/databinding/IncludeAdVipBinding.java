/*
 * Holds a layout's root view for data binding and exposes no child views, so subclasses only pass
 * the root and field count through to ViewDataBinding.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The new user's reward banner of the member screens.
 */
public abstract class IncludeAdVipBinding extends ViewDataBinding {

    protected IncludeAdVipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
