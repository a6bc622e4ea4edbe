/*
 * Base type holding final references to a password EditText, an included title-bar binding, a
 * RecyclerView and three TextViews for a title, content and link. A subclass that has already
 * looked these views up passes them to the constructor. The constructor's parameter order differs
 * from the field declaration order, so callers must pass arguments in parameter order.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract  class ActivityTeenPasswordBinding extends ViewDataBinding {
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

    protected ActivityTeenPasswordBinding(Object bindingComponent,
        View root,
        int localFieldCount,
        EditText etPassword,
        RecyclerView rcPassword,
        IncludeTitleBarBinding includeTitleBar,
        TextView tvContent,
        TextView tvLink,
        TextView tvTitle) {
        // localFieldCount is forwarded unchanged; the subclass decides how many observed fields it
        // has.
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.rcPassword = rcPassword;
        this.includeTitleBar = includeTitleBar;
        this.tvContent = tvContent;
        this.tvLink = tvLink;
        this.tvTitle = tvTitle;
    }
}
