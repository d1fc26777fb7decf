/*
 * Opens the local book database at version 1. The first time the file is created, it builds the
 * single book table with id, bookId, bookName, bookPic and version columns, where every column but
 * id is text.
 */
package com.melsano.tbxapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库管理类
 * <p>
 * SQLiteOpenHelper的子类，主要是创建数据库、以及升级数据的对象
 */

public class DBHerper extends SQLiteOpenHelper {

    // 数据库版本号
    private static final int FIRST_DATABASE_VERSION = 1;

    public DBHerper(Context context) {

        super(context, DBConstant.DB_NAME, null, FIRST_DATABASE_VERSION);


    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // 创建书籍表
        StringBuffer buffer = new StringBuffer();
        // Because id is declared Integer primary key it aliases SQLite's rowid, so the row id
        // returned by insert equals this id; bookId has no unique constraint, so the same book can
        // be stored twice.
        buffer.append("create table ").append(DBConstant.TABLE_BOOK).
                append("(").
                append("id Integer primary key,").
                append("bookId text,").
                append("bookName text,").
                append("bookPic text,").
                append("version text").
                append(")");

        sqLiteDatabase.execSQL(buffer.toString());

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
