/*
 * Holds typed references to the views of a home screen whose root is a FrameLayout: several titled
 * lists, each a RecyclerView paired with a TextView heading, plus refresh controls, a progress
 * indicator and an empty-state layout. The constructor stores each supplied view in the final
 * field of the same name, and getRoot returns the stored root unchanged.
 */
package com.github.torsavia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.torsavia.ui.views.CustomSwipeToRefresh;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView bookmarksRV;

  @NonNull
  public final TextView bookmarksTV;

  @NonNull
  public final MaterialButton changeInstance;

  @NonNull
  public final RecyclerView featuredRV;

  @NonNull
  public final TextView featuredTV;

  @NonNull
  public final LinearLayout nothingHere;

  @NonNull
  public final RecyclerView playlistsRV;

  @NonNull
  public final TextView playlistsTV;

  @NonNull
  public final ProgressBar progress;

  /**
   * Two refresh-related fields are distinct objects: refresh is the custom swipe-to-refresh
   * container, while refreshButton is a separate MaterialButton.
   */
  @NonNull
  public final CustomSwipeToRefresh refresh;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RecyclerView trendingRV;

  @NonNull
  public final TextView trendingTV;

  @NonNull
  public final RecyclerView watchingRV;

  @NonNull
  public final TextView watchingTV;

  /**
   * Arguments bind by position. Swapping two RecyclerView arguments, such as trendingRV and
   * watchingRV, compiles without error but makes each field refer to the other list.
   */
  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bookmarksRV,
      @NonNull TextView bookmarksTV, @NonNull MaterialButton changeInstance,
      @NonNull RecyclerView featuredRV, @NonNull TextView featuredTV,
      @NonNull LinearLayout nothingHere, @NonNull RecyclerView playlistsRV,
      @NonNull TextView playlistsTV, @NonNull ProgressBar progress,
      @NonNull CustomSwipeToRefresh refresh, @NonNull MaterialButton refreshButton,
      @NonNull ScrollView scroll, @NonNull RecyclerView trendingRV, @NonNull TextView trendingTV,
      @NonNull RecyclerView watchingRV, @NonNull TextView watchingTV) {
    this.rootView = rootView;
    this.bookmarksRV = bookmarksRV;
    this.bookmarksTV = bookmarksTV;
    this.changeInstance = changeInstance;
    this.featuredRV = featuredRV;
    this.featuredTV = featuredTV;
    this.nothingHere = nothingHere;
    this.playlistsRV = playlistsRV;
    this.playlistsTV = playlistsTV;
    this.progress = progress;
    this.refresh = refresh;
    this.refreshButton = refreshButton;
    this.scroll = scroll;
    this.trendingRV = trendingRV;
    this.trendingTV = trendingTV;
    this.watchingRV = watchingRV;
    this.watchingTV = watchingTV;
  }

  /**
   * Returns the FrameLayout root typed as View, as the interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
