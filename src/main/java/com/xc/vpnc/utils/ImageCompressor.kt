package com.xc.vpnc.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ImageCompressor(private val context: Context) {

    /**
     * Returns null when the stream cannot be opened or holds no picture. Otherwise returns the
     * first result at or under the threshold, or the last attempt if quality hits the floor or the
     * coroutine is cancelled.
     */
    suspend fun compressImage(contentUri: Uri, compressionThreshold: Long): ByteArray? {
        return withContext(Dispatchers.IO) {

            val mimeType = context.contentResolver.getType(contentUri)

            context.contentResolver.openInputStream(contentUri)?.use { inputStream ->
                val rawByteArray = inputStream.readBytes()
                // Checks for cancellation after the full read and before decoding.
                ensureActive()
                return@withContext withContext(Dispatchers.Default) {
                    val bmp = BitmapFactory.decodeByteArray(rawByteArray, 0, rawByteArray.size)
                        ?: return@withContext null

                    this.ensureActive()
                    // Set the compress format based on mime type. Only lossy formats get smaller as
                    // quality drops, so a PNG is compressed as JPEG.
                    val format = when (mimeType) {
                        "image/jpeg" -> Bitmap.CompressFormat.JPEG
                        "image/webp" -> {
                            // WEBP_LOSSY is used on API levels above Q; older levels fall back
                            // to the deprecated WEBP constant, which is lossy below quality 100.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                Bitmap.CompressFormat.WEBP_LOSSY
                            } else {
                                @Suppress("DEPRECATION")
                                Bitmap.CompressFormat.WEBP
                            }
                        }
                        "image/jpg" -> Bitmap.CompressFormat.JPEG
                        "image/png" -> Bitmap.CompressFormat.JPEG
                        else -> Bitmap.CompressFormat.JPEG
                    }

                    // Checks compressionThreshold
                    var compressionRatio = 90
                    var byteArray: ByteArray

                    do {
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        bmp.compress(format, compressionRatio, byteArrayOutputStream)
                        byteArray = byteArrayOutputStream.toByteArray()
                        // Quality drops by about a tenth on each pass: 90, 81, 73, 66, 59 and so
                        // on. The loop stops once quality is 5 or lower.
                        compressionRatio -= (compressionRatio * 0.1).roundToInt()
                    } while (this.isActive && byteArray.size > compressionThreshold && compressionRatio > 5)

                    return@withContext byteArray
                }
            }
            null
        }
    }

}
