/*
 * Binds the promo banner item layout, which is inflated straight into a caller-supplied parent.
 * The parent then serves as rootView, and its children are searched for the check mark,
 * description, image and title views. bind builds the holder only when all four are found;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

/**
 * A view binding class for the layout layout/promo_banner_item.xml.
 */
public final class PromoBannerItemBinding implements ViewBinding {
  /**
   * A plain View with no cast. It is whatever view bind received, which for inflate is the parent
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, after all four children are found.
   */
  private PromoBannerItemBinding(@NonNull View rootView, @NonNull AppCompatImageView checkMark,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the non-null parent, so the item views
    // become the parent's children.
    inflater.inflate(R.layout.promo_banner_item, parent);
    // Binds the parent rather than the inflated content, so getRoot returns the parent.
    return bind(parent);
  }

  @NonNull
  public static PromoBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.checkMark;
      // Lookup order is checkMark, desc, image, title. The first one missing decides the id in the
      // exception.
      AppCompatImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is used without a cast, so any View type can serve as the root here.
      return new PromoBannerItemBinding(rootView, checkMark, desc, image, title);
    }
    // Gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
