/*
 * Opens the app's SQLite database file at schema version 1 and, on first open, creates its two
 * tables: doing_meed for meed rows with an image blob, and doing_img for images keyed by URL.
 */
package com.renreto.doing.obj;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper
{
  private Context context;

  public DBHelper(Context paramContext)
  {
    // Version 1 with no cursor factory; raising the number calls onUpgrade, which only logs, so
    // existing tables would stay as they are.
    super(paramContext, "dd7.db", null, 1);
    this.context = paramContext;
  }

  public void deleteDB()
  {
    Log.d("删除数据 ", "");
    // Deletes the whole database file through the context; the next open recreates both tables
    // through onCreate.
    this.context.deleteDatabase("dd7.db");
  }

  public void onCreate(SQLiteDatabase paramSQLiteDatabase)
  {
    Log.d("建表1： ", "create table doing_meed(meed_id INTEGER PRIMARY KEY,meed_name varchar(256),meed_key varchar(256),meed_type varchar(256),meed_desc varchar(9),meed_img blob,meed_createDate varchar(14),meed_point varchar(9),meed_imgURL varchar(500))");
    paramSQLiteDatabase.execSQL("create table doing_meed(meed_id INTEGER PRIMARY KEY,meed_name varchar(256),meed_key varchar(256),meed_type varchar(256),meed_desc varchar(9),meed_img blob,meed_createDate varchar(14),meed_point varchar(9),meed_imgURL varchar(500))");
    Log.d("建表2： ", "create table doing_img(img_id INTEGER PRIMARY KEY,img_imgURL varchar(500),img_img blob)");
    paramSQLiteDatabase.execSQL("create table doing_img(img_id INTEGER PRIMARY KEY,img_imgURL varchar(500),img_img blob)");
  }

  public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int oldVersion, int newVersion)
  {
    Log.d("DBHelper类： ", "调用onUpgrade()");
  }
}
