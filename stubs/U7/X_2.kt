// Stands in for kotlinx.coroutines.Deferred under its minified name; hands on to a real Deferred.
package U7

import kotlinx.coroutines.Deferred

class X_2(deferred: Deferred<Any?>) : Deferred<Any?> by deferred
