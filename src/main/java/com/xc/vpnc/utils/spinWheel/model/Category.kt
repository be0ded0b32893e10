/*
 * Holds one category's values as an immutable record, which SpinWheelData embeds next to its own
 * category_id field.
 */
package com.xc.vpnc.utils.spinWheel.model

/**
 * Every property is non-null and set in the primary constructor, so no Category exists with a
 * value missing.
 */
data class Category(
    val category_id: Int,
    val children: String,
    val created_at: String,
    val id: Int,
    val image: String,
    val include_in_menu: String,
    val is_active: String,
    val level: Int,
    val name_ar: String,
    val name_en: String,
    val parent_id: Int,
    val path: String,
    val position: Int,
    val updated_at: String
)
