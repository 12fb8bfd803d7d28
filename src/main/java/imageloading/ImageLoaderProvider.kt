/*
 * Each call builds a new Coil ImageLoader with default settings.
 */
package imageloading

import android.content.Context
import coil.ImageLoader

object ImageLoaderProvider {
    fun createImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()
}
