/*
 * Holds direct, typed references to the views of a player control layout whose root is a
 * CustomExoPlayerView, so callers can reach each control through a field instead of repeated id
 * lookups. The constructor receives every view already located and stores each one in the final
 * field of the same name; nothing here finds, inflates or checks views. getRoot hands back the
 * stored root, which lets this object be used wherever a ViewBinding is expected. The fields
 * cannot be reassigned after construction, so one binding stays tied to one view tree.
 */
package com.github.torsavia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.github.torsavia.ui.views.CustomExoPlayerView;
import com.github.torsavia.ui.views.MarkableTimeBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as the custom player view so callers that need its own
   * methods can skip a cast.
   */
  @NonNull
  public final CustomExoPlayerView rootView;

  @NonNull
  public final SwitchCompat autoPlay;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView closeImageButton;

  @NonNull
  public final ImageButton dearrowSubmit;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final View exoControlsBackground;

  /**
   * Typed as MarkableTimeBar rather than a plain time bar, so that class's own methods are
   * reachable without casting.
   */
  @NonNull
  public final MarkableTimeBar exoProgress;

  @NonNull
  public final TextView exoTitle;

  @NonNull
  public final LinearLayout exoTopBarRight;

  @NonNull
  public final FrameLayout forwardBTN;

  @NonNull
  public final TextView forwardTV;

  @NonNull
  public final ImageButton fullscreen;

  @NonNull
  public final ImageView lockPlayer;

  @NonNull
  public final ImageButton playPauseBTN;

  @NonNull
  public final TextView position;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ImageButton queueToggle;

  @NonNull
  public final FrameLayout rewindBTN;

  @NonNull
  public final TextView rewindTV;

  @NonNull
  public final ImageButton sbSubmit;

  @NonNull
  public final ImageButton sbToggle;

  @NonNull
  public final LinearLayout seekbarPreview;

  @NonNull
  public final ShapeableImageView seekbarPreviewImage;

  @NonNull
  public final TextView seekbarPreviewPosition;

  @NonNull
  public final ImageView skipNext;

  @NonNull
  public final ImageView skipPrev;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final ImageButton toggleOptions;

  @NonNull
  public final LinearLayout topBar;

  public ExoStyledPlayerControlViewBinding(@NonNull CustomExoPlayerView rootView,
      @NonNull SwitchCompat autoPlay, @NonNull LinearLayout bottomBar,
      @NonNull TextView chapterName, @NonNull ImageView closeImageButton,
      @NonNull ImageButton dearrowSubmit, @NonNull TextView duration,
      @NonNull LinearLayout exoCenterControls, @NonNull View exoControlsBackground,
      @NonNull MarkableTimeBar exoProgress, @NonNull TextView exoTitle,
      @NonNull LinearLayout exoTopBarRight, @NonNull FrameLayout forwardBTN,
      @NonNull TextView forwardTV, @NonNull ImageButton fullscreen, @NonNull ImageView lockPlayer,
      @NonNull ImageButton playPauseBTN, @NonNull TextView position,
      @NonNull LinearLayout progressBar, @NonNull ImageButton queueToggle,
      @NonNull FrameLayout rewindBTN, @NonNull TextView rewindTV, @NonNull ImageButton sbSubmit,
      @NonNull ImageButton sbToggle, @NonNull LinearLayout seekbarPreview,
      @NonNull ShapeableImageView seekbarPreviewImage, @NonNull TextView seekbarPreviewPosition,
      @NonNull ImageView skipNext, @NonNull ImageView skipPrev, @NonNull TextView timeLeft,
      @NonNull ImageButton toggleOptions, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.autoPlay = autoPlay;
    this.bottomBar = bottomBar;
    this.chapterName = chapterName;
    this.closeImageButton = closeImageButton;
    this.dearrowSubmit = dearrowSubmit;
    this.duration = duration;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoProgress = exoProgress;
    this.exoTitle = exoTitle;
    this.exoTopBarRight = exoTopBarRight;
    this.forwardBTN = forwardBTN;
    this.forwardTV = forwardTV;
    this.fullscreen = fullscreen;
    this.lockPlayer = lockPlayer;
    this.playPauseBTN = playPauseBTN;
    this.position = position;
    this.progressBar = progressBar;
    this.queueToggle = queueToggle;
    this.rewindBTN = rewindBTN;
    this.rewindTV = rewindTV;
    this.sbSubmit = sbSubmit;
    this.sbToggle = sbToggle;
    this.seekbarPreview = seekbarPreview;
    this.seekbarPreviewImage = seekbarPreviewImage;
    this.seekbarPreviewPosition = seekbarPreviewPosition;
    this.skipNext = skipNext;
    this.skipPrev = skipPrev;
    this.timeLeft = timeLeft;
    this.toggleOptions = toggleOptions;
    this.topBar = topBar;
  }

  /**
   * Returns the root typed only as View, as the interface declares; use the rootView field to get
   * the CustomExoPlayerView type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
