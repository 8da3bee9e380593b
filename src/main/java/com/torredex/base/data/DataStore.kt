package com.torredex.base.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.localData: DataStore<Preferences> by preferencesDataStore(name = "local_data")

/**
 * The app's one preferences store; DataStore allows a single instance per file.
 */
fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.localData
