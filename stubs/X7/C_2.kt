// Stands in for kotlinx.coroutines.flow.MutableStateFlow under its minified name; is one.
package X7

import kotlinx.coroutines.flow.MutableStateFlow

interface C_2 : Q_2, MutableStateFlow<Any?>
