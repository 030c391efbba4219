/*
 * A Handler that, for each message it receives, builds a MeedObject from the prize fields,
 * downloads the prize image, saves the record through DBManager, shows its tips as a toast and may
 * cancel the timer it was given. The download runs synchronously inside handleMessage, on
 * whichever thread owns this handler's Looper. Static helpers give a trimmed SHA digest, an
 * MD5-based HMAC signature and lowercase hex encoding of bytes.
 */
package com.renreto.doing;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.renreto.doing.obj.DBManager;
import com.renreto.doing.obj.MeedObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Timer;

/**
 * 下载完成监听器，负责把下载到的内容进行处理及保存奖品或微报文
 *
 */
public class ListenerResult extends Handler {

	/** 奖品名称 */
	private String name;
	
	private String text;
	
	/** 奖品描述信息 */
	private String description;

	/** 奖品图片url */
	private String imageUrl;

	private Timer timer;
	
	/**
	 * Counts handleMessage calls; each call is compared with 10 to decide whether the timer is
	 * cancelled.
	 */
	private int attemptCount;
	
	private Context context;
	
	public ListenerResult(Context context, String name, String description, String imageUrl, Timer timer) {
		this.context = context;
		this.timer = timer;
		this.name = name;
		this.description = description;
		this.imageUrl = imageUrl;
	}
	
	/**
	 * Leaves name, description and imageUrl null, so a message then saves a record with no image:
	 * new URL(null) throws and the catch drops it.
	 */
	public ListenerResult(Context context, String text, Timer timer) {
		this.context = context;
		this.timer = timer;
		this.text = text;
	}

	/**
	 * Copies the stream one byte at a time until read returns -1, always closes it in finally, and
	 * rethrows any read failure after printing it.
	 */
	private static byte[] readBytes(InputStream inputStream) throws IOException {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		try {
			while (true) {
				int i = inputStream.read();
				if (i == -1)
					break;
				outputStream.write(i);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				inputStream.close();
			} catch (IOException ignored) {
			}
		}

		return outputStream.toByteArray();
	}

	/** 默认编码字符串 */
	public static final String ENCODE = "UTF-8";

	/**
	 * 字符串SHA加密
	 */
	public static String digest(String plainText) {

		// Surrounding whitespace is removed first, so " abc " and "abc" give the same digest.
		plainText = plainText.trim();
		byte[] b = null;

		try {
			b = plainText.getBytes(ENCODE);
		} catch (UnsupportedEncodingException e) {
			b = plainText.getBytes();
		}

		MessageDigest md;
		try {
			// "SHA" is the standard alias for SHA-1; if no provider supplies it, the method
			// returns null.
			md = MessageDigest.getInstance("SHA");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}

		byte[] digest = md.digest(b);

		return HexUtils.toHexString(digest);
	}

	/**
	 * 计算HMAC签名
	 */
	public static String hmacSign(String text, String key) {

		// Builds an HMAC over MD5 with 64-byte pads: the inner hash covers ipad then the text, the
		// outer hash covers opad then the 16-byte inner result.
		byte ipad[] = new byte[64];
		byte opad[] = new byte[64];

		byte keyb[];
		byte value[];

		try {
			keyb = key.getBytes(ENCODE);
			value = text.getBytes(ENCODE);
		} catch (UnsupportedEncodingException e) {
			keyb = key.getBytes();
			value = text.getBytes();
		}

		// Pad bytes past the key are filled with the constants; a key longer than 64 bytes makes
		// fromIndex exceed 64, and Arrays.fill throws IllegalArgumentException.
		Arrays.fill(ipad, keyb.length, 64, (byte) 0x36);
		Arrays.fill(opad, keyb.length, 64, (byte) 0x5c);

		for (int i = 0; i < keyb.length; i++) {
			ipad[i] = (byte) (keyb[i] ^ 0x36);
			opad[i] = (byte) (keyb[i] ^ 0x5c);
		}

		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}

		md.update(ipad);

		md.update(value);

		byte dg[] = md.digest();
		md.reset();

		md.update(opad);
		// MD5 output is always 16 bytes, so the whole inner digest is fed into the outer hash.
		md.update(dg, 0, 16);
		dg = md.digest();

		return HexUtils.toHexString(dg);
	}

	/**
	 * Writes each byte as two lowercase hex digits, padding values below 16 with a zero: byte 5
	 * gives "05", byte -1 (0xff) gives "ff". A null array returns null.
	 */
	public static String toHex(byte input[]) {
		if (input == null)
			return null;
		StringBuffer output = new StringBuffer(input.length * 2);
		for (int i = 0; i < input.length; i++) {
			int current = input[i] & 0xff;
			if (current < 16)
				output.append("0");
			output.append(Integer.toString(current, 16));
		}

		return output.toString();
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		attemptCount++;
		
		DBManager db = new DBManager(context);
	
		MeedObject mo = new MeedObject();
		mo.setName(name);
		mo.setDesc(description);
		mo.setType("type");
		// Stamps the record with the local time as a 14-digit yyyyMMddHHmmss string.
		mo.setCreateDate(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
		
		// Any failure here (null or malformed URL, network error) is swallowed, and the record is
		// still saved without image bytes.
		try {
			URL url = new URL(imageUrl);
			URLConnection con = url.openConnection();
			con.connect();
			byte[] image = readBytes(con.getInputStream()); 
			mo.setImg(image);
		} catch (Exception e) {
		}
	
		if(!"".equals(mo)) {	
			db.saveMeed(mo);
			Toast.makeText(context.getApplicationContext(),mo.getTips(),Toast.LENGTH_SHORT).show();
			db.close();
		}
		
		// attemptCount was already incremented, so the timer is cancelled on each of the first
		// nine messages.
		if (this.attemptCount < 10) {
			 timer.cancel();  
		}
	}
}
