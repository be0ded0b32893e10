package com.xc.vpnc.response

/**
 * data is the stored image's address, which edit-profile later sends as image_path.
 */
data class UploadFileResponse(
    val `data`: String?
)
