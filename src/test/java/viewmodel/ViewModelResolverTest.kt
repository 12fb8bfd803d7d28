/*
 * Checks ViewModelResolver.getOrCreate against a real ViewModelStore and a factory that records
 * what it is asked. A lookup with no key uses ViewModelKeys.defaultKey. A model already stored
 * under the key with the same class comes back and is passed to onRequery, while one of another
 * class is replaced by a new instance. A failed create leaves the store untouched. Each resolver()
 * shares the test's store and factory, so state carries over between calls within one test.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.reflect.types.ClassDescriptor
import keys.ViewModelKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelResolverTest {
    class First : ViewModel()
    class Second : ViewModel()

    private val baseKey = object : CreationExtras.Key<String> {}
    private val store = ViewModelStore()
    private val requeried = mutableListOf<ViewModel>()
    private val created = mutableListOf<CreationExtras>()

    /**
     * Records every model handed to onRequery and the extras of every create, and builds models
     * through their no-argument constructors.
     */
    private val factory = object : ViewModelProvider.OnRequeryFactory(), ViewModelProvider.Factory {
        override fun onRequery(viewModel: ViewModel) {
            requeried += viewModel
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            created += extras
            return modelClass.getConstructor().newInstance()
        }
    }

    /**
     * Every resolver gets base extras holding baseKey = "base", which creation must pass through
     * to the factory.
     */
    private fun resolver() = ViewModelResolver(store, factory, MutableCreationExtras().apply { this[baseKey] = "base" })

    @Test
    fun modelIsReusedByKeyAndReplacedWhenTheClassDiffers() {
        val first = resolver().getOrCreate(ClassDescriptor(First::class.java))
        val key = ViewModelKeys.defaultKey(ClassDescriptor(First::class.java))
        // For the nested class First, the key is the default-key prefix plus the dotted nested
        // name, with no "$".
        assertEquals("androidx.lifecycle.ViewModelProvider.DefaultKey:viewmodel.ViewModelResolverTest.First", key)
        assertSame(first, store.get(key))
        // The extras given to create carry the resolver's key as well as the base entry.
        assertEquals(key, created.single()[ViewModelKeys.ViewModelKeyExtra])
        assertEquals("base", created.single()[baseKey])

        // A second lookup of the same class returns the stored instance, calls onRequery once and
        // creates nothing.
        assertSame(first, resolver().getOrCreate(ClassDescriptor(First::class.java)))
        assertEquals(listOf(first), requeried)
        assertEquals(1, created.size)

        // Under the same key, a different class gets a new Second that replaces First in the
        // store; the replacement is not requeried.
        val second = resolver().getOrCreate(ClassDescriptor(Second::class.java), key)
        assertTrue(second is Second)
        assertSame(second, store.get(key))
        assertEquals(1, requeried.size)
    }

    @Test
    fun anonymousClassHasNoDefaultKey() {
        val anonymous = object : ViewModel() {}
        // An anonymous class has no canonical name (Class.getCanonicalName gives null), and
        // defaultKey must reject it with IllegalArgumentException.
        assertTrue(runCatching { ViewModelKeys.defaultKey(ClassDescriptor(anonymous.javaClass)) }
            .exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun failedCreationStoresNothing() {
        // A Factory that overrides nothing falls back to lifecycle's default create, which throws
        // UnsupportedOperationException.
        val resolver = ViewModelResolver(store, object : ViewModelProvider.Factory {}, CreationExtras.Empty)
        assertTrue(runCatching { resolver.getOrCreate(ClassDescriptor(First::class.java), "k") }
            .exceptionOrNull() is UnsupportedOperationException)
        assertNull(store.get("k"))
    }
}
