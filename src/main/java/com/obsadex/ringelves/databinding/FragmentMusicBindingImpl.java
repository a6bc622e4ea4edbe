/*
 * Binds a LinearLayout-rooted screen with 23 child views: seven image buttons, three circle
 * images, two constraint panels, two shape frames, a shape row, a ScrollView, six text views and a
 * status-bar spacer. The constructor maps ids to a slot array and casts each slot to the type the
 * base constructor expects. It passes them in that constructor's order, tags the root and
 * schedules a rebind. Rebinding only clears the dirty flag under the instance lock, because
 * nothing is bound by expression.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hnjw.ringtone.R;

public class FragmentMusicBindingImpl extends FragmentMusicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 23 index the array from mapBindings. Two of the ids (tvTitle and scrollView)
        // come from other modules' R classes, and these behave the same as local ids.
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.flContent, 2);
        sViewsWithIds.put(R.id.ivFavorite, 3);
        sViewsWithIds.put(R.id.ivDownload, 4);
        sViewsWithIds.put(R.id.ivSetAd, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.ivDownloadAd, 7);
        sViewsWithIds.put(R.id.ivCrbt, 8);
        sViewsWithIds.put(R.id.ivMore, 9);
        sViewsWithIds.put(R.id.clLyrics, 10);
        sViewsWithIds.put(com.cssq.base.R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.ll100, 12);
        sViewsWithIds.put(R.id.ivAvatar, 13);
        sViewsWithIds.put(R.id.tvArtist, 14);
        sViewsWithIds.put(R.id.tvLyrics, 15);
        sViewsWithIds.put(R.id.flCover, 16);
        sViewsWithIds.put(R.id.ivCover, 17);
        sViewsWithIds.put(R.id.clLyrics2, 18);
        sViewsWithIds.put(R.id.ivAvatar2, 19);
        sViewsWithIds.put(R.id.tvArtist2, 20);
        sViewsWithIds.put(R.id.tvTitle2, 21);
        sViewsWithIds.put(com.cssq.ad.R.id.scrollView, 22);
        sViewsWithIds.put(R.id.tvLyrics2, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 is the root and 1 to 23 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. The first is bindings[10] (clLyrics), and the
        // last is bindings[1] (vStatusBar), passed as a plain View. If the layout changes a view's
        // class, the matching cast throws ClassCastException on inflation.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[2]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[16]
            , (com.allen.library.CircleImageView) bindings[13]
            , (com.allen.library.CircleImageView) bindings[19]
            , (com.allen.library.CircleImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag from the root view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
        setRootTag(root);
        // Marks one dirty bit and requests a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, because this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings turns false. No views are touched.
            mDirtyFlags = 0;
        }
    }
}
