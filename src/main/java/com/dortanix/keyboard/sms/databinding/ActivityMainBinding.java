/*
 * Binds activity_main, a ConstraintLayout root holding an app bar, a toolbar, a floating action
 * button, a loading animation with its text, and two included sub-layouts. bind looks up seven ids
 * in a fixed order. The two includes are found as plain Views and passed to the bind of their own
 * binding classes, so mainContent and termsScreen hold nested bindings rather than views. A
 * missing id ends the lookup with a NullPointerException naming it. Otherwise every result goes to
 * the private constructor, and getRoot returns the root.
 */
package com.dortanix.keyboard.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortanix.keyboard.sms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView loadingText;

  /**
   * Nested binding for the included main_content view; its navHostFragment is reached through this
   * field.
   */
  @NonNull
  public final ContentMainBinding mainContent;

  @NonNull
  public final LTermsAndConditionsBinding termsScreen;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton fab, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView loadingText, @NonNull ContentMainBinding mainContent,
      @NonNull LTermsAndConditionsBinding termsScreen, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.loadingAnimation = loadingAnimation;
    this.loadingText = loadingText;
    this.mainContent = mainContent;
    this.termsScreen = termsScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind requires, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // Lookups run in the order below. id always holds the one being checked, so the code after the
    // block can name the missing view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.main_content;
      // The include is first found as a plain View. A missing include is reported here as
      // main_content. A missing child inside it is reported by ContentMainBinding.bind under its
      // own id, nav_host_fragment.
      View mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }
      ContentMainBinding binding_mainContent = ContentMainBinding.bind(mainContent);

      id = R.id.terms_screen;
      View termsScreen = rootView.findViewById(id);
      if (termsScreen == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind is not caught here and leaves this method as is.
      LTermsAndConditionsBinding binding_termsScreen = LTermsAndConditionsBinding.bind(termsScreen);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all seven lookups succeed.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBar, fab, loadingAnimation,
          loadingText, binding_mainContent, binding_termsScreen, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
