package app.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the pictures of reviews and vehicles into their image views. */
object GlideLoader {

    @JvmStatic
    fun loadAvatar(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
