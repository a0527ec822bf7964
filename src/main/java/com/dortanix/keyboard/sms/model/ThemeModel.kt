/*
 * Holds one SMS theme's settings as strings filled by Gson from the JSON keys named in the
 * @SerializedName annotations, plus a numeric rank and a preview directory. The class also
 * implements Parcelable so a theme can travel through an Android Parcel. writeToParcel writes
 * every property in constructor order, and the CREATOR companion reads them back in exactly that
 * order to rebuild the object. The init block swaps a null directory for the default preview
 * prefix whenever the constructor receives one.
 */
package com.dortanix.keyboard.sms.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ThemeModel(
        @SerializedName("image_id")
        val background: String,

        @SerializedName("package_name")
        val packageName: String,

        @SerializedName("actionbar_title_color")
        val actionBarTitleColor: String,

        @SerializedName("actionbar_title_shadow_color")
        val actionbarShadowColor: String,

        @SerializedName("status_bar")
        val statusBarColor: String,

        @SerializedName("font")
        val font: String,

        @SerializedName("inbox_bubble")
        val inboxBubble: String,

        @SerializedName("inbox_read")
        val inboxReadColor: String,

        @SerializedName("inbox_unread")
        val inboxUnreadColor: String,

        @SerializedName("bubble_out_color")
        val bubbleOutColor: String,

        @SerializedName("bubble_in_color")
        val bubbleInColor: String,

        @SerializedName("bubble_out_text_color")
        val bubbleOutTextColor: String,

        @SerializedName("bubble_out_link_text_color")
        val bubbleOutLinkTextColor: String,

        @SerializedName("bubble_in_text_color")
        val bubbleInTextColor: String,

        @SerializedName("bubble_in_link_text_color")
        val bubbleInLinkTextColor: String,

        @SerializedName("bubble_pack")
        val bubblePack: String,

        @SerializedName("compose_background")
        val composeBackground: String,

        @SerializedName("compose_text_color")
        val composeTextColor: String,

        @SerializedName("compose_hint_color")
        val composeHintColor: String,

        @SerializedName("compose_tint")
        val composeTint: String,

        @SerializedName("icons_pack")
        var iconsPack: String,

        @SerializedName("icons_background")
        val iconsOverflow: String,

        @SerializedName("icons_tint")
        val iconsTint: String,

        @SerializedName("avatar_tint_color")
        val avatarTintColor: String,

        @SerializedName("avatar_text_color")
        val avatarTextColor: String,

        @SerializedName("category")
        val category: String,

        @SerializedName("rank")
        var rank: Int = 0,

        var directory : String? = "sms_themes%2Fpreview_"

) : Parcelable {

    // Naming the companion CREATOR puts a static CREATOR field on ThemeModel, which is the field
    // Android uses to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<ThemeModel> {
        override fun createFromParcel(parcel: Parcel): ThemeModel {
            // Reads 26 strings, then one Int, then a nullable String, mirroring writeToParcel;
            // reordering either side shifts values into the wrong properties. The !! throws
            // NullPointerException if any of the first 26 strings comes back null. directory is
            // read without !!, so a null there is replaced by the default in init.
            return ThemeModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString())
        }

        /**
         * Gives the Parcel machinery an empty typed array of the requested size, to be filled when
         * a list of themes is unparceled.
         */
        override fun newArray(size: Int): Array<ThemeModel?> {
            return arrayOfNulls(size)
        }
    }

    // The default parameter value only covers an omitted argument. This block also handles an
    // explicit null, such as one read from a Parcel.
    init {
        // The preview directory starts at the default where none was passed in.
        this.directory = directory ?: "sms_themes%2Fpreview_"
    }

    // Returning 0 declares that the parceled data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(packageName)
        parcel.writeString(actionBarTitleColor)
        parcel.writeString(actionbarShadowColor)
        parcel.writeString(statusBarColor)
        parcel.writeString(font)
        parcel.writeString(inboxBubble)
        parcel.writeString(inboxReadColor)
        parcel.writeString(inboxUnreadColor)
        parcel.writeString(bubbleOutColor)
        parcel.writeString(bubbleInColor)
        parcel.writeString(bubbleOutTextColor)
        parcel.writeString(bubbleOutLinkTextColor)
        parcel.writeString(bubbleInTextColor)
        parcel.writeString(bubbleInLinkTextColor)
        parcel.writeString(bubblePack)
        parcel.writeString(composeBackground)
        parcel.writeString(composeTextColor)
        parcel.writeString(composeHintColor)
        parcel.writeString(composeTint)
        parcel.writeString(iconsPack)
        parcel.writeString(iconsOverflow)
        parcel.writeString(iconsTint)
        parcel.writeString(avatarTintColor)
        parcel.writeString(avatarTextColor)
        parcel.writeString(category)
        // rank is the 27th value written, matching the single readInt call in createFromParcel.
        // directory follows it as the 28th and last value.
        parcel.writeInt(rank)
        parcel.writeString(directory)
    }
}
