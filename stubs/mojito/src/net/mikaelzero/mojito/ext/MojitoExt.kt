// Stands in for Mojito's Kotlin extensions (net.mikaelzero.mojito.ext): open the viewer from a tapped image or list.
package net.mikaelzero.mojito.ext

// Kotlin, not Java: extension functions and receiver lambdas can't be declared in Java.

import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import net.mikaelzero.mojito.MojitoBuilder
import net.mikaelzero.mojito.ui.ImageMojitoActivity

/** Opens the viewer from one image; without builder urls it shows just [url]. */
fun ImageView.mojito(url: String, builder: MojitoBuilder.() -> Unit = {}) {
    val b = MojitoBuilder().apply(builder)
    if (b.urls == null) b.urls = listOf(url)
    ImageMojitoActivity.start(context, b)
}

/** Opens the viewer from a list of images; [imageViewId] names each item's image (kept for the open animation, which this viewer has not). */
fun RecyclerView.mojito(@IdRes imageViewId: Int, builder: MojitoBuilder.() -> Unit) {
    ImageMojitoActivity.start(context, MojitoBuilder().apply(builder))
}

/** The same, with the list given as an argument. */
fun mojito(@IdRes imageViewId: Int, recyclerView: RecyclerView, builder: MojitoBuilder.() -> Unit) = recyclerView.mojito(imageViewId, builder)
