/*
 * Builds the key a ViewModel is stored under and exposes the extra that passes that key to a
 * factory.
 */
package keys

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.reflect.types.Descriptor

object ViewModelKeys {
    private const val DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey"

    /** The extra that tells a factory the store key of the model it creates. */
    val ViewModelKeyExtra: CreationExtras.Key<String> = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY

    /** The store key of a model class: its full name after the default key prefix. */
    fun defaultKey(modelClass: Descriptor): String {
        // A null description makes requireNotNull throw IllegalArgumentException. A class
        // described as a.B gets "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B".
        val name = requireNotNull(modelClass.describe()) { "Local and anonymous classes can not be ViewModels" }
        return "$DEFAULT_KEY:$name"
    }
}
