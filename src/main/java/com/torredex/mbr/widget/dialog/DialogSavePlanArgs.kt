/*
 * Carries the single required planName string as navigation arguments for a dialog, stored under
 * the key "planName" in either a Bundle or a SavedStateHandle. The two to* methods write that key.
 * The two from* factories read it back and throw IllegalArgumentException when the key is missing
 * or its value is null, so the non-null property is never built from absent data.
 */
package com.torredex.mbr.widget.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DialogSavePlanArgs(
    val planName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("planName", this.planName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("planName", this.planName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DialogSavePlanArgs {
            bundle.classLoader = DialogSavePlanArgs::class.java.classLoader
            val __planName : String?
            if (bundle.containsKey("planName")) {
                __planName = bundle.getString("planName")
                // A key that is present but holds null, or holds a non-String value, makes
                // getString return null, and that case is rejected here.
                if (__planName == null) {
                    throw IllegalArgumentException("Argument \"planName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
            }
            return DialogSavePlanArgs(__planName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DialogSavePlanArgs {
            val __planName : String?
            if (savedStateHandle.contains("planName")) {
                __planName = savedStateHandle["planName"]
                // This follows the same rule as fromBundle: a key that is present with a null
                // value is an error, not a default.
                if (__planName == null) {
                    throw IllegalArgumentException("Argument \"planName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planName\" is missing and does not have an android:defaultValue")
            }
            return DialogSavePlanArgs(__planName)
        }
    }
}
