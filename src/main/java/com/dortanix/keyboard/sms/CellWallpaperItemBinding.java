/*
 * Binds one wallpaper cell without generated code. inflate builds the layout and looks up its two
 * views, setUiModel only stores the model, and executePendingBindings loads the wallpaper's image
 * into the preview. It passes the image with one fixed prefix, so a later change to the model
 * shows only after another executePendingBindings call.
 */
package com.dortanix.keyboard.sms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortanix.keyboard.sms.model.WallpaperModel;
import com.dortanix.keyboard.sms.utils.ImageExtKt;

/**
 * Binds a wallpaper to cell_wallpaper_item: the preview shows the wallpaper's preview image.
 */
public class CellWallpaperItemBinding extends ViewDataBinding {
  /**
   * Passed where the theme cell passes each theme's own directory, so every wallpaper uses this
   * one prefix; its slash is percent-encoded as %2F.
   */
  private static final String PREVIEW_PATH = "root_wallpaper%2Fpreview_";

  @NonNull
  public final View container;

  @NonNull
  public final ImageView preview;

  @Nullable
  private WallpaperModel uiModel;

  private CellWallpaperItemBinding(@NonNull View root) {
    super(root);
    this.container = root.findViewById(R.id.container);
    this.preview = root.findViewById(R.id.preview);
  }

  @Nullable
  public WallpaperModel getUiModel() {
    return uiModel;
  }

  public void setUiModel(@Nullable WallpaperModel uiModel) {
    this.uiModel = uiModel;
  }

  @Override
  public void executePendingBindings() {
    // A null model leaves the preview showing whatever image it already had.
    if (uiModel != null) {
      ImageExtKt.setImageUrlOrUri(preview, uiModel.getImage(), null, PREVIEW_PATH);
    }
  }

  @NonNull
  public static CellWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new CellWallpaperItemBinding(inflater.inflate(R.layout.cell_wallpaper_item, parent, attachToParent));
  }
}
