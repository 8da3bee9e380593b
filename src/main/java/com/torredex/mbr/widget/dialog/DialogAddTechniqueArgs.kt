/*
 * Converts the single required gotoEdit flag for DialogAddTechnique between a navigation Bundle or
 * SavedStateHandle and a typed value. All four conversions use the literal key "gotoEdit", so
 * changing it in one place breaks the round trip.
 */
package com.torredex.mbr.widget.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DialogAddTechniqueArgs(
  val gotoEdit: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("gotoEdit", this.gotoEdit)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("gotoEdit", this.gotoEdit)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DialogAddTechniqueArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(DialogAddTechniqueArgs::class.java.classLoader)
      val __gotoEdit : Boolean
      if (bundle.containsKey("gotoEdit")) {
        __gotoEdit = bundle.getBoolean("gotoEdit")
      } else {
        // A missing key throws instead of falling back to false.
        throw IllegalArgumentException("Required argument \"gotoEdit\" is missing and does not have an android:defaultValue")
      }
      return DialogAddTechniqueArgs(__gotoEdit)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DialogAddTechniqueArgs {
      val __gotoEdit : Boolean?
      if (savedStateHandle.contains("gotoEdit")) {
        __gotoEdit = savedStateHandle["gotoEdit"]
        // A SavedStateHandle can store null under an existing key, and the non-null Boolean field
        // cannot accept it.
        if (__gotoEdit == null) {
          throw IllegalArgumentException("Argument \"gotoEdit\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gotoEdit\" is missing and does not have an android:defaultValue")
      }
      return DialogAddTechniqueArgs(__gotoEdit)
    }
  }
}
