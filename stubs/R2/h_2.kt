// Stands in for coil's ImageLoaderFactory under its minified name: coil's singleton gets the loader from b().
package R2

import coil.ImageLoader
import coil.ImageLoaderFactory

interface h_2 : ImageLoaderFactory {
    fun b(): g_2

    override fun newImageLoader(): ImageLoader = b()
}
