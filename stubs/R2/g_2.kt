// Stands in for coil's ImageLoader under its minified name; hands every call on to a real coil loader.
package R2

import coil.ImageLoader

class g_2(loader: ImageLoader) : ImageLoader by loader
