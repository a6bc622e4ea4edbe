/*
 * Holds the two views of the launcher layout, a FrameLayout named flMainContent and a
 * BottomNavigationView named bottomTabs; both are passed in by the Impl subclass and stored as
 * final fields, and nothing is bound to them.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The launcher: the tab content above the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMainContent;
    @NonNull
    public final BottomNavigationView bottomTabs;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
        FrameLayout flMainContent,
        BottomNavigationView bottomTabs) {
        super(bindingComponent, root, localFieldCount);
        this.flMainContent = flMainContent;
        this.bottomTabs = bottomTabs;
    }
}
