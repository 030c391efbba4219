package com.renreto.doing.obj;

/**
 * One doing_img row. imgName holds img_imgURL, and imgBlob holds the image bytes.
 */
public class ImgObject
{
  private byte[] imgBlob;
  private String imgName;
  private String id;

  public String getId()
  {
    return this.id;
  }

  /**
   * The array itself is returned, not a copy.
   */
  public byte[] getImgBlob()
  {
    return this.imgBlob;
  }

  public String getImgName()
  {
    return this.imgName;
  }

  public void setId(String paramString)
  {
    this.id = paramString;
  }

  public void setImgBlob(byte[] paramArrayOfByte)
  {
    this.imgBlob = paramArrayOfByte;
  }

  public void setImgName(String paramString)
  {
    this.imgName = paramString;
  }
}
