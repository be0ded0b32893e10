/*
 * Holds one intro page's image (loaded by Glide as a resource id), title and description.
 */
package com.xc.vpnc.adapter

data class IntroData(
    val image: Int,
    val title: String,
    val desc: String
)
