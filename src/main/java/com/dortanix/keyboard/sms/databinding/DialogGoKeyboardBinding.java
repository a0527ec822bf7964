/*
 * Binds dialog_go_keyboard, whose root is a RelativeLayout holding a banner image, a description
 * text, and cancel and download buttons. Either inflate overload builds the tree and passes its
 * root to bind. bind finds the four children in a fixed order and stops at the first absent one
 * with a NullPointerException naming its id. On success the holder exposes each child as a final
 * field.
 */
package com.dortanix.keyboard.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortanix.keyboard.sms.R;

public final class DialogGoKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView tvDescription;

  private DialogGoKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banner,
      @NonNull Button btnCancel, @NonNull Button btnDownload, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_go_keyboard, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoKeyboardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // The buttons are typed Button. A view of another type with these ids makes the assignment
      // throw ClassCastException rather than break out to the missing-id error.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups pass.
      return new DialogGoKeyboardBinding((RelativeLayout) rootView, banner, btnCancel, btnDownload,
          tvDescription);
    }
    // If both btnCancel and btnDownload were absent, only btnCancel is named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
