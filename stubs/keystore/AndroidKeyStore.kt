// Stands in for the device's Android keystore (JCA provider "AndroidKeyStore"): AES keys kept in memory or in the host's file; installed by the host.
package keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Base64
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The provider MasterKey and Tink look up by name: `KeyStore.getInstance("AndroidKeyStore")` holds the
 * keys that `KeyGenerator.getInstance("AES", "AndroidKeyStore")` makes under a KeyGenParameterSpec's
 * alias. Keys are plain AES keys, so AES/GCM ciphers from the JDK encrypt with them. Given a file, the
 * keys outlive the process as a device's do: one `alias<TAB>base64` line each.
 */
object AndroidKeyStore : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the Android keystore") {
    private val stored: MutableMap<String, SecretKey> = Collections.synchronizedMap(mutableMapOf())
    private var file: File? = null

    init {
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
    }

    /** Adds the provider to the JVM's providers once, with the keys kept in [file] if given (loaded if it exists);
     * the host calls it before the app runs. */
    fun install(file: File? = null) {
        this.file = file
        file?.takeIf { it.exists() }?.forEachLine { line ->
            val (alias, key) = line.split('\t')
            stored[alias] = SecretKeySpec(Base64.getDecoder().decode(key), "AES")
        }
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    private fun save() {
        val lines = synchronized(stored) { stored.map { (alias, key) -> "$alias\t${Base64.getEncoder().encodeToString(key.encoded)}\n" } }
        file?.writeText(lines.joinToString(""))
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        /**
         * Gives back a plain AES key whose raw bytes can be read; keys from Android's keystore
         * keep their material inside it, and their getEncoded gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]
        override fun engineContainsAlias(alias: String) = alias in stored
        override fun engineDeleteEntry(alias: String) { stored.remove(alias); save() }
        override fun engineAliases() = Collections.enumeration(stored.keys.toList())
        override fun engineSize() = stored.size
        override fun engineIsKeyEntry(alias: String) = alias in stored
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        /**
         * Always null here; Android's keystore records when each entry was made.
         */
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key?, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the KeyGenerator")
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the KeyGenerator")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec required")
            random?.let { this.random = it }
        }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec required")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec required")

        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialized")
            val generator = KeyGenerator.getInstance("AES").apply { init(spec.keySize, random) }
            // Only the spec's key size and alias are used; Android's keystore also binds the
            // spec's purposes, block modes and padding to the key and enforces them, which this
            // stub skips.
            return generator.generateKey().also { stored[spec.keystoreAlias] = it; save() }
        }
    }
}
