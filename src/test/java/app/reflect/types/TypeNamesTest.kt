/*
 * Tests TypeNames, which names reflection types and maps a TypeInfo (classifier plus argument
 * list) to a Java class, and ParameterizedTypeImpl, whose equality and hash code are checked
 * against the JDK's own ParameterizedType. Kind is a minimal Descriptor over a Class, and info
 * wraps a classifier and arguments in a TypeInfo that is never nullable.
 */
package app.reflect.types

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.ParameterizedType

class TypeNamesTest {
    private class Kind(private val type: Class<*>) : Descriptor {
        override fun getJClass(): Class<*> = type
        override fun label(): String = type.simpleName
        override fun matches(instance: Any?) = type.isInstance(instance)
        override fun describe(): String = type.name
    }

    private fun info(classifier: Classifier, arguments: List<Any?> = emptyList()) = object : TypeInfo {
        override fun classifier() = classifier
        override fun arguments(): List<Any?> = arguments
        override fun isNullable() = false
    }

    /**
     * Read only through reflection, to obtain a real generic field type to compare against.
     */
    @Suppress("unused")
    private val field: Map.Entry<String, List<Int>>? = null

    @Test
    fun typeNamesOfClassesArraysAndParameterizedTypes() {
        // An array class is named by its component name plus one bracket pair per dimension, and a
        // primitive by its keyword.
        assertEquals("java.lang.String[][]", TypeNames.typeName(Array<Array<String>>::class.java))
        assertEquals("int", TypeNames.typeName(Int::class.javaPrimitiveType!!))
        val entry = ParameterizedTypeImpl(Map.Entry::class.java, Map::class.java, listOf(String::class.java, IntArray::class.java))
        assertEquals("java.util.Map\$Entry<java.lang.String, int[]>", entry.typeName)
        val real = javaClass.getDeclaredField("field").genericType as ParameterizedType
        // Rebuilt from the JDK type's own raw type, owner and arguments, the copy must equal it
        // and hash the same, so both behave as one key in hash-based collections.
        val copy = ParameterizedTypeImpl(real.rawType as Class<*>, real.ownerType, real.actualTypeArguments.toList())
        assertEquals(copy, real)
        assertEquals(real.hashCode(), copy.hashCode())
    }

    @Test
    fun javaTypeOfATypeInfo() {
        assertSame(Int::class.javaPrimitiveType, TypeNames.toJavaType(info(Kind(Int::class.javaPrimitiveType!!))))
        assertSame(String::class.java, TypeNames.toJavaType(info(Kind(String::class.java))))
        val element = object : TypeArgument {}
        // An array classifier with exactly one argument maps to the array class itself. Two
        // arguments are refused with IllegalArgumentException.
        assertSame(Array<String>::class.java, TypeNames.toJavaType(info(Kind(Array<String>::class.java), listOf(element))))
        val twoArguments = runCatching { TypeNames.toJavaType(info(Kind(Array<String>::class.java), listOf(element, element))) }
        assertTrue(twoArguments.exceptionOrNull() is IllegalArgumentException)
    }

    /**
     * A bare Classifier that is no Descriptor cannot be turned into a Java type.
     */
    @Test(expected = UnsupportedOperationException::class)
    fun otherClassifiersAreRejected() {
        TypeNames.toJavaType(info(object : Classifier {}))
    }
}
