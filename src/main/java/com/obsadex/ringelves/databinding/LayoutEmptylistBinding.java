/*
 * Base binding for the empty-list layout: it exposes no views and passes the component, root and
 * field count on to ViewDataBinding.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The empty-list view.
 */
public abstract class LayoutEmptylistBinding extends ViewDataBinding {

    protected LayoutEmptylistBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
