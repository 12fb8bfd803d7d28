// Stands in for navigation's NavController: a back stack of routes, held as state, that
// navigate and popBackStack change; the nav host shows the top entry.
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf

/** One visit of a destination: its route pattern and the arguments the navigated route filled in. */
class NavBackStackEntry(val id: Int, val destinationRoute: String, val arguments: Bundle)

class NavController {
    private val entries = mutableStateOf(emptyList<NavBackStackEntry>())
    private var routes = emptyList<String>()
    private var nextId = 0

    val currentBackStackEntry: NavBackStackEntry?
        get() = entries.value.lastOrNull()

    val previousBackStackEntry: NavBackStackEntry?
        get() = entries.value.getOrNull(entries.value.size - 2)

    /** The graph's route patterns ("systems/{metaSystem}"); the start route is shown first. */
    fun setGraph(routes: List<String>, startDestination: String) {
        this.routes = routes
        if (entries.value.isEmpty()) {
            navigate(startDestination)
        }
    }

    fun navigate(route: String) {
        val entry = routes.firstNotNullOfOrNull { match(it, route) }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
        entries.value = entries.value + entry
    }

    /** Leaves the top entry; the start entry stays. */
    fun popBackStack(): Boolean {
        // The navigation library's popBackStack also pops the start entry, leaving an empty stack;
        // here the last entry is kept and false returned.
        if (entries.value.size < 2) {
            return false
        }
        entries.value = entries.value.dropLast(1)
        return true
    }

    private fun match(pattern: String, route: String): NavBackStackEntry? {
        val names = pattern.split('/')
        val values = route.split('/')
        if (names.size != values.size) {
            return null
        }
        val arguments = Bundle()
        for ((name, value) in names.zip(values)) {
            // Only whole path segments match, and an empty segment never fills an argument; the
            // navigation library also matches query arguments.
            if (name.startsWith('{') && name.endsWith('}') && value.isNotEmpty()) {
                arguments.putString(name.substring(1, name.length - 1), Uri.decode(value))
            } else if (name != value) {
                return null
            }
        }
        return NavBackStackEntry(nextId++, pattern, arguments)
    }

    companion object {
        /** navigate(route, navOptions, navigatorExtras) with its defaults, as compiled callers call it. */
        @JvmStatic
        @JvmName("navigate\$default")
        fun navigateDefault(controller: NavController, route: String, navOptions: Any?, navigatorExtras: Any?, mask: Int, marker: Any?) {
            // navOptions and navigatorExtras are ignored, so options such as popUpTo or single top
            // have no effect here.
            controller.navigate(route)
        }
    }
}
