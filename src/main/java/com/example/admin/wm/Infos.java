/*
 * Opens the SQLite database "shuju.db" at version 1. On first creation it builds a searchinfo
 * table with an autoincrement id, a click count and a search name of up to 50 characters.
 */
package com.example.admin.wm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Infos extends SQLiteOpenHelper {

    public Infos(Context paramContext) {
        super(paramContext, "shuju.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String str="create table searchinfo(_id integer primary key autoincrement,clicknum int(10),searchname varchar(50));";
        db.execSQL(str);//执行SQL语言
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
