/*
 * Gives final references to the profile edit dialog's views: the EditText, the ivBak image, the
 * confirm text and the title. inflate builds the layout tree with no parent and returns the
 * binding, whose subclass fills the fields.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hnjw.ringtone.R;

/**
 * Edits one field of the profile.
 */
public abstract class DialogCommonUpdateInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final ImageView ivBak;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;

    /**
     * The four views are stored once and never reassigned, since the fields are final.
     */
    protected DialogCommonUpdateInfoBinding(Object bindingComponent, View root, int localFieldCount,
        EditText edtContent,
        ImageView ivBak,
        TextView tvSure,
        TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.edtContent = edtContent;
        this.ivBak = ivBak;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCommonUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attaching leaves the root free, so the caller adds it to a dialog.
        return inflateInternal(inflater, R.layout.dialog_common_update_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
