/*
 * Runs every read and write on the book table through a process-wide singleton. Each public
 * operation opens the database through getW, which caches the handle in mdatabase. It then runs
 * one query, insert or delete, closes the handle and clears mdatabase so that the next call
 * reopens it. Results come back as row ids, affected-row counts, a boolean or DownloadBookModel
 * objects filled from the bookId, bookName, bookPic and version columns.
 */
package com.melsano.tbxapp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * 数据库操作管理类，数据库的增删改查
 *
 */

public class DBManger {

    // 确保当前类只有一个实例
    private static DBManger instance;

    // 数据库操作对象
    private static DBHerper mHerper;

    private SQLiteDatabase mdatabase;

    private DBManger() {

    }


    // 单例模式创建对象
    public static DBManger getInstance(Context context) {

        // Only the first call creates the helper, so the context passed then is the one kept and
        // later contexts are ignored.
        if (instance == null) {
            instance = new DBManger();
            // 把上下文传入，可以随时随地访问数据库
            mHerper = new DBHerper(context);

        }


        return instance;

    }

    /**
     * 获取可写的数据库
     *
     * @return
     */

    public SQLiteDatabase getW() {
        // Reuses a handle that is already open; the operations null this field after closing, so
        // in practice a fresh handle is opened each time.
        if (mdatabase == null) {
            mdatabase = mHerper.getWritableDatabase();
        }


        return mdatabase;

    }

    public SQLiteDatabase getR() {

        // Shares mdatabase with getW, so if a writable handle is already cached, that same handle
        // is returned.
        if (mdatabase == null) {

            mdatabase = mHerper.getReadableDatabase();

        }

        return mdatabase;

    }

    /**
     * 插入书籍信息
     *
     * @param bookId bookId
     * @return 插入数据的行id
     */

    public long insertBookInfo(String bookId, String bookName, String bookPic, String version) {

        // getW fills mdatabase, which the insert below reads directly.
        getW();

        ContentValues values = new ContentValues();
        values.put("bookId", bookId);
        values.put("bookName", bookName);
        values.put("bookPic", bookPic);
        values.put("version", version);

        // 返回的是插入数据的行id
        long result = mdatabase.insert(DBConstant.TABLE_BOOK, null, values);

        // Closing the handle and then nulling the field keeps getW from handing back a closed
        // handle on the next call.
        mdatabase.close();
        mdatabase = null;

        return result;

    }

    /**
     * 删除所有书籍记录
     *
     * @return 实际删除的行数
     */

    public long delateAllHotKey() {

        getW();

        // A null where clause deletes every row, and the return value is the number deleted, for
        // example 3 when three books were stored.
        long result = mdatabase.delete(DBConstant.TABLE_BOOK, null, null);

        mdatabase.close();
        mdatabase = null;

        return result;

    }

    /**
     * 查询所有本地书籍列表
     */

    public ArrayList<DownloadBookModel> queryAllBook() {
        ArrayList<DownloadBookModel> historyBeans = null;

        // 返回一个游标，通过游标来操作具体内容

        getW();

        Cursor cursor = mdatabase.query(DBConstant.TABLE_BOOK, null, null, null, null, null, null);

        if (cursor != null) {
            historyBeans = new ArrayList<>();

            // Each row becomes a new model; an empty table yields an empty list rather than null.
            while (cursor.moveToNext()) {
                DownloadBookModel bean = new DownloadBookModel();
                // 根据列名获取当前列的索引
                bean.setBookId(cursor.getString(cursor.getColumnIndex("bookId")));
                bean.setBookName(cursor.getString(cursor.getColumnIndex("bookName")));
                bean.setBookPic(cursor.getString(cursor.getColumnIndex("bookPic")));
                bean.setVersion(cursor.getString(cursor.getColumnIndex("version")));


                historyBeans.add(bean);

            }

            cursor.close();
            mdatabase.close();
            mdatabase = null;


        }

        return historyBeans;

    }

    /**
     * 判断是否存在指定的书籍
     *
     * @param bookId 书籍id
     */

    public boolean existBook(String bookId) {

        boolean result = false;

        getW();

        // Only the bookId column is selected because just the match count matters; result is true
        // for one or more matching rows.
        Cursor cursor = mdatabase.query(DBConstant.TABLE_BOOK, new String[]{"bookId"}, "bookId=?", new String[]{bookId}, null, null, null);

        if (cursor != null) {
            // 如果存在当前的记录
            result = cursor.getCount() > 0;

            cursor.close();
            mdatabase.close();
            mdatabase = null;

        }

        return result;


    }

    /**
     * 根据bookId获取书籍信息
     *
     * @param bookId
     * @return
     */

    public DownloadBookModel queryOneBookById(String bookId) {

        // The model is created before the query, so when no row matches, a model with no fields
        // set is returned instead of null.
        DownloadBookModel model = new DownloadBookModel();

        // 返回一个游标，通过游标来操作具体内容

        getW();

        Cursor cursor = mdatabase.query(DBConstant.TABLE_BOOK, null, "bookId=?", new String[]{bookId}, null, null, null);

        if (cursor != null) {

            // If duplicate bookId rows exist, each one is read in turn and the last row's values
            // win.
            while (cursor.moveToNext()) {
                // 根据列名获取当前列的索引
                model.setBookId(cursor.getString(cursor.getColumnIndex("bookId")));
                model.setBookName(cursor.getString(cursor.getColumnIndex("bookName")));
                model.setBookPic(cursor.getString(cursor.getColumnIndex("bookPic")));
                model.setVersion(cursor.getString(cursor.getColumnIndex("version")));


            }

            cursor.close();
            mdatabase.close();
            mdatabase = null;


        }

        return model;

    }

    /**
     * 根据书籍id删除指定的书籍
     *
     * @param bookId 书籍id
     * @return 受影响的行数
     */

    public long delateBookById(String bookId) {

        getW();

        // Removes every row with this bookId, so all duplicates go and the count can exceed 1.
        long result = mdatabase.delete(DBConstant.TABLE_BOOK, "bookId=?", new String[]{bookId});

        mdatabase.close();
        mdatabase = null;

        return result;

    }


}
