/*
 * Plain data holder for an id, an image string and a name, each read and written through a getter
 * and setter.
 */
package com.renreto.doing;

/**
 * 
 * demo
 * 
 */
public class TestObject {

	/** ID */
    private int id;
    
    /** 头像 */
    private String img;
    
    /** 名字 */
    private String name;

	public int getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getName() {
		return name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setName(String name) {
		this.name = name;
	}
    
}
