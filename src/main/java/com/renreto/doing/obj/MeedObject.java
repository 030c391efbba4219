/*
 * Data holder for one meed, with a getter and setter per field and no checks. DBManager fills id,
 * name, key, type, desc, img, createDate, point and imgURL from the doing_meed columns in that
 * order. name2, openStatus and tips have no column there and stay null unless a caller sets them.
 */
package com.renreto.doing.obj;

import android.text.SpannableString;

public class MeedObject
{
  private String createDate;
  private String desc;
  private String id;
  /**
   * Raw image bytes from meed_img, which MeedDetailItemClickListener decodes for display;
   * findMeedById leaves this null when no row matches.
   */
  private byte[] img;
  private String imgURL;
  private String key;
  private String name;
  /**
   * A SpannableString, so it can carry text styling that name cannot.
   */
  private SpannableString name2;
  private String openStatus;
  private String point;
  private String tips;
  private String type;

  public String getCreateDate()
  {
    return this.createDate;
  }

  public String getDesc()
  {
    return this.desc;
  }

  public String getId()
  {
    return this.id;
  }

  public byte[] getImg()
  {
    return this.img;
  }

  public String getImgURL()
  {
    return this.imgURL;
  }

  public String getKey()
  {
    return this.key;
  }

  public String getName()
  {
    return this.name;
  }

  public SpannableString getName2()
  {
    return this.name2;
  }

  public String getOpenStatus()
  {
    return this.openStatus;
  }

  public String getPoint()
  {
    return this.point;
  }

  public String getTips()
  {
    return this.tips;
  }

  public String getType()
  {
    return this.type;
  }

  public void setCreateDate(String paramString)
  {
    this.createDate = paramString;
  }

  public void setDesc(String paramString)
  {
    this.desc = paramString;
  }

  public void setId(String paramString)
  {
    this.id = paramString;
  }

  /**
   * Keeps the array reference itself, so later changes to the caller's array show here.
   */
  public void setImg(byte[] paramArrayOfByte)
  {
    this.img = paramArrayOfByte;
  }

  public void setImgURL(String paramString)
  {
    this.imgURL = paramString;
  }

  public void setKey(String paramString)
  {
    this.key = paramString;
  }

  public void setName(String paramString)
  {
    this.name = paramString;
  }

  public void setName2(SpannableString paramSpannableString)
  {
    this.name2 = paramSpannableString;
  }

  public void setOpenStatus(String paramString)
  {
    this.openStatus = paramString;
  }

  public void setPoint(String paramString)
  {
    this.point = paramString;
  }

  public void setTips(String paramString)
  {
    this.tips = paramString;
  }

  public void setType(String paramString)
  {
    this.type = paramString;
  }
}
