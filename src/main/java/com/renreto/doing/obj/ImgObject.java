package com.renreto.doing.obj;

/**
 * One doing_img row. imgName holds img_imgURL, and imgBolt holds the image bytes.
 */
public class ImgObject
{
  private byte[] imgBolt;
  private String imgName;
  private String id;

  public String getId()
  {
    return this.id;
  }

  /**
   * The array itself is returned, not a copy.
   */
  public byte[] getImgBolt()
  {
    return this.imgBolt;
  }

  public String getImgName()
  {
    return this.imgName;
  }

  public void setId(String paramString)
  {
    this.id = paramString;
  }

  public void setImgBolt(byte[] paramArrayOfByte)
  {
    this.imgBolt = paramArrayOfByte;
  }

  public void setImgName(String paramString)
  {
    this.imgName = paramString;
  }
}
