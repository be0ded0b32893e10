/*
 * Holds shared constants: three integer request codes for gallery, camera and video, and string
 * keys for intent extras about other users, bookings, chats, dates and calls. Each string key's
 * value equals its constant's name, so every key stays distinct and extras cannot overwrite one
 * another.
 */
package com.xc.vpnc.utils

/**
 * This interface describes the intent keys and request codes.
 */
interface IntentConstant {
    companion object {
        const val GALLERY = 1111
        const val CAMERA = 2222
        const val VIDEO = 3333
        const val OTHER_USER_ID = "OTHER_USER_ID"
        const val BOOKING_ID = "BOOKING_ID"
        const val OTHER_USER_NAME: String = "OTHER_USER_NAME"
        const val OTHER_USER_IMAGE: String = "OTHER_USER_IMAGE"
        const val FRIEND_NAME: String = "FRIEND_NAME"
        const val DATE: String = "DATE"
        const val AGORA_TOKEN: String = "AGORA_TOKEN"
        const val AGORA_CHANNEL_NAME: String = "AGORA_CHANNEL_NAME"
        const val CALLING_FULL_NAME: String = "CALLING_FULL_NAME"
        const val AGORA_CALLING_MODE: String= "AGORA_CALLING_MODE"
        const val CALL_STATUS: String="CALL_STATUS"
        const val CHAT_ID="CHAT_ID"
        const val IS_GROUP_CALL: String="IS_GROUP_CALL"
        const val AGORA_UID: String ="AGORA_UID"
    }
}
