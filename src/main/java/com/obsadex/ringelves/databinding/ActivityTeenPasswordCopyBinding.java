/*
 * Base type holding final references to a password EditText, an included title-bar binding, a
 * RecyclerView and title, content and link TextViews. Each reference is set once in the
 * constructor from views the subclass has already mapped. The constructor lists its parameters in
 * a different order from the field declarations.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract  class ActivityTeenPasswordCopyBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final IncludeTitleBarBinding includeTitleBar;
    @NonNull
    public final RecyclerView rcPassword;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLink;
    @NonNull
    public final TextView tvTitle;

    protected ActivityTeenPasswordCopyBinding(Object bindingComponent,
        View root,
        int localFieldCount,
        EditText etPassword,
        RecyclerView rcPassword,
        IncludeTitleBarBinding includeTitleBar,
        TextView tvContent,
        TextView tvLink,
        TextView tvTitle) {
        // localFieldCount goes directly to the base class; the subclass passes 1 for its one
        // observed binding.
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.rcPassword = rcPassword;
        this.includeTitleBar = includeTitleBar;
        this.tvContent = tvContent;
        this.tvLink = tvLink;
        this.tvTitle = tvTitle;
    }
}
