/*
 * Holds the two string arguments of the version-update dialog and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "apkUrl" and "versionName". Both readers enforce the
 * same rules. Each key must be present and its value non-null, otherwise an
 * IllegalArgumentException names the argument. The writers and readers must keep these key strings
 * identical.
 */
package com.torredex.mine.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DialogVersionUpdateArgs(
  val apkUrl: String,
  val versionName: String
) : NavArgs {
  /**
   * Inverse of fromBundle; both values are non-null Strings, so the bundle it builds passes
   * fromBundle's checks.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("apkUrl", this.apkUrl)
    result.putString("versionName", this.versionName)
    return result
  }

  /**
   * Same keys as toBundle, so fromSavedStateHandle can read the handle back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("apkUrl", this.apkUrl)
    result.set("versionName", this.versionName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DialogVersionUpdateArgs {
      // Sets the class loader before any read, so the bundle unparcels with this class's loader.
      bundle.classLoader = DialogVersionUpdateArgs::class.java.classLoader
      val __apkUrl : String?
      if (bundle.containsKey("apkUrl")) {
        __apkUrl = bundle.getString("apkUrl")
        if (__apkUrl == null) {
          throw IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"apkUrl\" is missing and does not have an android:defaultValue")
      }
      val __versionName : String?
      if (bundle.containsKey("versionName")) {
        __versionName = bundle.getString("versionName")
        if (__versionName == null) {
          throw IllegalArgumentException("Argument \"versionName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"versionName\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both checks passed, so smart casts make both values non-null Strings.
      return DialogVersionUpdateArgs(__apkUrl, __versionName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DialogVersionUpdateArgs {
      val __apkUrl : String?
      if (savedStateHandle.contains("apkUrl")) {
        __apkUrl = savedStateHandle["apkUrl"]
        if (__apkUrl == null) {
          throw IllegalArgumentException("Argument \"apkUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"apkUrl\" is missing and does not have an android:defaultValue")
      }
      val __versionName : String?
      if (savedStateHandle.contains("versionName")) {
        __versionName = savedStateHandle["versionName"]
        if (__versionName == null) {
          throw IllegalArgumentException("Argument \"versionName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"versionName\" is missing and does not have an android:defaultValue")
      }
      return DialogVersionUpdateArgs(__apkUrl, __versionName)
    }
  }
}
