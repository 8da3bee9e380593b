/*
 * Room migration from schema version 1 to 2 that only adds the customPlan table; IF NOT EXISTS
 * makes it a no-op when the table is already there.
 */
package com.torredex.common.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 笔记：
 * 数据库迁移
 */
class AppDatabase_AutoMigration_1_2_Impl extends Migration {
    public AppDatabase_AutoMigration_1_2_Impl() {
        super(1,2);
    }

    /**
     * Columns mirror those the DAO writes, with ID as the text primary key.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {

        //创建表
        database.execSQL("CREATE TABLE IF NOT EXISTS `customPlan` (`ID` TEXT NOT NULL, `userId` TEXT NOT NULL, `planName` TEXT NOT NULL, `planIndex` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `treatmentTime` INTEGER NOT NULL, `planJson` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `status` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
    }
}
