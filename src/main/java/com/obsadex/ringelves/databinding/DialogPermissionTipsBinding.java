/*
 * Gives final references to the two LinearLayout rows of the permission tips dialog. Callers can
 * show, hide or fill them without id lookups. inflate builds the tree with no parent, and the
 * subclass supplies both rows.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hnjw.ringtone.R;

/**
 * Why the app asks for storage and phone permissions.
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPhonePermission;
    @NonNull
    public final LinearLayout llStorePermission;

    /**
     * The rows are stored once; the final fields never change afterwards.
     */
    protected DialogPermissionTipsBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout llPhonePermission,
        LinearLayout llStorePermission) {
        super(bindingComponent, root, localFieldCount);
        this.llPhonePermission = llPhonePermission;
        this.llStorePermission = llStorePermission;
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root, which the caller must add to a dialog.
        return inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, DataBindingUtil.getDefaultComponent());
    }
}
