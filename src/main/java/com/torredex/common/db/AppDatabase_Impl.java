/*
 * Gives Room the concrete schema handling for AppDatabase. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and validates the massRecord and customPlan tables,
 * and passes lifecycle events on to registered callbacks. The identity hash stored on creation
 * lets Room check on open that the file matches this schema. The invalidation tracker watches both
 * tables, and clearAllTables empties them in one transaction. Each DAO getter builds its instance
 * on first use and returns the same one afterwards.
 */
package com.torredex.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torredex.common.db.dao.CustomPlanDao;
import com.torredex.common.db.dao.CustomPlanDao_Impl;
import com.torredex.common.db.dao.MassRecordDao;
import com.torredex.common.db.dao.MassRecordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, written in the shape room-compiler gives it: it creates
 * and checks the two tables and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Volatile lets the unlocked fast path in massRecordDao and customPlanDao see a DAO that
    // another thread built.
    private volatile MassRecordDao _massRecordDao;

    private volatile CustomPlanDao _customPlanDao;

    // Column names, types and NOT NULL here must agree with the map built in onValidateSchema. A
    // change to one without the other makes validation fail when the database opens.
    private static final String CREATE_MASS_RECORD = "CREATE TABLE IF NOT EXISTS `massRecord` (`id` TEXT NOT NULL, `deviceAddress` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `strength` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `planTime` INTEGER NOT NULL, `planIdx` INTEGER NOT NULL, `planName` TEXT NOT NULL, `massTime` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    // The key column is the upper-case ID, matching the @ColumnInfo name on CustomPlan.id.
    private static final String CREATE_CUSTOM_PLAN = "CREATE TABLE IF NOT EXISTS `customPlan` (`ID` TEXT NOT NULL, `userId` TEXT NOT NULL, `planName` TEXT NOT NULL, `planIndex` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `treatmentTime` INTEGER NOT NULL, `planJson` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `status` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`ID`))";

    // Written into room_master_table on creation and passed twice to RoomOpenHelper below, which
    // compares it with the stored value when the database opens.
    private static final String IDENTITY_HASH = "5b1f6c0a2e8d4f7a9c3b1e0d2f4a6c8e";

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Delegate(2) declares schema version 2. A file still at version 1 is upgraded through the
        // migration returned by getAutoMigrations.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL(CREATE_MASS_RECORD);
                db.execSQL(CREATE_CUSTOM_PLAN);
                // INSERT OR REPLACE on a fixed id leaves exactly one hash row, even if creation
                // runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Once both tables are gone, every registered callback is told about the
                // destructive migration on the same db.
                db.execSQL("DROP TABLE IF EXISTS `massRecord`");
                db.execSQL("DROP TABLE IF EXISTS `customPlan`");
                // mCallbacks is read once into a local. It is null when no callback was added, so
                // the loop is skipped.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set first, so the tracker setup and the callbacks below work with
                // the database just opened.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Called before migrations run; this schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Capacity 10 matches the ten columns of massRecord.
                final HashMap<String, TableInfo.Column> _columnsMassRecord = new HashMap<String, TableInfo.Column>(10);
                _columnsMassRecord.put("id", column("id", "TEXT", 1));
                _columnsMassRecord.put("deviceAddress", column("deviceAddress", "TEXT", 0));
                _columnsMassRecord.put("deviceName", column("deviceName", "TEXT", 0));
                _columnsMassRecord.put("strength", column("strength", "INTEGER", 0));
                _columnsMassRecord.put("createTime", column("createTime", "INTEGER", 0));
                _columnsMassRecord.put("updateTime", column("updateTime", "INTEGER", 0));
                _columnsMassRecord.put("planTime", column("planTime", "INTEGER", 0));
                _columnsMassRecord.put("planIdx", column("planIdx", "INTEGER", 0));
                _columnsMassRecord.put("planName", column("planName", "TEXT", 0));
                _columnsMassRecord.put("massTime", column("massTime", "INTEGER", 0));
                final TableInfo _infoMassRecord = new TableInfo("massRecord", _columnsMassRecord,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // TableInfo.read describes the table as it exists in the file, and the comparison
                // is made against that description.
                final TableInfo _existingMassRecord = TableInfo.read(db, "massRecord");
                // On a mismatch, such as a column missing from the stored table, the result
                // carries both descriptions, so the error shows what was expected and what was
                // found.
                if (!_infoMassRecord.equals(_existingMassRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "massRecord(com.torredex.common.db.entities.MassRecord).\n"
                            + " Expected:\n" + _infoMassRecord + "\n"
                            + " Found:\n" + _existingMassRecord);
                }
                final HashMap<String, TableInfo.Column> _columnsCustomPlan = new HashMap<String, TableInfo.Column>(10);
                _columnsCustomPlan.put("ID", column("ID", "TEXT", 1));
                _columnsCustomPlan.put("userId", column("userId", "TEXT", 0));
                _columnsCustomPlan.put("planName", column("planName", "TEXT", 0));
                _columnsCustomPlan.put("planIndex", column("planIndex", "INTEGER", 0));
                _columnsCustomPlan.put("createTime", column("createTime", "INTEGER", 0));
                _columnsCustomPlan.put("treatmentTime", column("treatmentTime", "INTEGER", 0));
                _columnsCustomPlan.put("planJson", column("planJson", "TEXT", 0));
                _columnsCustomPlan.put("isDelete", column("isDelete", "INTEGER", 0));
                _columnsCustomPlan.put("status", column("status", "INTEGER", 0));
                _columnsCustomPlan.put("version", column("version", "INTEGER", 0));
                final TableInfo _infoCustomPlan = new TableInfo("customPlan", _columnsCustomPlan,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingCustomPlan = TableInfo.read(db, "customPlan");
                if (!_infoCustomPlan.equals(_existingCustomPlan)) {
                    return new RoomOpenHelper.ValidationResult(false, "customPlan(com.torredex.common.db.entities.CustomPlan).\n"
                            + " Expected:\n" + _infoCustomPlan + "\n"
                            + " Found:\n" + _existingCustomPlan);
                }
                // Reached only when both tables match their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // config.name is the name given to Room.databaseBuilder, so this helper opens the
        // "mbr_database" file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Every column is NOT NULL; primaryKeyPosition is 1 for the key, 0 for the others.
    private static TableInfo.Column column(String name, String type, int primaryKeyPosition) {
        // A null defaultValue means no DEFAULT clause is expected for the column.
        return new TableInfo.Column(name, type, true, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables or views. Observers are
        // notified about writes to the two tables named below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "massRecord", "customPlan");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or, if one
            // statement throws, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `massRecord`");
            _db.execSQL("DELETE FROM `customPlan`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, then VACUUM to shrink the
            // file. VACUUM is skipped while a transaction is still open, such as an outer one the
            // caller began, because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs a type converter; MassRecordDao_Impl returns an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MassRecordDao.class, MassRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CustomPlanDao.class, CustomPlanDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The 1 to 2 migration takes no AutoMigrationSpec, so the specs map given to
        // getAutoMigrations is not consulted.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        // Corresponds to the AutoMigration(from = 1, to = 2) declared on AppDatabase.
        _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl());
        return _autoMigrations;
    }

    @Override
    public MassRecordDao massRecordDao() {
        // Fast path: once the DAO exists, it is returned without locking.
        if (_massRecordDao != null) {
            return _massRecordDao;
        }
        // Checking again under the lock means two racing threads share one MassRecordDao_Impl.
        synchronized (this) {
            if (_massRecordDao == null) {
                _massRecordDao = new MassRecordDao_Impl(this);
            }
            return _massRecordDao;
        }
    }

    @Override
    public CustomPlanDao customPlanDao() {
        if (_customPlanDao != null) {
            return _customPlanDao;
        }
        // Same double-checked creation as massRecordDao, guarded by the same lock.
        synchronized (this) {
            if (_customPlanDao == null) {
                _customPlanDao = new CustomPlanDao_Impl(this);
            }
            return _customPlanDao;
        }
    }
}
