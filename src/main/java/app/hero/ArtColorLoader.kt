/*
 * Downloads the image at a URL through Coil and picks one accent color from it with Palette,
 * returning it as an ARGB int, or null when the load fails or gives no bitmap.
 */
package app.hero

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.palette.graphics.Palette
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

internal class ArtColorLoader(private val context: Context, private val url: String) {

    suspend fun load(): Int? {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        val result = Coil.imageLoader(context).execute(request)
        val bitmap = (result as? SuccessResult)
            ?.drawable
            ?.let { it as? BitmapDrawable }
            ?.bitmap
            ?: return null
        val palette = Palette.from(bitmap).generate()
        return palette.vibrantSwatch?.rgb ?: palette.dominantSwatch?.rgb
    }
}
