/*
 * Runs the app's SQL on doing_meed and doing_img through the database that DBHelper opens. The
 * context constructor opens a writable handle into sd. The count, find, latest and query methods
 * fetch the handle from the helper again before reading, while delete, save and update use sd as
 * it is. Callers create a manager, make their calls, then call close(), as the delete listeners
 * do.
 */
package com.renreto.doing.obj;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DBManager
{
  private DBHelper helper;
  private SQLiteDatabase sd;

  /**
   * Leaves helper and sd null; only the context constructor gives an instance whose methods can
   * run.
   */
  public DBManager()
  {
  }

  public DBManager(Context paramContext)
  {
    this.helper = new DBHelper(paramContext);
    this.sd = this.helper.getWritableDatabase();
  }

  public void close()
  {
    this.sd.close();
  }

  /**
   * A count(*) query always returns one row, so i stays 0 only when the table is empty.
   */
  public int countMeed()
  {
    this.sd = this.helper.getWritableDatabase();
    Cursor localCursor = this.sd.rawQuery("select count(*) from doing_meed", null);
    int i = 0;
    if (localCursor.moveToNext())
      i = localCursor.getInt(0);
    localCursor.close();
    return i;
  }

  /**
   * Runs the same count as countMeed; the query text differs only by a trailing space.
   */
  public int countMeedAll()
  {
    this.sd = this.helper.getWritableDatabase();
    Cursor localCursor = this.sd.rawQuery("select count(*) from doing_meed ", null);
    int i = 0;
    if (localCursor.moveToNext())
      i = localCursor.getInt(0);
    localCursor.close();
    return i;
  }

  /**
   * meed_id is the primary key, so the count for one bound id is 0 or 1.
   */
  public int countMeedById(String paramString)
  {
    this.sd = this.helper.getWritableDatabase();
    Cursor localCursor = this.sd.rawQuery("select count(*) from doing_meed where meed_id=?", new String[] { paramString });
    int i = 0;
    if (localCursor.moveToNext())
      i = localCursor.getInt(0);
    localCursor.close();
    return i;
  }

  /**
   * Deletes by meed_id through a bound parameter; an id that matches no row deletes nothing and
   * raises no error.
   */
  public void deleteMeed(String paramString)
  {
    String str = "delete FROM doing_meed where meed_id=?";
    this.sd.execSQL(str, new Object[] { paramString });
  }

  /**
   * Maps columns by position 0 to 8 in table order, id through imgURL. When no row matches, an
   * object with every field null comes back, not null.
   */
  public MeedObject findMeedById(String paramString)
  {
    this.sd = this.helper.getWritableDatabase();
    Cursor localCursor = this.sd.rawQuery("select * from doing_meed where meed_id=? ", new String[] { paramString });
    MeedObject localMeedObject = new MeedObject();
    if (localCursor.moveToNext())
    {
      localMeedObject.setId(localCursor.getString(0));
      localMeedObject.setName(localCursor.getString(1));
      localMeedObject.setKey(localCursor.getString(2));
      localMeedObject.setType(localCursor.getString(3));
      localMeedObject.setDesc(localCursor.getString(4));
      localMeedObject.setImg(localCursor.getBlob(5));
      localMeedObject.setCreateDate(localCursor.getString(6));
      localMeedObject.setPoint(localCursor.getString(7));
      localMeedObject.setImgURL(localCursor.getString(8));
    }
    localCursor.close();
    return localMeedObject;
  }

  /**
   * Returns all meed rows as MeedObjects, highest meed_id first, mapped by the same column
   * positions as findMeedById; an empty table gives an empty list.
   */
  public List getLatestMeed(int paramInt)
  {
    this.sd = this.helper.getWritableDatabase();
    Cursor localCursor = this.sd.rawQuery("select * from doing_meed order by meed_id desc", null);
    ArrayList localArrayList = new ArrayList();
    while (localCursor.moveToNext())
    {
      MeedObject localMeedObject = new MeedObject();
      localMeedObject.setId(localCursor.getString(0));
      localMeedObject.setName(localCursor.getString(1));
      localMeedObject.setKey(localCursor.getString(2));
      localMeedObject.setType(localCursor.getString(3));
      localMeedObject.setDesc(localCursor.getString(4));
      localMeedObject.setImg(localCursor.getBlob(5));
      localMeedObject.setCreateDate(localCursor.getString(6));
      localMeedObject.setPoint(localCursor.getString(7));
      localMeedObject.setImgURL(localCursor.getString(8));
      localArrayList.add(localMeedObject);
    }
    System.out.println("sql:select * from doing_meed order by meed_id desc  几个个数：" + localArrayList.size());
    localCursor.close();
    return localArrayList;
  }

  /**
   * With no match, the returned ImgObject has a null id, name and blob; if several rows share a
   * URL, the first row the cursor yields is used.
   */
  public ImgObject queryImgByImgURL(String paramString)
  {
    this.sd = this.helper.getWritableDatabase();
    Cursor localCursor = this.sd.rawQuery("select * from doing_img where img_imgURL=? ", new String[] { paramString });
    ImgObject localImgObject = new ImgObject();
    if (localCursor.moveToNext())
    {
      localImgObject.setId(localCursor.getString(0));
      localImgObject.setImgName(localCursor.getString(1));
      localImgObject.setImgBlob(localCursor.getBlob(2));
    }
    System.out.println("md.getId:" + localImgObject.getId());
    System.out.println("md.getImgName:" + localImgObject.getImgName());
    System.out.println("md.getImgBlob:" + localImgObject.getImgBlob());
    localCursor.close();
    return localImgObject;
  }

  /**
   * A null id lets SQLite assign the next rowid to this INTEGER PRIMARY KEY; an id already present
   * makes execSQL throw an SQLException.
   */
  public void saveImg(ImgObject paramImgObject)
  {
    this.sd.execSQL("insert into doing_img(img_id,img_imgURL,img_img) values(?,?,?)", new Object[] { paramImgObject.getId(), paramImgObject.getImgName(), paramImgObject.getImgBlob() });
  }

  /**
   * Inserts all nine columns in schema order; as with saveImg, a null id gets the next rowid and
   * an existing id throws.
   */
  public void saveMeed(MeedObject paramMeedObject)
  {
    this.sd.execSQL("insert into doing_meed(meed_id,meed_name,meed_key,meed_type,meed_desc,meed_img,meed_createDate,meed_point,meed_imgURL) values(?,?,?,?,?,?,?,?,?)", new Object[] { paramMeedObject.getId(), paramMeedObject.getName(), paramMeedObject.getKey(), paramMeedObject.getType(), paramMeedObject.getDesc(), paramMeedObject.getImg(), paramMeedObject.getCreateDate(), paramMeedObject.getPoint(), paramMeedObject.getImgURL() });
  }

  /**
   * The parameters are bound type first, then id, to match the order of the placeholders.
   */
  public void updateMeed(String id, String type)
  {
    String str = "update doing_meed set meed_type=? where meed_id=?";
    this.sd.execSQL(str, new Object[] { type, id });
  }

  /**
   * Replaces only the image blob of the row whose meed_id equals the object's id.
   */
  public void updateMeedImg(MeedObject paramMeedObject)
  {
    this.sd.execSQL("update doing_meed set meed_img= ? where meed_id=?", new Object[] { paramMeedObject.getImg(), paramMeedObject.getId() });
  }
}
