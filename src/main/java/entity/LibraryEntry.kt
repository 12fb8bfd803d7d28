/*
 * Library rows expose these for grouping, and developer can be null.
 */
package entity

/** An entry of the library, as its grouping reads it: title, platform id and developer. */
interface LibraryEntry {
    val title: String
    val platformId: String
    val developer: String?
}
