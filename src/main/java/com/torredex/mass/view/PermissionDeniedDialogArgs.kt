/*
 * Carries the one required permissionName argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "permissionName". Reading it back requires the key to be present
 * with a non-null value. If either check fails, IllegalArgumentException is thrown and no object
 * is built.
 */
package com.torredex.mass.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionDeniedDialogArgs(
  val permissionName: String
) : NavArgs {
  /**
   * toBundle followed by fromBundle gives back an equal instance, because this is a data class
   * with one field.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("permissionName", this.permissionName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("permissionName", this.permissionName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionDeniedDialogArgs {
      bundle.setClassLoader(PermissionDeniedDialogArgs::class.java.classLoader)
      val __permissionName : String?
      if (bundle.containsKey("permissionName")) {
        __permissionName = bundle.getString("permissionName")
        // A key that is present but holds null is also rejected, so a bundle built with
        // putString("permissionName", null) throws here.
        if (__permissionName == null) {
          throw IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permissionName\" is missing and does not have an android:defaultValue")
      }
      return PermissionDeniedDialogArgs(__permissionName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionDeniedDialogArgs {
      val __permissionName : String?
      if (savedStateHandle.contains("permissionName")) {
        // Follows the same rules as fromBundle: the key must exist and hold a non-null value.
        __permissionName = savedStateHandle["permissionName"]
        if (__permissionName == null) {
          throw IllegalArgumentException("Argument \"permissionName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permissionName\" is missing and does not have an android:defaultValue")
      }
      return PermissionDeniedDialogArgs(__permissionName)
    }
  }
}
