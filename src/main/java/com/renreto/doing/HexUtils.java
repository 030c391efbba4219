/*
 * Converts bytes to lowercase hex text, two characters per byte; a null array gives null.
 */
package com.renreto.doing;

final class HexUtils
{
  public static String toHexString(byte[] paramArrayOfByte)
  {
    if (paramArrayOfByte == null)
      return null;
    StringBuffer localStringBuffer = new StringBuffer(paramArrayOfByte.length << 1);
    for (int i = 0; i < paramArrayOfByte.length; i++)
    {
      // Masking yields 0 to 255, so byte -1 becomes ff; values under 16 get a leading zero, so 10
      // prints as 0a.
      int k = paramArrayOfByte[i] & 0xFF;
      if (k < 16)
        localStringBuffer.append("0");
      localStringBuffer.append(Integer.toString(k, 16));
    }
    return localStringBuffer.toString();
  }
}
