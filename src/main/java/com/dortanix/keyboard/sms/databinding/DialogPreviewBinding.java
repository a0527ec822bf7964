/*
 * Binds dialog_preview, whose root is a CardView containing: a title; portrait and landscape
 * preview images; a preview video container; an offer section; apply, close_icon and google_icon
 * buttons; and a view with id limit. bind looks up all nine ids in a fixed order. The first
 * missing one ends the search with a NullPointerException naming it. Otherwise the private
 * constructor stores each view in a final field and keeps the root as a CardView. Both inflate
 * overloads end in bind.
 */
package com.dortanix.keyboard.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortanix.keyboard.sms.R;

public final class DialogPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton apply;

  @NonNull
  public final AppCompatImageButton closeIcon;

  @NonNull
  public final AppCompatImageButton googleIcon;

  /**
   * Typed as a plain View, so its lookup accepts any view type with id limit.
   */
  @NonNull
  public final View limit;

  /**
   * A ConstraintLayout nested inside the CardView root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout offer;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final AppCompatImageView previewLandscape;

  @NonNull
  public final RelativeLayout previewVideo;

  @NonNull
  public final AppCompatTextView title;

  private DialogPreviewBinding(@NonNull CardView rootView, @NonNull AppCompatButton apply,
      @NonNull AppCompatImageButton closeIcon, @NonNull AppCompatImageButton googleIcon,
      @NonNull View limit, @NonNull ConstraintLayout offer, @NonNull AppCompatImageView preview,
      @NonNull AppCompatImageView previewLandscape, @NonNull RelativeLayout previewVideo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.closeIcon = closeIcon;
    this.googleIcon = googleIcon;
    this.limit = limit;
    this.offer = offer;
    this.preview = preview;
    this.previewLandscape = previewLandscape;
    this.previewVideo = previewVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // The order here decides which id is reported when several are missing. For example, if offer
    // and title are both absent, only offer is named.
    missingId: {
      id = R.id.apply;
      AppCompatButton apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageButton closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.google_icon;
      AppCompatImageButton googleIcon = rootView.findViewById(id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.limit;
      View limit = rootView.findViewById(id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.offer;
      // If the view with id offer is not a ConstraintLayout, the assignment throws
      // ClassCastException, a different failure from the missing-id error.
      ConstraintLayout offer = rootView.findViewById(id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_landscape;
      AppCompatImageView previewLandscape = rootView.findViewById(id);
      if (previewLandscape == null) {
        break missingId;
      }

      id = R.id.preview_video;
      RelativeLayout previewVideo = rootView.findViewById(id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A layout with another root type fails here with ClassCastException, even after every child
      // is found.
      return new DialogPreviewBinding((CardView) rootView, apply, closeIcon, googleIcon, limit,
          offer, preview, previewLandscape, previewVideo, title);
    }
    // id holds the last lookup attempted, which is the one that failed, so the message ends with
    // its name, for example id/preview_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
