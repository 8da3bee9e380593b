/*
 * Turns MassRecordDao's suspend calls into Room work through CoroutinesRoom.execute. Writes pass
 * through an insertion or update adapter inside a transaction. Reads acquire a pooled
 * RoomSQLiteQuery and map at most one row into a new MassRecord. bindRecord fills the ten column
 * parameters for both the INSERT and the UPDATE, so the two statements share one column order.
 */
package com.torredex.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torredex.common.db.entities.MassRecord;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for massRecord, in the shape room-compiler gives it (see CustomPlanDao_Impl).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MassRecordDao_Impl implements MassRecordDao {
    private final RoomDatabase db;

    // Each adapter holds its SQL text from createQuery and binds an entity into it for every call.
    private final EntityInsertionAdapter<MassRecord> insertionAdapterOfMassRecord;

    private final EntityDeletionOrUpdateAdapter<MassRecord> updateAdapterOfMassRecord;

    public MassRecordDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfMassRecord = new EntityInsertionAdapter<MassRecord>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means inserting an id that already exists fails with a constraint
                // error; the row is not replaced.
                return "INSERT OR ABORT INTO `massRecord` (`id`,`deviceAddress`,`deviceName`,`strength`,`createTime`,`updateTime`,`planTime`,`planIdx`,`planName`,`massTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MassRecord entity) {
                bindRecord(statement, entity);
            }
        };
        this.updateAdapterOfMassRecord = new EntityDeletionOrUpdateAdapter<MassRecord>(__db) {
            @Override
            public String createQuery() {
                // Eleven parameters: the ten SET values, then the key in the WHERE clause.
                return "UPDATE OR ABORT `massRecord` SET `id` = ?,`deviceAddress` = ?,`deviceName` = ?,`strength` = ?,`createTime` = ?,`updateTime` = ?,`planTime` = ?,`planIdx` = ?,`planName` = ?,`massTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MassRecord entity) {
                bindRecord(statement, entity);
                // Parameter 11 is the WHERE key. Because bindRecord set parameter 1 from the same
                // getId, the row keeps its id. For example, a record with id "a" updates only the
                // row "a".
                statement.bindString(11, entity.getId());
            }
        };
    }

    // Indexes 1 to 10 follow the column order of both statements.
    private static void bindRecord(SupportSQLiteStatement statement, MassRecord entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getDeviceAddress());
        statement.bindString(3, entity.getDeviceName());
        // Int values widen to long for the INTEGER columns.
        statement.bindLong(4, entity.getStrength());
        statement.bindLong(5, entity.getCreateTime());
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getPlanTime());
        statement.bindLong(8, entity.getPlanIdx());
        statement.bindString(9, entity.getPlanName());
        statement.bindLong(10, entity.getMassTime());
    }

    @Override
    public Object insert(final MassRecord massRecord, final Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable as a write transaction off the calling
        // thread.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, endTransaction runs without setTransactionSuccessful, and
                // the insert is rolled back.
                db.beginTransaction();
                try {
                    insertionAdapterOfMassRecord.insert(massRecord);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final MassRecord massRecord, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handle updates the row whose id matches. If no row matches, nothing changes
                    // and no error is raised.
                    updateAdapterOfMassRecord.handle(massRecord);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLast(final Continuation<? super MassRecord> continuation) {
        // The 0 is the number of bind arguments this SQL needs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM massRecord ORDER BY createTime DESC LIMIT 1", 0);
        return queryOne(_statement, continuation);
    }

    @Override
    public Object getRecord(final String id, final Continuation<? super MassRecord> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM massRecord WHERE id = ?", 1);
        _statement.bindString(1, id);
        return queryOne(_statement, continuation);
    }

    // Runs the query and returns its first row, or null when there is none.
    private Object queryOne(final RoomSQLiteQuery _statement, final Continuation<? super MassRecord> continuation) {
        // Cancelling the calling coroutine signals this, which can abort a running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a single read needs no transaction.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<MassRecord>() {
            @Override
            public MassRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // No row means null, for example getLast on an empty table or getRecord with
                    // an unknown id.
                    if (!_cursor.moveToFirst()) {
                        return null;
                    }
                    final MassRecord _result = new MassRecord();
                    // Each column is found by name, so the SELECT * column order does not matter.
                    // A column missing from the cursor throws.
                    _result.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
                    _result.setDeviceAddress(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress")));
                    _result.setDeviceName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName")));
                    _result.setStrength(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "strength")));
                    _result.setCreateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime")));
                    _result.setUpdateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime")));
                    // planTime and massTime are read as Int, matching the Int properties of
                    // MassRecord.
                    _result.setPlanTime(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "planTime")));
                    _result.setPlanIdx(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "planIdx")));
                    _result.setPlanName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "planName")));
                    _result.setMassTime(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "massTime")));
                    return _result;
                } finally {
                    // Runs whether mapping finished or threw. Releasing returns the statement to
                    // Room's pool, so it must not be used afterwards.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns an empty list because this DAO uses no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
