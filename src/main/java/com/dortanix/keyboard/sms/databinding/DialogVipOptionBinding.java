/*
 * Binds dialog_vip_option, a CardView root holding a title, an offer ConstraintLayout and two
 * image buttons, huaweiStore and playStore. bind finds the four children in a fixed order and
 * throws a NullPointerException naming the first missing id. On success every child is held in a
 * final field. The layout shares the offer and title ids with dialog_preview, but each bind
 * searches only under its own root, so the ids do not clash.
 */
package com.dortanix.keyboard.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortanix.keyboard.sms.R;

public final class DialogVipOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton huaweiStore;

  @NonNull
  public final ConstraintLayout offer;

  @NonNull
  public final ImageButton playStore;

  @NonNull
  public final TextView title;

  private DialogVipOptionBinding(@NonNull CardView rootView, @NonNull ImageButton huaweiStore,
      @NonNull ConstraintLayout offer, @NonNull ImageButton playStore, @NonNull TextView title) {
    this.rootView = rootView;
    this.huaweiStore = huaweiStore;
    this.offer = offer;
    this.playStore = playStore;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_vip_option, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOptionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // Checked in the order huawei_store, offer, play_store, title; id always holds the current one
    // for the error message.
    missingId: {
      id = R.id.huawei_store;
      ImageButton huaweiStore = rootView.findViewById(id);
      if (huaweiStore == null) {
        break missingId;
      }

      id = R.id.offer;
      ConstraintLayout offer = rootView.findViewById(id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.play_store;
      ImageButton playStore = rootView.findViewById(id);
      if (playStore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DialogVipOptionBinding((CardView) rootView, huaweiStore, offer, playStore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
