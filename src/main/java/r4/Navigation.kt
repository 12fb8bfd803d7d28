/*
 * Navigates by a MainRoutes value, passing on its route string.
 */
package r4

import com.pelreno.lemuroid.app.mobile.feature.main.MainRoutes
import androidx.navigation.NavController

fun NavController.navigate(route: MainRoutes) = navigate(route.route)
