/*
 * Holds final references to twenty-three views of the player layout, handed over once through the
 * constructor by a subclass that maps the inflated tree. Several views come in pairs, such as
 * tvTitle and tvTitle2 or clLyrics and clLyrics2. Each of a pair is a separate view, and the class
 * chooses between neither. It runs no logic; what is shown and when is decided by the code that
 * holds the binding.
 */
package com.obsadex.ringelves.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;

/**
 * The player page: the ring with its cover, words and actions.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLyrics;
    @NonNull
    public final ConstraintLayout clLyrics2;
    @NonNull
    public final ShapeFrameLayout flContent;
    @NonNull
    public final ShapeFrameLayout flCover;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final CircleImageView ivAvatar2;
    @NonNull
    public final CircleImageView ivCover;
    @NonNull
    public final AppCompatImageView ivCrbt;
    @NonNull
    public final AppCompatImageView ivDownload;
    @NonNull
    public final AppCompatImageView ivDownloadAd;
    @NonNull
    public final AppCompatImageView ivFavorite;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatImageView ivSetAd;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final ShapeLinearLayout ll100;
    /**
     * The one ScrollView here; as a scrolling container it can host only one direct child.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView tvArtist;
    @NonNull
    public final AppCompatTextView tvArtist2;
    @NonNull
    public final AppCompatTextView tvLyrics;
    @NonNull
    public final AppCompatTextView tvLyrics2;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitle2;
    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Seven AppCompatImageView, six AppCompatTextView and three CircleImageView arguments sit
     * among the twenty-three, so order is the only thing telling same-typed views apart. Keep it
     * matched to the field order, since a swap compiles and wires the wrong view.
     */
    protected FragmentMusicBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout clLyrics,
        ConstraintLayout clLyrics2,
        ShapeFrameLayout flContent,
        ShapeFrameLayout flCover,
        CircleImageView ivAvatar,
        CircleImageView ivAvatar2,
        CircleImageView ivCover,
        AppCompatImageView ivCrbt,
        AppCompatImageView ivDownload,
        AppCompatImageView ivDownloadAd,
        AppCompatImageView ivFavorite,
        AppCompatImageView ivMore,
        AppCompatImageView ivSetAd,
        AppCompatImageView ivShare,
        ShapeLinearLayout ll100,
        ScrollView scrollView,
        AppCompatTextView tvArtist,
        AppCompatTextView tvArtist2,
        AppCompatTextView tvLyrics,
        AppCompatTextView tvLyrics2,
        AppCompatTextView tvTitle,
        AppCompatTextView tvTitle2,
        View vStatusBar) {
        // The base class gets the root and observer count first, and Java only allows the view
        // fields to be assigned after super returns.
        super(bindingComponent, root, localFieldCount);
        this.clLyrics = clLyrics;
        this.clLyrics2 = clLyrics2;
        this.flContent = flContent;
        this.flCover = flCover;
        this.ivAvatar = ivAvatar;
        this.ivAvatar2 = ivAvatar2;
        this.ivCover = ivCover;
        this.ivCrbt = ivCrbt;
        this.ivDownload = ivDownload;
        this.ivDownloadAd = ivDownloadAd;
        this.ivFavorite = ivFavorite;
        this.ivMore = ivMore;
        this.ivSetAd = ivSetAd;
        this.ivShare = ivShare;
        this.ll100 = ll100;
        this.scrollView = scrollView;
        this.tvArtist = tvArtist;
        this.tvArtist2 = tvArtist2;
        this.tvLyrics = tvLyrics;
        this.tvLyrics2 = tvLyrics2;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.vStatusBar = vStatusBar;
    }
}
