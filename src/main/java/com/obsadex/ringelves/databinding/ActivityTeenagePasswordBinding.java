/*
 * Holds typed references to the twelve views of the teenage-mode password screen: a back image,
 * the input box, title and hint texts, and four numbered slot texts, each paired with a numbered
 * line view. A subclass fills them from an inflated root. The numbering of mustPwdNTv and
 * mustLineNView lines up one to one.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The teenage-mode password screen: title, hint, four digit slots with their lines, and the hidden input.
 */
public abstract class ActivityTeenagePasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mustBackAny;
    @NonNull
    public final EditText mustInputEt;
    @NonNull
    public final TextView mustTitleTv;
    @NonNull
    public final TextView mustHintTv;
    @NonNull
    public final TextView mustPwd1Tv;
    @NonNull
    public final TextView mustPwd2Tv;
    @NonNull
    public final TextView mustPwd3Tv;
    @NonNull
    public final TextView mustPwd4Tv;
    /**
     * The four line fields are typed as plain View, so only View methods are reachable through
     * them.
     */
    @NonNull
    public final View mustLine1View;
    @NonNull
    public final View mustLine2View;
    @NonNull
    public final View mustLine3View;
    @NonNull
    public final View mustLine4View;

    /**
     * The twelve arguments must follow slot order 1 to 12 of the subclass's array. The four pwd
     * texts and the four lines are each same-typed runs, so a mix-up inside a run would not fail a
     * cast.
     */
    protected ActivityTeenagePasswordBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView mustBackAny,
        EditText mustInputEt,
        TextView mustTitleTv,
        TextView mustHintTv,
        TextView mustPwd1Tv,
        TextView mustPwd2Tv,
        TextView mustPwd3Tv,
        TextView mustPwd4Tv,
        View mustLine1View,
        View mustLine2View,
        View mustLine3View,
        View mustLine4View) {
        super(bindingComponent, root, localFieldCount);
        this.mustBackAny = mustBackAny;
        this.mustInputEt = mustInputEt;
        this.mustTitleTv = mustTitleTv;
        this.mustHintTv = mustHintTv;
        this.mustPwd1Tv = mustPwd1Tv;
        this.mustPwd2Tv = mustPwd2Tv;
        this.mustPwd3Tv = mustPwd3Tv;
        this.mustPwd4Tv = mustPwd4Tv;
        this.mustLine1View = mustLine1View;
        this.mustLine2View = mustLine2View;
        this.mustLine3View = mustLine3View;
        this.mustLine4View = mustLine4View;
    }
}
