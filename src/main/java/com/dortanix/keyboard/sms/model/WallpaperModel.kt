/*
 * Carries one wallpaper's image name and makes it Parcelable. writeToParcel writes that single
 * string, and Creator reads it back in the same order.
 */
package com.dortanix.keyboard.sms.model

import android.os.Parcel
import android.os.Parcelable

data class WallpaperModel(val image: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
    }

    class Creator : Parcelable.Creator<WallpaperModel> {
        override fun createFromParcel(source: Parcel): WallpaperModel {
            return WallpaperModel(source.readString()!!)
        }

        override fun newArray(size: Int): Array<WallpaperModel?> {
            return arrayOfNulls<WallpaperModel>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperModel> = Creator()
    }
}
