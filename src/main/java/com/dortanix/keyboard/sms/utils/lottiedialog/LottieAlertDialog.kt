/*
 * Non-cancelable dialog built through Builder. The constructor inflates view_alert_dialog, sets
 * the title and hides the description, btnNegative and btnNone. It applies any colors set on the
 * builder to the positive button, makes that button dismiss the dialog, and loops the animation
 * mapped to the builder's type. The Builder setters return the builder, so calls chain before
 * build.
 */
package com.dortanix.keyboard.sms.utils.lottiedialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.airbnb.lottie.LottieDrawable
import com.dortanix.keyboard.sms.databinding.ViewAlertDialogBinding

/**
 * Dialog over view_alert_dialog: an animation for its type, a title and a positive button.
 */
class LottieAlertDialog private constructor(builder: Builder) : Dialog(builder.context) {

    /**
     * Declared before the init block, so it is inflated before init reads it; Kotlin runs
     * initializers and init blocks in declaration order.
     */
    val binding: ViewAlertDialogBinding = ViewAlertDialogBinding.inflate(LayoutInflater.from(builder.context))

    init {
        // This must come before setContentView, because the platform refuses window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCancelable(false)
        binding.tvTitle.text = builder.title
        binding.tvDescription.visibility = View.GONE
        binding.btnNegative.visibility = View.GONE
        binding.btnNone.visibility = View.GONE
        // A color left null keeps the button's styling from the layout.
        builder.positiveButtonColor?.let { binding.btnPositive.setBackgroundColor(it) }
        builder.positiveTextColor?.let { binding.btnPositive.setTextColor(it) }
        binding.btnPositive.setOnClickListener { dismiss() }
        // getValue throws NoSuchElementException for a type missing from ANIMATIONS, and only
        // TYPE_DOWNLOADING has an entry.
        binding.lAnimation.setAnimation(ANIMATIONS.getValue(builder.type))
        binding.lAnimation.repeatCount = LottieDrawable.INFINITE
        binding.lAnimation.playAnimation()
    }

    class Builder(val context: Context, val type: Int) {
        var title: String? = null
        var positiveButtonColor: Int? = null
        var positiveTextColor: Int? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setPositiveButtonColor(color: Int) = apply { positiveButtonColor = color }

        fun setPositiveTextColor(color: Int) = apply { positiveTextColor = color }

        fun build() = LottieAlertDialog(this)
    }

    companion object {
        private val ANIMATIONS = mapOf(DialogTypes.TYPE_DOWNLOADING to "loading.json")
    }
}
