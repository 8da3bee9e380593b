/*
 * Declares the Room database with its two entities and one DAO accessor each, and keeps a single
 * process-wide instance. The AutoMigration lets a version 1 file open at version 2 without
 * dropping its rows.
 */
package com.torredex.common.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torredex.common.db.dao.CustomPlanDao
import com.torredex.common.db.dao.MassRecordDao
import com.torredex.common.db.entities.CustomPlan
import com.torredex.common.db.entities.MassRecord

/**
 * The app's local database: massage records (version 1) and custom plans (added in version 2).
 */
@Database(
    entities = [MassRecord::class, CustomPlan::class],
    version = 2,
    autoMigrations = [AutoMigration(from = 1, to = 2)]
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun massRecordDao(): MassRecordDao

    abstract fun customPlanDao(): CustomPlanDao

    companion object {
        /**
         * Volatile makes a write under the lock visible to the unlocked first read in getDatabase.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The first check skips the lock once the database exists. The second check, under the
            // lock, ensures that two racing threads build only one instance.
            return instance ?: synchronized(this) {
                // applicationContext keeps the long-lived database from holding an Activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext, AppDatabase::class.java, "mbr_database"
                ).build().also { instance = it }
            }
        }
    }
}
