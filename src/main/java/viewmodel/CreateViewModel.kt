package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.viewmodel.CreationExtras
import app.reflect.types.Descriptor

/** Creates a model of [modelClass] through [factory], handing it [extras]. */
@Suppress("UNCHECKED_CAST")
internal fun createViewModel(factory: Factory, modelClass: Descriptor, extras: CreationExtras): ViewModel =
    factory.create(modelClass.jClass as Class<ViewModel>, extras)
