package imageloading

import android.content.Context
import coil.ImageLoader

object ImageLoaderProvider {
    fun createImageLoader(context: Context): R2.g_2 = R2.g_2(ImageLoader.Builder(context).build())
}
