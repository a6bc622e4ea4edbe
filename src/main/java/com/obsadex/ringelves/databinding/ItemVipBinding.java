/*
 * Holds the seven views of a member combo card: the ShapeLinearLayout container and the type,
 * description, price, original price, tag and badge texts. Each is stored once from the
 * constructor.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * One member combo card.
 */
public abstract class ItemVipBinding extends ViewDataBinding {
    /**
     * shapeLayout is the library's ShapeLinearLayout, so the implementation's cast requires
     * shape_layout in the layout to be that class.
     */
    @NonNull
    public final ShapeLinearLayout shapeLayout;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView badgeView;

    /**
     * The seven view parameters follow slots 1 to 7 of the implementation's array.
     */
    protected ItemVipBinding(Object bindingComponent, View root, int localFieldCount,
        ShapeLinearLayout shapeLayout,
        TextView tvType,
        TextView tvDesc,
        TextView tvPrice,
        TextView tvOriginalPrice,
        TextView tagView,
        TextView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.shapeLayout = shapeLayout;
        this.tvType = tvType;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tagView = tagView;
        this.badgeView = badgeView;
    }
}
