package com.melsano.tbxapp.db;

/**
 * 数据库常量
 */
public class DBConstant {

    //数据库名称
    public static final String DB_NAME = "local_book.db";
    // 表名称
    public static final String TABLE_BOOK = "table_search";


}
