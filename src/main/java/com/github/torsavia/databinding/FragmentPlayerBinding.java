/*
 * Finds and holds typed references to the views of a video player screen whose root is a
 * SingleViewTouchableMotionLayout. The static bind method walks the given root and looks up each
 * child by resource id. It then either builds the binding from the found views or, on the first
 * required id with no match, throws a NullPointerException naming that id. The constructor only
 * stores its arguments in same-named final fields, and getRoot returns the root with its concrete
 * type. Because bind casts the root, it must be called with a view of that motion layout type.
 */
package com.github.torsavia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.torsavia.ui.views.AutoplayCountdownView;
import com.github.torsavia.ui.views.DescriptionLayout;
import com.github.torsavia.ui.views.DoubleTapOverlay;
import com.github.torsavia.ui.views.DrawableTextView;
import com.github.torsavia.ui.views.OnlinePlayerView;
import com.github.torsavia.ui.views.PlayerGestureControlsView;
import com.github.torsavia.ui.views.SingleViewTouchableMotionLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.joker.torsavia.R;


public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  public final SingleViewTouchableMotionLayout rootView;

  @NonNull
  public final AutoplayCountdownView autoplayCountdown;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton commentsToggle;

  @NonNull
  public final DescriptionLayout descriptionLayout;

  @NonNull
  public final DoubleTapOverlay doubleTapOverlay;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final OnlinePlayerView player;

  @NonNull
  public final LinearLayout playerChannel;

  @NonNull
  public final ShapeableImageView playerChannelImage;

  @NonNull
  public final TextView playerChannelName;

  @NonNull
  public final TextView playerChannelSubCount;

  @NonNull
  public final PlayerGestureControlsView playerGestureControlsView;

  /**
   * When the binding is built through bind, this holds the same object as rootView, since bind
   * passes the cast root for both.
   */
  @NonNull
  public final SingleViewTouchableMotionLayout playerMotionLayout;

  @NonNull
  public final MaterialButton playerSubscribe;

  @NonNull
  public final MaterialButton relPlayerBackground;

  @NonNull
  public final MaterialButton relPlayerDownload;

  @NonNull
  public final MaterialButton relPlayerExternalPlayer;

  @NonNull
  public final MaterialButton relPlayerPip;

  @NonNull
  public final MaterialButton relPlayerSave;

  @NonNull
  public final MaterialButton relPlayerScreenshot;

  @NonNull
  public final MaterialButton relPlayerShare;

  @NonNull
  public final RecyclerView relatedRecView;

  @NonNull
  public final DrawableTextView sbSkipBtn;

  @NonNull
  public final TextView titleTextView;

  /**
   * Twenty-five arguments bind by position, and the seven relPlayer MaterialButtons sit in a row,
   * so swapping two of them, for example relPlayerPip and relPlayerSave, compiles but binds each
   * field to the other button. No null checks are made here.
   */
  public FragmentPlayerBinding(@NonNull SingleViewTouchableMotionLayout rootView,
      @NonNull AutoplayCountdownView autoplayCountdown, @NonNull ImageView closeImageView,
      @NonNull MaterialButton commentsToggle, @NonNull DescriptionLayout descriptionLayout,
      @NonNull DoubleTapOverlay doubleTapOverlay, @NonNull ImageView playImageView,
      @NonNull OnlinePlayerView player, @NonNull LinearLayout playerChannel,
      @NonNull ShapeableImageView playerChannelImage, @NonNull TextView playerChannelName,
      @NonNull TextView playerChannelSubCount,
      @NonNull PlayerGestureControlsView playerGestureControlsView,
      @NonNull SingleViewTouchableMotionLayout playerMotionLayout,
      @NonNull MaterialButton playerSubscribe, @NonNull MaterialButton relPlayerBackground,
      @NonNull MaterialButton relPlayerDownload, @NonNull MaterialButton relPlayerExternalPlayer,
      @NonNull MaterialButton relPlayerPip, @NonNull MaterialButton relPlayerSave,
      @NonNull MaterialButton relPlayerScreenshot, @NonNull MaterialButton relPlayerShare,
      @NonNull RecyclerView relatedRecView, @NonNull DrawableTextView sbSkipBtn,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.autoplayCountdown = autoplayCountdown;
    this.closeImageView = closeImageView;
    this.commentsToggle = commentsToggle;
    this.descriptionLayout = descriptionLayout;
    this.doubleTapOverlay = doubleTapOverlay;
    this.playImageView = playImageView;
    this.player = player;
    this.playerChannel = playerChannel;
    this.playerChannelImage = playerChannelImage;
    this.playerChannelName = playerChannelName;
    this.playerChannelSubCount = playerChannelSubCount;
    this.playerGestureControlsView = playerGestureControlsView;
    this.playerMotionLayout = playerMotionLayout;
    this.playerSubscribe = playerSubscribe;
    this.relPlayerBackground = relPlayerBackground;
    this.relPlayerDownload = relPlayerDownload;
    this.relPlayerExternalPlayer = relPlayerExternalPlayer;
    this.relPlayerPip = relPlayerPip;
    this.relPlayerSave = relPlayerSave;
    this.relPlayerScreenshot = relPlayerScreenshot;
    this.relPlayerShare = relPlayerShare;
    this.relatedRecView = relatedRecView;
    this.sbSkipBtn = sbSkipBtn;
    this.titleTextView = titleTextView;
  }

  /**
   * Narrows the interface's View return type to the motion layout, which Java allows for an
   * overriding method, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public final SingleViewTouchableMotionLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must already contain the inflated player layout and must be a
   * SingleViewTouchableMotionLayout. Each lookup casts its result, so a view that is found under
   * an expected id but has another type fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup leave with break, which skips the return and falls
    // through to the error after the block; only a run of lookups with no break reaches the
    // constructor call.
    missingId: {
      RecyclerView alternativeTrendingRec = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.alternativeTrendingRec);
      // For most views, id is set before the lookup, so at the break it already names the view
      // just searched. For example, if the countdown is absent, id stays R.id.autoplay_countdown
      // and the error reports that name.
      id = R.id.autoplay_countdown;
      AutoplayCountdownView autoplayCountdown = (AutoplayCountdownView) ViewBindings.findChildViewById(rootView, R.id.autoplay_countdown);
      if (autoplayCountdown == null) {
        break missingId;
      }

      id = R.id.close_imageView;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_imageView);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.comments_toggle;
      MaterialButton commentsToggle = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.comments_toggle);
      if (commentsToggle == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      DescriptionLayout descriptionLayout = (DescriptionLayout) ViewBindings.findChildViewById(rootView, R.id.descriptionLayout);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.doubleTapOverlay;
      DoubleTapOverlay doubleTapOverlay = (DoubleTapOverlay) ViewBindings.findChildViewById(rootView, R.id.doubleTapOverlay);
      if (doubleTapOverlay == null) {
        break missingId;
      }

      // Here id is set only inside the failure branch, with the same outcome as the other pattern.
      // linLayout, main_container, optionsLL and player_scrollView are handled this way: each must
      // be present for bind to succeed, yet the binding exposes no field for any of them.
      LinearLayout linLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linLayout);
      if (linLayout == null) {
        id = R.id.linLayout;
        break missingId;
      }

      ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_container);
      if (mainContainer == null) {
        id = R.id.main_container;
        break missingId;
      }

      LinearLayout optionsLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.optionsLL);
      if (optionsLL == null) {
        id = R.id.optionsLL;
        break missingId;
      }

      id = R.id.play_imageView;
      ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_imageView);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.player;
      OnlinePlayerView player = (OnlinePlayerView) ViewBindings.findChildViewById(rootView, R.id.player);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_channel;
      LinearLayout playerChannel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.player_channel);
      if (playerChannel == null) {
        break missingId;
      }

      id = R.id.player_channelImage;
      ShapeableImageView playerChannelImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.player_channelImage);
      if (playerChannelImage == null) {
        break missingId;
      }

      id = R.id.player_channelName;
      TextView playerChannelName = (TextView) ViewBindings.findChildViewById(rootView, R.id.player_channelName);
      if (playerChannelName == null) {
        break missingId;
      }

      id = R.id.player_channelSubCount;
      TextView playerChannelSubCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.player_channelSubCount);
      if (playerChannelSubCount == null) {
        break missingId;
      }

      id = R.id.playerGestureControlsView;
      PlayerGestureControlsView playerGestureControlsView = (PlayerGestureControlsView) ViewBindings.findChildViewById(rootView, R.id.playerGestureControlsView);
      if (playerGestureControlsView == null) {
        break missingId;
      }

      // The root itself serves as playerMotionLayout. This cast runs only after the earlier
      // lookups, so a root of another type passes those checks and then fails here with
      // ClassCastException.
      SingleViewTouchableMotionLayout playerMotionLayout = (SingleViewTouchableMotionLayout) rootView;

      ScrollView playerScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.player_scrollView);
      if (playerScrollView == null) {
        id = R.id.player_scrollView;
        break missingId;
      }

      id = R.id.player_subscribe;
      MaterialButton playerSubscribe = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.player_subscribe);
      if (playerSubscribe == null) {
        break missingId;
      }

      // Each relPlayer button is required, and the first absent one in this order is the one
      // reported, even if later ones are also missing.
      id = R.id.relPlayer_background;
      MaterialButton relPlayerBackground = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.relPlayer_background);
      if (relPlayerBackground == null) {
        break missingId;
      }

      id = R.id.relPlayer_download;
      MaterialButton relPlayerDownload = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.relPlayer_download);
      if (relPlayerDownload == null) {
        break missingId;
      }

      id = R.id.relPlayer_external_player;
      MaterialButton relPlayerExternalPlayer = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.relPlayer_external_player);
      if (relPlayerExternalPlayer == null) {
        break missingId;
      }

      id = R.id.relPlayer_pip;
      MaterialButton relPlayerPip = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.relPlayer_pip);
      if (relPlayerPip == null) {
        break missingId;
      }

      id = R.id.relPlayer_save;
      MaterialButton relPlayerSave = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.relPlayer_save);
      if (relPlayerSave == null) {
        break missingId;
      }

      id = R.id.relPlayer_screenshot;
      MaterialButton relPlayerScreenshot = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.relPlayer_screenshot);
      if (relPlayerScreenshot == null) {
        break missingId;
      }

      id = R.id.relPlayer_share;
      MaterialButton relPlayerShare = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.relPlayer_share);
      if (relPlayerShare == null) {
        break missingId;
      }

      RelativeLayout relatedContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.related_container);

      id = R.id.related_rec_view;
      RecyclerView relatedRecView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.related_rec_view);
      if (relatedRecView == null) {
        break missingId;
      }

      id = R.id.sb_skip_btn;
      DrawableTextView sbSkipBtn = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.sb_skip_btn);
      if (sbSkipBtn == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null. The root is cast again here for
      // the rootView parameter, and the same object also fills playerMotionLayout.
      return new FragmentPlayerBinding((SingleViewTouchableMotionLayout) rootView,
          autoplayCountdown, closeImageView, commentsToggle, descriptionLayout, doubleTapOverlay,
          playImageView, player, playerChannel, playerChannelImage, playerChannelName,
          playerChannelSubCount, playerGestureControlsView, playerMotionLayout, playerSubscribe,
          relPlayerBackground, relPlayerDownload, relPlayerExternalPlayer, relPlayerPip,
          relPlayerSave, relPlayerScreenshot, relPlayerShare, relatedRecView, sbSkipBtn,
          titleTextView);
    }
    // Turns the recorded id into its full resource name, in package:type/entry form, for the
    // message; getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of bind never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
