/*
 * Inflates the video_row layout and resolves its child views by ID into public final fields, so
 * code that fills a row needs no repeated lookups. The static inflate method first inflates the
 * layout without attaching it. It then looks up each required child in a fixed order and passes
 * the results to the constructor. getRoot hands back the top ConstraintLayout so the caller can
 * place it in a parent. Every lookup must succeed, otherwise inflate throws a NullPointerException
 * naming the first missing ID, so a change to the layout's IDs or view types needs a matching
 * change here.
 */
package com.github.torsavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joker.torsavia.R;


/**
 * Each field is assigned once in the constructor and cannot be reassigned, so a binding always
 * points at the same view objects for its whole life.
 */
public final class VideoRowBinding implements ViewBinding {
    /**
     * The inflated layout's top view, cast from the inflated View in inflate; it is also the
     * object getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout channelContainer;
    public final ImageView channelImage;
    public final CardView channelImageContainer;
    public final TextView channelName;
    public final ImageView downloadBadge;
    public final ConstraintLayout downloadOverlay;
    public final TextView fileSize;
    public final ProgressBar progressBar;
    public final ImageView resumePauseBtn;
    public final ImageView thumbnail;
    public final TextView thumbnailDuration;
    public final CardView thumbnailDurationCard;
    public final TextView videoInfo;
    public final TextView videoTitle;
    /**
     * Typed as a plain View, so any view class placed under the watch_progress ID satisfies the
     * lookup without a cast.
     */
    public final View watchProgress;

    /**
     * Stores the references exactly as given and does no null checks; inflate only calls it after
     * every lookup returned non-null, so any other caller must uphold the same rule itself.
     */
    public VideoRowBinding(ConstraintLayout rootView, LinearLayout channelContainer, ImageView channelImage, CardView channelImageContainer, TextView channelName, ImageView downloadBadge, ConstraintLayout downloadOverlay, TextView fileSize, ProgressBar progressBar, ImageView resumePauseBtn, ImageView thumbnail, TextView thumbnailDuration, CardView thumbnailDurationCard, TextView videoInfo, TextView videoTitle, View watchProgress) {
        this.rootView = rootView;
        this.channelContainer = channelContainer;
        this.channelImage = channelImage;
        this.channelImageContainer = channelImageContainer;
        this.channelName = channelName;
        this.downloadBadge = downloadBadge;
        this.downloadOverlay = downloadOverlay;
        this.fileSize = fileSize;
        this.progressBar = progressBar;
        this.resumePauseBtn = resumePauseBtn;
        this.thumbnail = thumbnail;
        this.thumbnailDuration = thumbnailDuration;
        this.thumbnailDurationCard = thumbnailDurationCard;
        this.videoInfo = videoInfo;
        this.videoTitle = videoTitle;
        this.watchProgress = watchProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the same object stored at construction, so repeated calls never inflate again.
        return this.rootView;
    }

    public static VideoRowBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters for the root and the
        // row is not added to it; the caller must add getRoot() itself. With a null viewGroup, the
        // root's layout parameters from the XML are not applied.
        View inflate = inflater.inflate(R.layout.video_row, viewGroup, false);
        // i always holds the ID of the lookup in progress, so the single throw at the end can name
        // it; for example, if download_badge is absent, i still equals R.id.download_badge when
        // control falls out of the nesting.
        int i = R.id.channel_container;
        // Each lookup sits inside the previous null check, so the first missing view skips every
        // later lookup and jumps straight to the throw.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.channel_container);
        if (linearLayout != null) {
            i = R.id.channel_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.channel_image);
            if (imageView != null) {
                i = R.id.channel_image_container;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.channel_image_container);
                if (cardView != null) {
                    i = R.id.channel_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.channel_name);
                    if (textView != null) {
                        i = R.id.download_badge;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.download_badge);
                        if (imageView2 != null) {
                            i = R.id.downloadOverlay;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.downloadOverlay);
                            if (constraintLayout != null) {
                                i = R.id.file_size;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.file_size);
                                if (textView2 != null) {
                                    // The guideline must be present for a binding to be built,
                                    // even though the constructor takes no guideline argument.
                                    i = R.id.guideline;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
                                    if (guideline != null) {
                                        i = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                        if (progressBar != null) {
                                            i = R.id.resumePauseBtn;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.resumePauseBtn);
                                            if (imageView3 != null) {
                                                i = R.id.thumbnail;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.thumbnail);
                                                if (imageView4 != null) {
                                                    // thumbnail_card is likewise required only for the
                                                    // presence check; it is not passed to the
                                                    // constructor.
                                                    i = R.id.thumbnail_card;
                                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.thumbnail_card);
                                                    if (cardView2 != null) {
                                                        i = R.id.thumbnail_duration;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.thumbnail_duration);
                                                        if (textView3 != null) {
                                                            i = R.id.thumbnail_duration_card;
                                                            CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.thumbnail_duration_card);
                                                            if (cardView3 != null) {
                                                                i = R.id.video_info;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.video_info);
                                                                if (textView4 != null) {
                                                                    i = R.id.video_title;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.video_title);
                                                                    if (textView5 != null) {
                                                                        i = R.id.watch_progress;
                                                                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.watch_progress);
                                                                        if (findChildViewById != null) {
                                                                            // The cast requires video_row's root element to be a
                                                                            // ConstraintLayout; any other root would raise
                                                                            // ClassCastException here instead of the exception
                                                                            // below. Arguments must follow the constructor's
                                                                            // parameter order, and since several neighbours
                                                                            // share a type (four TextViews, three ImageViews), a
                                                                            // swap would still compile.
                                                                            return new VideoRowBinding((ConstraintLayout) inflate, linearLayout, imageView, cardView, textView, imageView2, constraintLayout, textView2, progressBar, imageView3, imageView4, textView3, cardView3, textView4, textView5, findChildViewById);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into a full
        // "package:id/name" string, so the message names the exact view that is missing from the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
