/*
 * Holds the root LinearLayout of the promo banner items layout and its seven PromoBannerItemView
 * children. inflate creates the layout without attaching it, adds it to the parent when asked, and
 * passes the root to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all seven are found. The first absent child stops the lookup with a
 * NullPointerException that names that child's resource id, so the layout and this class must keep
 * the same ids.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;
import com.evviren.mooncalendar.app.ui.calendar.PromoBannerItemView;

/**
 * A view binding class for the layout layout/layout_promo_banner_items.xml.
 */
public final class LayoutPromoBannerItemsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. It is kept private so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PromoBannerItemView item1;

  @NonNull
  public final PromoBannerItemView item2;

  @NonNull
  public final PromoBannerItemView item3;

  @NonNull
  public final PromoBannerItemView item4;

  @NonNull
  public final PromoBannerItemView item5;

  @NonNull
  public final PromoBannerItemView item6;

  @NonNull
  public final PromoBannerItemView item7;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutPromoBannerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull PromoBannerItemView item1, @NonNull PromoBannerItemView item2,
      @NonNull PromoBannerItemView item3, @NonNull PromoBannerItemView item4,
      @NonNull PromoBannerItemView item5, @NonNull PromoBannerItemView item6,
      @NonNull PromoBannerItemView item7) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoBannerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoBannerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself rather than
    // the parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_promo_banner_items, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoBannerItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.item1;
      // findChildViewById searches the root's descendants for the id. The children are checked in
      // order item1 to item7.
      PromoBannerItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PromoBannerItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PromoBannerItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PromoBannerItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      PromoBannerItemView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      PromoBannerItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      PromoBannerItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new LayoutPromoBannerItemsBinding((LinearLayout) rootView, item1, item2, item3, item4,
          item5, item6, item7);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form that
    // Resources.getResourceName returns, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
