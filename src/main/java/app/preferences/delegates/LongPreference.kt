/*
 * Backs a Long property with a preferences entry, reading on every get so outside changes show at
 * once.
 */
package app.preferences.delegates

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Long property stored under [key] in [preferences]. */
class LongPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Long
) : ReadWriteProperty<Any?, Long> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long = preferences.getLong(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        // apply updates memory at once and writes to disk later, without reporting failure.
        preferences.edit().putLong(key, value).apply()
    }
}
