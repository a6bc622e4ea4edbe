/*
 * Gives final references to the permission tip dialog's title and content text views. Callers use
 * them to set the shown text. inflate builds the tree unattached, and the subclass fills both
 * fields.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hnjw.ringtone.R;

/**
 * Why a permission is asked for.
 */
public abstract class DialogPermissioniTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;

    /**
     * The title comes before the content here, matching the order the subclass passes them.
     */
    protected DialogPermissioniTipBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvTitle,
        TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogPermissioniTipBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached; the caller places it in a dialog.
        return inflateInternal(inflater, R.layout.dialog_permissioni_tip, null, false, DataBindingUtil.getDefaultComponent());
    }
}
