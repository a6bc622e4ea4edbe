/*
 * Gives final references to the four text views of the ring use dialog: call, notification, alarm
 * and cancel. Callers use them to set click listeners. inflate builds the tree unattached, and the
 * subclass fills each field once.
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
 * The choice of what a ring becomes: call ringtone, notification or alarm.
 */
public abstract class DialogSetRingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSetAlarm;
    @NonNull
    public final TextView tvSetCall;
    @NonNull
    public final TextView tvSetCancel;
    @NonNull
    public final TextView tvSetNotification;

    /**
     * The views arrive sorted by field name, so alarm comes first here even though it sits in slot
     * 3.
     */
    protected DialogSetRingBinding(Object bindingComponent, View root, int localFieldCount,
        TextView tvSetAlarm,
        TextView tvSetCall,
        TextView tvSetCancel,
        TextView tvSetNotification) {
        super(bindingComponent, root, localFieldCount);
        this.tvSetAlarm = tvSetAlarm;
        this.tvSetCall = tvSetCall;
        this.tvSetCancel = tvSetCancel;
        this.tvSetNotification = tvSetNotification;
    }

    @NonNull
    public static DialogSetRingBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; the caller must put it into a dialog.
        return inflateInternal(inflater, R.layout.dialog_set_ring, null, false, DataBindingUtil.getDefaultComponent());
    }
}
