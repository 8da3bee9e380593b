/*
 * Carries the single integer tipsType argument for DialogTips and converts it to and from a Bundle
 * or a SavedStateHandle under the key tipsType. The key has no default, so both readers throw
 * IllegalArgumentException when it is absent, and the SavedStateHandle reader also rejects a
 * stored null because the field is a non-null Int.
 */
package com.torredex.mass.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DialogTipsArgs(
    val tipsType: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("tipsType", this.tipsType)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("tipsType", this.tipsType)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): DialogTipsArgs {
            __bundle.setClassLoader(DialogTipsArgs::class.java.classLoader)
            val __tipsType : Int
            if (__bundle.containsKey("tipsType")) {
                // getInt returns 0 for a missing key, so containsKey is checked first to tell a
                // missing argument from a real 0.
                __tipsType = __bundle.getInt("tipsType")
            } else {
                throw IllegalArgumentException("Required argument \"tipsType\" is missing and does not have an android:defaultValue")
            }
            return DialogTipsArgs(__tipsType)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): DialogTipsArgs {
            val __tipsType : Int?
            if (__savedStateHandle.contains("tipsType")) {
                // The handle's get is untyped, so the value is read as Int? and checked for null
                // before it builds the non-null field.
                __tipsType = __savedStateHandle["tipsType"]
                if (__tipsType == null) {
                    throw IllegalArgumentException("Argument \"tipsType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tipsType\" is missing and does not have an android:defaultValue")
            }
            return DialogTipsArgs(__tipsType)
        }
    }
}
