/*
 * An immutable pair of a success flag and a message, with data-class equality.
 */
package com.torredex.common.bean

data class UploadAvatarResult(val success: Boolean, val msg: String)
