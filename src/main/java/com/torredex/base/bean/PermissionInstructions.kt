/*
 * Holds a permission name together with its description text.
 */
package com.torredex.base.bean

data class PermissionInstructions(val name: String, val desc: String)
