/*
 * Room data access for the customPlan table: an insert, an update, a soft delete and two per-user
 * reads, each run through CoroutinesRoom.execute so callers suspend until it finishes. The three
 * writes each open and close a transaction on the database held in db. The update and delete each
 * reuse one shared prepared statement, acquired per call and released in a finally block. Deleting
 * only sets isDelete to 1, and both reads filter on isDelete = 0, so a deleted plan drops out of
 * queries while its row stays. Update and delete also set status to 1 on the rows they touch.
 */
package com.torredex.common.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torredex.common.db.entities.CustomPlan;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method returns Object because it is a Kotlin suspend function seen from Java; the real
 * result is delivered through the Continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomPlanDao_Impl implements CustomPlanDao {
    // Database that every statement and transaction in this class runs against.
    private final RoomDatabase db;

    // Supplies and binds the INSERT OR ABORT statement used by insertPlan.
    private final EntityInsertionAdapter<CustomPlan> insertionAdapterOfCustomPlan;

    // One update statement shared across calls; every acquire in updatePlan is paired with a
    // release in its finally block.
    private final SharedSQLiteStatement preparedStmtOfUpdatePlan;

    // Shared delete statement, acquired and released the same way by deletePlan.
    private final SharedSQLiteStatement preparedStmtOfDeletePlan;

    public CustomPlanDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfCustomPlan = new EntityInsertionAdapter<CustomPlan>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind indexes 1 to 10 in bind below. OR ABORT makes
                // an insert with an existing ID fail with a constraint error instead of replacing
                // the row.
                return "INSERT OR ABORT INTO `customPlan` (`ID`,`userId`,`planName`,`planIndex`,`createTime`,`treatmentTime`,`planJson`,`isDelete`,`status`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomPlan entity) {
                // A null getter value binds SQL NULL. Because the table declares these columns NOT
                // NULL, such an insert fails and is rolled back.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserId());
                }
                if (entity.getPlanName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPlanName());
                }
                statement.bindLong(4, entity.getPlanIndex());
                statement.bindLong(5, entity.getCreateTime());
                statement.bindLong(6, entity.getTreatmentTime());
                if (entity.getPlanJson() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPlanJson());
                }
                // Index 8 feeds isDelete. A value of 0 keeps the plan visible to getPlans and
                // getPlan, and 1 hides it.
                statement.bindLong(8, entity.getDelete());
                statement.bindLong(9, entity.getStatus());
                statement.bindLong(10, entity.getVersion());
            }
        };
        this.preparedStmtOfUpdatePlan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // status is set to 1 in the SQL rather than bound. The isDelete = 0 check leaves
                // soft-deleted rows untouched. userId, planIndex and version are never changed by
                // this statement.
                final String _query = "UPDATE customPlan SET planName=?,createTime=?,treatmentTime=?,planJson=?,status=1 WHERE ID = ? AND isDelete = 0";
                return _query;
            }
        };
        this.preparedStmtOfDeletePlan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no isDelete check here, so repeating the delete on an already deleted
                // plan just writes the same two values again.
                final String _query = "UPDATE customPlan SET isDelete = 1, status = 1 WHERE ID = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertPlan(final CustomPlan customPlan,
            final Continuation<? super Unit> continuation) {
        // true is Room's inTransaction flag for this block.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the insert back; the exception then reaches the caller through the
                // coroutine.
                db.beginTransaction();
                try {
                    // 开始执行插入
                    insertionAdapterOfCustomPlan.insert(customPlan);

                    // 指示程序可以提交事务了
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // 提交事务
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    // Overwrites the name, both times and the JSON of the live plan whose ID equals planId. A
    // missing or deleted ID matches no row, and the call completes without changing anything.
    @Override
    public Object updatePlan(final String planName, final long createTime, final long treatmentTime,
            final String planJson, final String planId,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binding happens before the transaction begins; the statement is borrowed for
                // this call only.
                final SupportSQLiteStatement _stmt = preparedStmtOfUpdatePlan.acquire();
                // Indexes follow the placeholders in the UPDATE: 1 planName, 2 createTime, 3
                // treatmentTime, 4 planJson, 5 planId.
                int _argIndex = 1;
                if (planName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, planName);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, createTime);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, treatmentTime);
                _argIndex = 4;
                if (planJson == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, planJson);
                }
                _argIndex = 5;
                // A null planId binds NULL. ID = NULL is never true in SQL, so no row is updated.
                if (planId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, planId);
                }
                db.beginTransaction();
                try {
                    // The row count returned here is discarded; the caller sees only normal
                    // completion or an exception.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // This runs in finally, so the shared statement goes back even when the update
                    // throws.
                    preparedStmtOfUpdatePlan.release(_stmt);
                }
            }
        }, continuation);
    }

    // Soft-deletes one plan by ID whatever its user; the row and its data remain in the table.
    @Override
    public Object deletePlan(final String planId,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = preparedStmtOfDeletePlan.acquire();
                int _argIndex = 1;
                if (planId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, planId);
                }
                db.beginTransaction();
                try {
                    // The delete runs in its own transaction, so a failure rolls back and leaves
                    // isDelete as it was.
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtOfDeletePlan.release(_stmt);
                }
            }
        }, continuation);
    }

    // Returns the user's non-deleted plans as an array, newest createTime first; when no plan
    // matches, the array is empty, not null.
    @Override
    public Object getPlans(final String userId,
            final Continuation<? super CustomPlan[]> continuation) {
        final String _sql = "SELECT * FROM customPlan WHERE userId = ?  AND isDelete = 0 ORDER BY createTime DESC";
        // The query is acquired outside the Callable and released in its finally block, so it is
        // freed once the read has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL, and userId = NULL matches nothing, giving an empty array.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Lets Room cancel the running query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means this read is not wrapped in a transaction.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CustomPlan[]>() {
            @Override
            public CustomPlan[] call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws instead of reading the wrong field.
                    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
                    final int _cursorIndexOfPlanIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "planIndex");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfTreatmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentTime");
                    final int _cursorIndexOfPlanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "planJson");
                    final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    // The array is sized from getCount before iterating, and _index fills one slot
                    // per row; for example, 3 rows fill slots 0, 1 and 2.
                    final CustomPlan[] _result = new CustomPlan[_cursor.getCount()];
                    int _index = 0;
                    while (_cursor.moveToNext()) {
                        final String _tmpID;
                        if (_cursor.isNull(_cursorIndexOfID)) {
                            _tmpID = null;
                        } else {
                            _tmpID = _cursor.getString(_cursorIndexOfID);
                        }
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpPlanName;
                        if (_cursor.isNull(_cursorIndexOfPlanName)) {
                            _tmpPlanName = null;
                        } else {
                            _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
                        }
                        final int _tmpPlanIndex;
                        _tmpPlanIndex = _cursor.getInt(_cursorIndexOfPlanIndex);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final long _tmpTreatmentTime;
                        _tmpTreatmentTime = _cursor.getLong(_cursorIndexOfTreatmentTime);
                        final String _tmpPlanJson;
                        if (_cursor.isNull(_cursorIndexOfPlanJson)) {
                            _tmpPlanJson = null;
                        } else {
                            _tmpPlanJson = _cursor.getString(_cursorIndexOfPlanJson);
                        }
                        final CustomPlan _item;
                        // The constructor takes seven columns; isDelete, status and version are
                        // applied through setters afterwards.
                        _item = new CustomPlan(_tmpID, _tmpUserId, _tmpPlanName, _tmpPlanIndex, _tmpCreateTime, _tmpTreatmentTime, _tmpPlanJson);
                        final int _tmpDelete;
                        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
                        _item.setDelete(_tmpDelete);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final long _tmpVersion;
                        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        _item.setVersion(_tmpVersion);
                        _result[_index] = _item;
                        _index ++;
                    }
                    return _result;
                } finally {
                    // The cursor and the query are freed even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Looks up a live plan by user and exact name and returns null when none matches.
    @Override
    public Object getPlan(final String userId, final String planName,
            final Continuation<? super CustomPlan> continuation) {
        // There is no ORDER BY or LIMIT. If several live plans share a name, only the first row
        // the cursor yields is returned, and the query does not fix which one that is.
        final String _sql = "SELECT * FROM customPlan WHERE userId = ? AND isDelete = 0 AND planName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (planName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, planName);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CustomPlan>() {
            @Override
            public CustomPlan call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
                    final int _cursorIndexOfPlanIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "planIndex");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfTreatmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentTime");
                    final int _cursorIndexOfPlanJson = CursorUtil.getColumnIndexOrThrow(_cursor, "planJson");
                    final int _cursorIndexOfDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final CustomPlan _result;
                    // moveToFirst returns false when there are zero rows, which leads to the null
                    // result below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpID;
                        if (_cursor.isNull(_cursorIndexOfID)) {
                            _tmpID = null;
                        } else {
                            _tmpID = _cursor.getString(_cursorIndexOfID);
                        }
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpPlanName;
                        if (_cursor.isNull(_cursorIndexOfPlanName)) {
                            _tmpPlanName = null;
                        } else {
                            _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
                        }
                        final int _tmpPlanIndex;
                        _tmpPlanIndex = _cursor.getInt(_cursorIndexOfPlanIndex);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final long _tmpTreatmentTime;
                        _tmpTreatmentTime = _cursor.getLong(_cursorIndexOfTreatmentTime);
                        final String _tmpPlanJson;
                        if (_cursor.isNull(_cursorIndexOfPlanJson)) {
                            _tmpPlanJson = null;
                        } else {
                            _tmpPlanJson = _cursor.getString(_cursorIndexOfPlanJson);
                        }
                        // This uses the same mapping as getPlans: seven constructor fields, then
                        // three setters.
                        _result = new CustomPlan(_tmpID, _tmpUserId, _tmpPlanName, _tmpPlanIndex, _tmpCreateTime, _tmpTreatmentTime, _tmpPlanJson);
                        final int _tmpDelete;
                        _tmpDelete = _cursor.getInt(_cursorIndexOfDelete);
                        _result.setDelete(_tmpDelete);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
                        final long _tmpVersion;
                        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        _result.setVersion(_tmpVersion);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // No type converters are needed, since every column maps directly to String, int or long.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
