/*
 * Binds the ad_unified layout, which shows a native ad: a ConstraintLayout root containing a
 * UnifiedNativeAdView, a card, two LinearLayouts, a shadow view, and text and image views for
 * headline, body, advertiser, store and icons. bind checks eleven ids in a fixed order and stops
 * at the first one not found, throwing a NullPointerException with its resource name. containerAd
 * is not looked up; it is taken from the root itself. The finished holder exposes each child as a
 * final field for the code that fills in the ad.
 */
package com.dortanix.keyboard.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortanix.keyboard.sms.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class AdUnifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  /**
   * Despite its name this is a TextView, bound from id adIcon; adAppIcon is the ImageView.
   */
  @NonNull
  public final TextView adIcon;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final CardView cardContainer;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching, so the layout
   * root fills this role.
   */
  @NonNull
  public final ConstraintLayout containerAd;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final LinearLayout rlbutton;

  /**
   * Typed as a plain View, so any view type carrying the shadow id satisfies its lookup.
   */
  @NonNull
  public final View shadow;

  private AdUnifiedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adHeadline,
      @NonNull TextView adIcon, @NonNull TextView adStore, @NonNull UnifiedNativeAdView adView,
      @NonNull CardView cardContainer, @NonNull ConstraintLayout containerAd,
      @NonNull LinearLayout rlContent, @NonNull LinearLayout rlbutton, @NonNull View shadow) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStore = adStore;
    this.adView = adView;
    this.cardContainer = cardContainer;
    this.containerAd = containerAd;
    this.rlContent = rlContent;
    this.rlbutton = rlbutton;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.ad_unified, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // findViewById is generic here. A view with the right id but the wrong type makes the
    // assignment throw ClassCastException instead of reaching the missing-id error.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adIcon;
      TextView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.ad_view;
      UnifiedNativeAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused, so containerAd can never cause the missing-id
      // error. A root of another type fails this cast with ClassCastException. id still holds
      // card_container, but it is reassigned before the next check.
      ConstraintLayout containerAd = (ConstraintLayout) rootView;

      id = R.id.rlContent;
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlbutton;
      LinearLayout rlbutton = rootView.findViewById(id);
      if (rlbutton == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as containerAd.
      return new AdUnifiedBinding((ConstraintLayout) rootView, adAdvertiser, adAppIcon, adBody,
          adHeadline, adIcon, adStore, adView, cardContainer, containerAd, rlContent, rlbutton,
          shadow);
    }
    // id holds the first failed lookup. For example, if rlContent is absent, the message ends with
    // id/rlContent and the later rlbutton and shadow checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
