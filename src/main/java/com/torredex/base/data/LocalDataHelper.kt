/*
 * Wraps a Preferences DataStore as a process-wide singleton with blocking typed getters and
 * setters keyed by plain strings. Each public put or get builds a typed key from the string and
 * passes it to a private helper that runs the DataStore call inside runBlocking, so callers get
 * their result synchronously on their own thread. getInstance must be called first, since it
 * assigns the shared mDatastore that every method reads. preLoading and clear instead launch on an
 * IO scope, which destroy cancels.
 */
package com.torredex.base.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.doublePreferencesKey as doubleKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey as floatKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LocalDataHelper private constructor() {
    /**
     * Only preLoading and clear launch on this scope; once destroy cancels it, later launches from
     * either method no longer run.
     */
    private val prefScope = CoroutineScope(Dispatchers.IO)

    fun preLoading() {
        prefScope.launch {
            // Collecting one snapshot loads the stored preferences in the background; the value
            // itself is discarded.
            mDatastore.data.first()
        }
    }

    fun destroy() {
        prefScope.cancel()
    }

    private object SingletonHolder {
        val instance = LocalDataHelper()
    }

    companion object {
        lateinit var mDatastore: DataStore<Preferences>
        fun getInstance(context: Context): LocalDataHelper {
            // This field is reassigned on every call, while the instance is created only once,
            // lazily, when SingletonHolder is first accessed.
            mDatastore = getDataStore(context)
            return SingletonHolder.instance
        }
    }

    private fun <T> readNonNullData(key: Preferences.Key<T>, defValue: T): T {//操作内部
        var result: T = defValue
        runBlocking { // 注意: 避免在UI线程中调用
            mDatastore.data
                .map {
                    // A missing key yields defValue; for example, getInt("count", 5) returns 5
                    // until putInt stores a value under "count".
                    result = it[key] ?: defValue
                }.first()
        }
        return result
    }

    private fun <T> readNullableData(key: Preferences.Key<T>, defValue: T?): T? {
        var result: T? = defValue
        runBlocking { // 注意: 避免在UI线程中调用
            mDatastore.data
                .map {
                    // If the flow ends without emitting, firstOrNull returns null and result keeps
                    // defValue.
                    result = it[key] ?: defValue
                }.firstOrNull()
        }
        return result
    }


    private fun <T> putData(key: Preferences.Key<T>, value: T?) {//操作内部
        runBlocking {
            mDatastore.edit { mutablePreferences ->
                if (value != null) mutablePreferences[key] = value
                else mutablePreferences.remove(key)
            }
        }
    }

    /*-------------------------------------对外的接口--------------------------------*/
    fun clear() {
        prefScope.launch {
            // The clear runs asynchronously and clear returns before it finishes, so a blocking
            // read made right after may still see the old values.
            mDatastore.edit { it.clear() }
        }
    }

    fun putString(key: String, value: String?) {
        putData(stringKey(key), value)
    }

    fun putInt(key: String, value: Int) {
        putData(intKey(key), value)
    }

    fun putBoolean(key: String, value: Boolean) {
        putData(booleanKey(key), value)
    }

    fun putDouble(key: String, value: Double) {
        putData(doubleKey(key), value)
    }

    fun putFloat(key: String, value: Float) {
        putData(floatKey(key), value)
    }

    fun putLong(key: String, value: Long) {
        putData(longKey(key), value)
    }

    fun getString(key: String, defValue: String?): String? {
        return readNullableData(stringKey(key), defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return readNonNullData(intKey(key), defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return readNonNullData(longKey(key), defValue)
    }

    fun getDouble(key: String, defValue: Double): Double {
        return readNonNullData(doubleKey(key), defValue)
    }

    fun getFloat(key: String, defValue: Float): Float {
        return readNonNullData(floatKey(key), defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return readNonNullData(booleanKey(key), defValue)
    }


}
