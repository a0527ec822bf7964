/*
 * Binds one theme cell without generated code. inflate builds the layout and looks up its two
 * views, setUiModel only stores the model, and executePendingBindings passes the theme's
 * background and directory to setImageUrlOrUri for the preview. The image changes only when
 * executePendingBindings runs after a model has been set.
 */
package com.dortanix.keyboard.sms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortanix.keyboard.sms.model.ThemeModel;
import com.dortanix.keyboard.sms.utils.ImageExtKt;

/**
 * Binds a theme to cell_theme_item: the preview shows the theme's background from its directory.
 */
public class CellThemeItemBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final ImageView preview;

  @Nullable
  private ThemeModel uiModel;

  private CellThemeItemBinding(@NonNull View root) {
    super(root);
    // Both lookups are treated as non-null, so the layout must contain both ids.
    this.container = root.findViewById(R.id.container);
    this.preview = root.findViewById(R.id.preview);
  }

  @Nullable
  public ThemeModel getUiModel() {
    return uiModel;
  }

  public void setUiModel(@Nullable ThemeModel uiModel) {
    this.uiModel = uiModel;
  }

  @Override
  public void executePendingBindings() {
    // A null model leaves the preview showing whatever image it already had.
    if (uiModel != null) {
      ImageExtKt.setImageUrlOrUri(preview, uiModel.getBackground(), null, uiModel.getDirectory());
    }
  }

  @NonNull
  public static CellThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new CellThemeItemBinding(inflater.inflate(R.layout.cell_theme_item, parent, attachToParent));
  }
}
