// Stands in for kotlinx.coroutines.flow.StateFlow under its minified name; is one.
package X7

import kotlinx.coroutines.flow.StateFlow

interface Q_2 : StateFlow<Any?>
