/*
 * Plain data holder of string fields plus one MeedObject, with a getter and setter for each;
 * nothing here reads or checks them. modeId, scale and version start as "1", "100" and "1.0", and
 * every other field stays null until it is set.
 */
package com.renreto.doing.obj;

public class DoingObject
{
  private String actionType;
  private String doingId;
  private String gameName;
  private String imei;
  private String key;
  private String md5;
  private MeedObject meedObject;
  private String mobile;
  /**
   * Its accessors are spelled getModeid and setModeid, with a lowercase i, while the field is
   * modeId.
   */
  private String modeId = "1";
  private String pid;
  /**
   * Kept as a string, not a number, so callers get the text "100" unless setScale replaces it.
   */
  private String scale = "100";
  private String version = "1.0";

  public String getActionType()
  {
    return this.actionType;
  }

  public String getDoingId()
  {
    return this.doingId;
  }

  public String getGameName()
  {
    return this.gameName;
  }

  public String getImei()
  {
    return this.imei;
  }

  public String getKey()
  {
    return this.key;
  }

  public String getMd5()
  {
    return this.md5;
  }

  public MeedObject getMeedObject()
  {
    return this.meedObject;
  }

  public String getMobile()
  {
    return this.mobile;
  }

  /**
   * Callers must use this lowercase-i spelling; no getModeId exists on this class.
   */
  public String getModeid()
  {
    return this.modeId;
  }

  public String getPid()
  {
    return this.pid;
  }

  public String getScale()
  {
    return this.scale;
  }

  public String getVersion()
  {
    return this.version;
  }

  public void setActionType(String paramString)
  {
    this.actionType = paramString;
  }

  public void setDoingId(String paramString)
  {
    this.doingId = paramString;
  }

  public void setGameName(String paramString)
  {
    this.gameName = paramString;
  }

  public void setImei(String paramString)
  {
    this.imei = paramString;
  }

  public void setKey(String paramString)
  {
    this.key = paramString;
  }

  public void setMd5(String paramString)
  {
    this.md5 = paramString;
  }

  /**
   * Stores the given reference, so later changes to that MeedObject show through this one.
   */
  public void setMeedObject(MeedObject paramMeedObject)
  {
    this.meedObject = paramMeedObject;
  }

  public void setMobile(String paramString)
  {
    this.mobile = paramString;
  }

  public void setModeid(String paramString)
  {
    this.modeId = paramString;
  }

  public void setPid(String paramString)
  {
    this.pid = paramString;
  }

  public void setScale(String paramString)
  {
    this.scale = paramString;
  }

  public void setVersion(String paramString)
  {
    this.version = paramString;
  }
}
