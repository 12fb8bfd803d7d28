/*
 * Reuses the ViewModel stored under the key when it matches the descriptor; otherwise it builds
 * one through the factory and stores it under that key.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import keys.ViewModelKeys
import app.reflect.types.Descriptor

class ViewModelResolver(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val extras: CreationExtras,
) {
    fun getOrCreate(
        modelClass: Descriptor,
        key: String = ViewModelKeys.defaultKey(modelClass),
    ): ViewModel {
        val cached = store.get(key)
        if (modelClass.matches(cached)) {
            (factory as? OnRequeryFactory)?.onRequery(cached!!)
            return cached as ViewModel
        }

        // A copy of the extras carries the key, so the shared extras stay unchanged.
        val creationExtras = MutableCreationExtras(extras).apply {
            this[ViewModelKeys.ViewModelKeyExtra] = key
        }
        return createViewModel(factory, modelClass, creationExtras)
            .also { store.put(key, it) }
    }
}
