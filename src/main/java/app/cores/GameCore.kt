/*
 * Holds a core's name; getCoreName returns it unchanged.
 */
package app.cores

/** An emulator core; [name] is also the folder its saves are kept in. */
data class GameCore(val name: String) {
    fun getCoreName(): String = name
}
