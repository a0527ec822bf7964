/*
 * Loads an image into the view, preferring a local URI over a remote storage object fetched by
 * Glide. The object name is path, then imageUrl, then ".webp": path "themes/" and imageUrl "blue"
 * give "themes/blue.webp". If neither value is usable, the view keeps its current image.
 */
package com.dortanix.keyboard.sms.utils

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ImageView.setImageUrlOrUri(imageUrl: String?, imageUri: String?, path: String?) {
    when {
        imageUri != null -> {
            setImageURI(Uri.parse(imageUri))
        }

        !imageUrl.isNullOrEmpty() -> {
            Glide.with(context)
                .load(Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/${path.orEmpty()}$imageUrl.webp?alt=media"))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
        }
    }
}
