/*
 * Carries the one required string argument, loginType, into the confirmation dialog and converts
 * it to and from a Bundle or a SavedStateHandle under the same key. Both readers reject a missing
 * key and a stored null with IllegalArgumentException, so a built instance always holds a non-null
 * loginType.
 */
package com.torredex.account.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OneKeyLoginConfirmDialogArgs(
    val loginType: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("loginType", this.loginType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loginType", this.loginType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OneKeyLoginConfirmDialogArgs {
            // Setting the class loader before any read lets the bundle unparcel its contents with
            // this class's loader.
            bundle.classLoader = OneKeyLoginConfirmDialogArgs::class.java.classLoader
            val __loginType : String?
            if (bundle.containsKey("loginType")) {
                __loginType = bundle.getString("loginType")
                if (__loginType == null) {
                    throw IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue")
            }
            return OneKeyLoginConfirmDialogArgs(__loginType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OneKeyLoginConfirmDialogArgs {
            val __loginType : String?
            if (savedStateHandle.contains("loginType")) {
                __loginType = savedStateHandle["loginType"]
                if (__loginType == null) {
                    throw IllegalArgumentException("Argument \"loginType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginType\" is missing and does not have an android:defaultValue")
            }
            return OneKeyLoginConfirmDialogArgs(__loginType)
        }
    }
}
