/*
 * Holds typed references to the views of an audio player screen built on a
 * SingleViewTouchableMotionLayout, covering both a full player and a compact mini player whose
 * controls are separate views. The constructor takes every view already found and stores it in the
 * final field of the same name, and getRoot returns the stored root. No lookup, null check or
 * listener setup happens in this class.
 */
package com.github.torsavia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.torsavia.ui.views.SingleViewTouchableMotionLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

public final class FragmentAudioPlayerBinding implements ViewBinding {
  /**
   * Typed as the custom motion layout rather than View, so its methods can be called directly.
   */
  @NonNull
  public final SingleViewTouchableMotionLayout rootView;

  @NonNull
  public final ConstraintLayout audioPlayerContainer;

  @NonNull
  public final SwitchCompat autoPlay;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout forwardFL;

  @NonNull
  public final TextView forwardTV;

  @NonNull
  public final ImageView miniPlayerClose;

  @NonNull
  public final ImageView miniPlayerPause;

  @NonNull
  public final ImageView miniPlayerThumbnail;

  @NonNull
  public final TextView miniPlayerTitle;

  @NonNull
  public final ImageView minimizePlayer;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView openChapters;

  @NonNull
  public final ImageView openQueue;

  @NonNull
  public final ImageView openVideo;

  /**
   * playPause is a MaterialButton while the mini player's pause control, miniPlayerPause, is an
   * ImageView, so code that changes their icons must use the API of each type.
   */
  @NonNull
  public final MaterialButton playPause;

  @NonNull
  public final ImageView playbackOptions;

  /**
   * Kept apart from rootView; whether the two refer to the same object depends only on whether the
   * caller passes the same view for both arguments.
   */
  @NonNull
  public final SingleViewTouchableMotionLayout playerMotionLayout;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout rewindFL;

  @NonNull
  public final TextView rewindTV;

  @NonNull
  public final ImageView showMore;

  @NonNull
  public final ImageView sleepTimer;

  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * timeBar is a material Slider, whose values are floats, unlike the progress and
   * volumeProgressBar fields, which are ProgressBars with int progress.
   */
  @NonNull
  public final Slider timeBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploader;

  @NonNull
  public final LinearLayout volumeControls;

  @NonNull
  public final ImageView volumeImageView;

  @NonNull
  public final ProgressBar volumeProgressBar;

  @NonNull
  public final TextView volumeTextView;

  public FragmentAudioPlayerBinding(@NonNull SingleViewTouchableMotionLayout rootView,
      @NonNull ConstraintLayout audioPlayerContainer, @NonNull SwitchCompat autoPlay,
      @NonNull TextView currentPosition, @NonNull TextView duration, @NonNull FrameLayout forwardFL,
      @NonNull TextView forwardTV, @NonNull ImageView miniPlayerClose,
      @NonNull ImageView miniPlayerPause, @NonNull ImageView miniPlayerThumbnail,
      @NonNull TextView miniPlayerTitle, @NonNull ImageView minimizePlayer, @NonNull ImageView next,
      @NonNull ImageView openChapters, @NonNull ImageView openQueue, @NonNull ImageView openVideo,
      @NonNull MaterialButton playPause, @NonNull ImageView playbackOptions,
      @NonNull SingleViewTouchableMotionLayout playerMotionLayout, @NonNull ImageView prev,
      @NonNull ProgressBar progress, @NonNull FrameLayout rewindFL, @NonNull TextView rewindTV,
      @NonNull ImageView showMore, @NonNull ImageView sleepTimer,
      @NonNull ShapeableImageView thumbnail, @NonNull Slider timeBar, @NonNull TextView title,
      @NonNull TextView uploader, @NonNull LinearLayout volumeControls,
      @NonNull ImageView volumeImageView, @NonNull ProgressBar volumeProgressBar,
      @NonNull TextView volumeTextView) {
    this.rootView = rootView;
    this.audioPlayerContainer = audioPlayerContainer;
    this.autoPlay = autoPlay;
    this.currentPosition = currentPosition;
    this.duration = duration;
    this.forwardFL = forwardFL;
    this.forwardTV = forwardTV;
    this.miniPlayerClose = miniPlayerClose;
    this.miniPlayerPause = miniPlayerPause;
    this.miniPlayerThumbnail = miniPlayerThumbnail;
    this.miniPlayerTitle = miniPlayerTitle;
    this.minimizePlayer = minimizePlayer;
    this.next = next;
    this.openChapters = openChapters;
    this.openQueue = openQueue;
    this.openVideo = openVideo;
    this.playPause = playPause;
    this.playbackOptions = playbackOptions;
    this.playerMotionLayout = playerMotionLayout;
    this.prev = prev;
    this.progress = progress;
    this.rewindFL = rewindFL;
    this.rewindTV = rewindTV;
    this.showMore = showMore;
    this.sleepTimer = sleepTimer;
    this.thumbnail = thumbnail;
    this.timeBar = timeBar;
    this.title = title;
    this.uploader = uploader;
    this.volumeControls = volumeControls;
    this.volumeImageView = volumeImageView;
    this.volumeProgressBar = volumeProgressBar;
    this.volumeTextView = volumeTextView;
  }

  /**
   * Returns the root only as View, as the interface declares; the rootView field keeps the motion
   * layout type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
