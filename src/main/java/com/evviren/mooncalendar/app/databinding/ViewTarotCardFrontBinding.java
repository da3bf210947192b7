/*
 * Gives typed access to the view_tarot_card_front layout, whose root is a CardView holding a
 * content layout, a card name text, an icon, a locked image, two plain separator views and a top
 * line image. It has the same seven child ids and types as ViewSpreadAllCardItemBinding, but a
 * different root type, so getRoot returns a CardView. inflate delegates to bind, which looks up
 * each child in declaration order and builds the holder only when all seven are found.
 */
package com.evviren.mooncalendar.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evviren.mooncalendar.app.R;

public final class ViewTarotCardFrontBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView lockedImage;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final AppCompatImageView topLine;

  private ViewTarotCardFrontBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cardName, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView lockedImage,
      @NonNull View separator1, @NonNull View separator2, @NonNull AppCompatImageView topLine) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.lockedImage = lockedImage;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTarotCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTarotCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the CardView root itself. With true, the inflater
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_tarot_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTarotCardFrontBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the code after the block, and id still holds that lookup's
    // id. For example, if icon is absent, cardName and contentLayout were found and id equals
    // R.id.icon.
    missingId: {
      id = R.id.cardName;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lockedImage;
      AppCompatImageView lockedImage = ViewBindings.findChildViewById(rootView, id);
      if (lockedImage == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.topLine;
      AppCompatImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ViewTarotCardFrontBinding((CardView) rootView, cardName, contentLayout, icon,
          lockedImage, separator1, separator2, topLine);
    }
    // getResourceName turns the int id into a readable name such as
    // com.evviren.mooncalendar.app:id/topLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
