/*
 * Opens the package-named private preferences file, so package p gives file p_preferences, the
 * same file for every caller.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

/** The app's default shared preferences. */
object SharedPreferencesHelper {
    fun getSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
}
