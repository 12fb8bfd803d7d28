// Stands in for kotlinx.coroutines.flow.MutableStateFlow(value) under its minified name; hands on to it.
package X7

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

object T_2 {
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    @JvmStatic
    fun a(value: Any?): C_2 = object : C_2, MutableStateFlow<Any?> by MutableStateFlow(value) {}
}
