/*
 * Checks ImageCompressor on files served through the app's FileProvider. Lossless PNG and WebP
 * pictures of noise must come back no larger than a quarter of their size, and bytes that are not
 * a picture give null. Native graphics mode makes Bitmap really encode and decode, so the sizes
 * come from actual compression.
 */
package com.xc.vpnc.utils

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressorTest {
    private val app = RuntimeEnvironment.getApplication()

    /** FileProvider keeps its roots in a static cache: each test has its own files folder. */
    @Before
    fun forgetFileProviderRoots() {
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun picked(name: String, bytes: ByteArray): Uri {
        // FileProvider.getUriForFile accepts only files under a root its authority maps, so the
        // file goes in the external files folder.
        val file = File(app.getExternalFilesDir(null), name).apply { writeBytes(bytes) }
        return FileProvider.getUriForFile(app, "com.xc.vpn.fileprovider", file)
    }

    /** A 256 x 256 picture of noise, stored lossless in [format]. */
    private fun noise(format: Bitmap.CompressFormat): ByteArray {
        // A fixed seed keeps the picture, and so its size and the threshold, the same on every
        // run.
        val random = Random(1)
        // OR-ing in 0xFF000000 sets full alpha so every pixel is opaque, and random colours leave
        // a lossless encoder little to shrink.
        val pixels = IntArray(256 * 256) { random.nextInt() or 0xFF000000.toInt() }
        val bitmap = Bitmap.createBitmap(pixels, 256, 256, Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().also { bitmap.compress(format, 100, it) }.toByteArray()
    }

    @Test
    fun largePngAndWebpPicturesComeUnderTheThreshold() = runBlocking {
        for ((name, format) in listOf("big.png" to Bitmap.CompressFormat.PNG, "big.webp" to Bitmap.CompressFormat.WEBP_LOSSLESS)) {
            val original = noise(format)
            // A quarter of the lossless size forces the compressor to drop detail or scale down.
            val threshold = original.size / 4L
            val compressed = ImageCompressor(app).compressImage(picked(name, original), threshold)!!
            assertTrue("$name: ${compressed.size} > $threshold", compressed.size <= threshold)
        }
    }

    @Test
    fun contentThatIsNoPictureGivesNull() = runBlocking {
        // 4096 bytes of the same value decode to no bitmap.
        assertNull(ImageCompressor(app).compressImage(picked("broken.png", ByteArray(4096) { 7 }), 1024))
    }
}
