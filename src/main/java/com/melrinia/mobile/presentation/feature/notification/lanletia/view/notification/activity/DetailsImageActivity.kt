package com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.squareup.picasso.Picasso

/**
 * An image VSK notification full screen: the image at KEY_IMAGE_URL, entering through the shared
 * transition named KEY_TRANSITION_NAME; a tap closes it.
 */
class DetailsImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { supportFinishAfterTransition() }
        }
        ViewCompat.setTransitionName(image, intent.getStringExtra("KEY_TRANSITION_NAME"))
        setContentView(image)
        intent.getStringExtra("KEY_IMAGE_URL")?.let { Picasso.get().load(it).into(image) }
    }
}
