/*
 * Holds the tab strip and the page holder of this fragment's layout as final fields, set once by
 * the concrete binding. Nothing here links the two views; any pairing of tabs to pages happens
 * outside this class.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The colour-ring tab: its category tabs over their pages.
 */
public abstract class FragmentFreeringCrbtBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentFreeringCrbtBinding(Object bindingComponent, View root, int localFieldCount,
        TabLayout tabLayout,
        ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
