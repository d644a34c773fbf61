/*
 * Holds typed references to a filter and sort sheet whose root may be one of several layout kinds,
 * chosen by an integer classId fixed at construction. The child views are kept as plain View, so
 * callers cast them to the widget type they expect, and getRoot casts the shared ViewGroup root
 * back according to classId.
 */
package com.github.torsavia.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FilterSortSheetBinding implements ViewBinding {
  // Selects which layout this shared binding class stands for.
  public final int classId;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View filterLivestreams;

  @NonNull
  public final View filterShorts;

  @NonNull
  public final View filterVideos;

  @NonNull
  public final View filters;

  @NonNull
  public final View hideWatchedCheckbox;

  @NonNull
  public final View showUpcomingCheckbox;

  @NonNull
  public final View sortRadioGroup;

  /**
   * classId is the last argument. It must match the root passed in, or getRoot() throws
   * ClassCastException.
   */
  public FilterSortSheetBinding(@NonNull ViewGroup rootView,
      @NonNull View filterLivestreams, @NonNull View filterShorts, @NonNull View filterVideos,
      @NonNull View filters, @NonNull View hideWatchedCheckbox, @NonNull View showUpcomingCheckbox,
      @NonNull View sortRadioGroup, final int classId) {
    this.classId = classId;
    this.rootView = rootView;
    this.filterLivestreams = filterLivestreams;
    this.filterShorts = filterShorts;
    this.filterVideos = filterVideos;
    this.filters = filters;
    this.hideWatchedCheckbox = hideWatchedCheckbox;
    this.showUpcomingCheckbox = showUpcomingCheckbox;
    this.sortRadioGroup = sortRadioGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Cases 0 and 2 and every other value cast to ConstraintLayout; only 1 casts to LinearLayout,
    // so a classId of 5 behaves like 0. Every branch returns the same object, and only the checked
    // type differs.
    switch (this.classId) {
      case 0:
        return (ConstraintLayout) this.rootView;
      case 1:
        return (LinearLayout) this.rootView;
      case 2:
        return (ConstraintLayout) this.rootView;
      default:
        return (ConstraintLayout) this.rootView;
    }
  }
}
