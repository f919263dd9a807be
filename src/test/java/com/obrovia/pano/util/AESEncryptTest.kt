/*
 * Builds an AES key from a SHA1PRNG of the SUN provider seeded with "k", seals a parameter string
 * with AES/ECB/PKCS5Padding and encodes it in Base64. Pano's fishStitch must take that text and
 * return 0. AESEncrypt's own encrypt and decrypt must round-trip the same string. Naming the SUN
 * and SunJCE providers pins the JDK implementations, where a SHA1PRNG seeded before first use
 * gives the same bytes every time, so the key is fixed by the seed.
 */
package com.obrovia.pano.util

import com.obrovia.pano.Pano
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

/** Camera parameters sealed with the key a seeded SHA1PRNG gives are read where SHA1PRNG ignores its seed (Conscrypt, as on Android). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AESEncryptTest {
    @Test
    fun parametersSealedWithTheSeededKeyAreRead() {
        val seeded = SecureRandom.getInstance("SHA1PRNG", "SUN").apply { setSeed("k".toByteArray()) }
        val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(128, seeded) }.generateKey()
        val params = "0.1,0.2,0.3,1000,960,960,200,1.5"
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding", "SunJCE").apply { init(Cipher.ENCRYPT_MODE, key) }
        val sealed = Base64.getEncoder().encodeToString(cipher.doFinal(params.toByteArray()))
        assertEquals(0, Pano("k", Pano.DES_TYPE_AES256).fishStitch(sealed, listOf(), 56, "", false, false, "", 3))
        assertEquals(params, AESEncrypt.decrypt(AESEncrypt.encrypt(params, "k"), "k"))
    }
}
