/*
 * Replaces Application.attach for every test so each app starts as in a fresh process. It clears
 * two static singletons by reflection, installs the in-memory keystore, and only then runs the
 * real attach through a reflector marked Direct. Anything the app builds during attach therefore
 * sees the cleared singletons and the installed keystore.
 */
package device

import android.app.Application
import android.content.Context
import androidx.startup.AppInitializer
import keystore.AndroidKeyStore
import org.brivivia.auth.LykuAuthManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric's Application shadow for every test (robolectric.properties): the device's part before the
 * app is attached. Each test's app starts in a new process, as on a device: no component initialized and no
 * sign-in manager made by an earlier test's app, and the device's keystore there (in memory).
 */
@Implements(Application::class)
open class NewAppProcess : ShadowApplication() {
    /**
     * Robolectric sets this to the application instance being shadowed.
     */
    @RealObject
    protected lateinit var real: Application

    @Implementation
    protected fun attach(context: Context) {
        // The field names must match the private static fields. If one is renamed,
        // getDeclaredField throws NoSuchFieldException and every test fails at start. set(null,
        // null) targets the static field.
        for ((type, singleton) in listOf(AppInitializer::class.java to "sInstance", LykuAuthManager::class.java to "instance")) {
            type.getDeclaredField(singleton).apply { isAccessible = true }.set(null, null)
        }
        AndroidKeyStore.install()
        // Direct calls the framework's own attach instead of this shadow, which would otherwise
        // call itself.
        reflector(ApplicationReflector::class.java, real).attach(context)
    }

    @ForType(Application::class)
    interface ApplicationReflector {
        @Direct
        fun attach(context: Context)
    }
}
