/*
 * Stores a password encrypted under an AndroidKeyStore AES key that needs user authentication, and
 * recovers it after a biometric prompt. initKeys must run first. It stores one generated key under
 * two aliases, one for encrypting and one for decrypting. encrypt prompts, then saves a Base64
 * blob of the IV and ciphertext to shared preferences. decrypt parses that blob, rebuilds the
 * cipher with the saved IV, prompts, and returns the UTF-8 text. Both paths go through showPrompt,
 * because the keys can only be used on a cipher unlocked by a successful authentication.
 */
package com.garbefen.account.profile

import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.garbefen.utils.SharedPrefsHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

class BiometricsHelper(var context: FragmentActivity) {

    /**
     * The transformation must match the block mode and padding set in KeyProtection, or init is
     * refused. The IV must be the exact one produced during encryption, or the output or padding
     * check fails.
     */
    private fun getDecryptCipher(secretKey: Key, ivSpec: IvParameterSpec): Cipher {
        val transformation =
            "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}"
        return Cipher.getInstance(transformation).apply {
            init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
        }
    }

    private fun getEncryptCipher(secretKey: Key): Cipher {
        val transformation =
            "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}"
        return Cipher.getInstance(transformation).apply {
            // No IV is passed, so the provider generates one. It is read back through
            // cipher.iv after encryption. A key that can't initialise the cipher throws to the
            // caller instead of reaching the prompt.
            init(Cipher.ENCRYPT_MODE, secretKey)
        }
    }

    /**
     * Wrapping the cipher in a CryptoObject binds the authentication to this cipher instance. Only
     * a successful doFinal reaches onSuccess, which runs on the main executor. Cancel, error or a
     * failed fingerprint produce no callback to the caller.
     */
    private fun showPrompt(cipher: Cipher, data: ByteArray, onSuccess: (ByteArray) -> Unit) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle("Autentificare biometrică")
            .setSubtitle("Accesează-ți contul Allianz-Țiriac").setNegativeButtonText("Înapoi")
            .build()

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                errString.toString()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                val c = result.cryptoObject?.cipher!!
                try {
                    val resultCipher = c.doFinal(data)
                    onSuccess(resultCipher)

                } catch (_: Exception) {
                }
            }
        }

        BiometricPrompt(
            context, ContextCompat.getMainExecutor(context), callback
        ).apply {
            authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    /**
     * Because no validity duration is set, each use of either key needs its own authentication
     * through a CryptoObject. Calling this again replaces both entries with a new key, so a blob
     * saved under the old key can no longer be decrypted.
     */
    fun initKeys() {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        keyGenerator.init(128)
        val secretKey = keyGenerator.generateKey()

        KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
            setEntry(
                "encrypt_key",
                KeyStore.SecretKeyEntry(secretKey),
                KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true).build()
            )

            setEntry(
                "decrypt_key",
                KeyStore.SecretKeyEntry(secretKey),
                KeyProtection.Builder(KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true).build()
            )
        }
    }

    /**
     * Only failures before the prompt reach this catch, such as a missing key or missing or
     * malformed data. Those turn biometrics off in preferences and call onError.
     */
    fun decrypt(onSuccess: (String) -> Unit, onError: () -> Unit) {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
            }

            val secretKey = keyStore.getKey("decrypt_key", null)

            // Stored layout: IV size, data size, IV bytes, encrypted bytes
            val stream =
                ByteArrayInputStream(Base64.decode(SharedPrefsHelper.getBiometricsData(), 0))

            // Each size occupies a single byte, matching the single write calls in encrypt.
            val ivSize = stream.read()
            val encryptedSize = stream.read()
            val iv = ByteArray(ivSize)
            stream.read(iv)

            val encrypted = ByteArray(encryptedSize)
            stream.read(encrypted)

            val cipher = getDecryptCipher(secretKey!!, IvParameterSpec(iv))

            showPrompt(cipher, encrypted) { onSuccess(String(it, Charsets.UTF_8)) }
        } catch (_: Exception) {
            SharedPrefsHelper.saveUseBiometrics(false)
            onError()
        }
    }

    /**
     * There is no catch here. If initKeys has not run, getKey returns null and the !! throws to
     * the caller before any prompt appears.
     */
    fun encrypt(pass: String, onSuccess: () -> Unit) {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }

        val secretKey = keyStore.getKey("encrypt_key", null)

        val cipher = getEncryptCipher(secretKey!!)

        // The IV is read from the cipher after doFinal; it was generated when the cipher was
        // initialised.
        showPrompt(cipher, pass.toByteArray(Charsets.UTF_8)) { resultCipher ->
            val iv = cipher.iv
            val stream = ByteArrayOutputStream()
            // For example, a 7-byte password under AES-CBC with PKCS7 padding gives a 16-byte IV
            // and 16 bytes of ciphertext. The blob is then 16, 16, then 32 bytes of data, 34 bytes
            // in all.
            stream.write(iv.size)
            stream.write(resultCipher.size)
            stream.write(iv)
            stream.write(resultCipher)

            // Flag 0 is the default Base64 mode, and decrypt decodes with the same flag.
            val dataString = Base64.encodeToString(stream.toByteArray(), 0)
            SharedPrefsHelper.saveBiometricsData(dataString)
            onSuccess()
        }
    }
}
