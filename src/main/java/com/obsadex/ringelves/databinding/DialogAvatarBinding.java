/*
 * Offers final references to the avatar dialog's four text views, so callers can set click
 * listeners without id lookups. inflate builds the tree and returns the binding, whose subclass
 * supplies the views.
 */
package com.obsadex.ringelves.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hnjw.ringtone.R;

/**
 * Where a new avatar comes from: camera or album.
 */
public abstract class DialogAvatarBinding extends ViewDataBinding {
    @NonNull
    public final TextView butCamera;
    @NonNull
    public final TextView butPhoto;
    @NonNull
    public final TextView tvAccent;
    @NonNull
    public final TextView tvCancel;

    /**
     * Stores each view once; the fields are final, so they never point elsewhere later.
     */
    protected DialogAvatarBinding(Object bindingComponent, View root, int localFieldCount,
        TextView butCamera,
        TextView butPhoto,
        TextView tvAccent,
        TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.butCamera = butCamera;
        this.butPhoto = butPhoto;
        this.tvAccent = tvAccent;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back with no parent, and the caller must place it in a dialog.
        return inflateInternal(inflater, R.layout.dialog_avatar, null, false, DataBindingUtil.getDefaultComponent());
    }
}
