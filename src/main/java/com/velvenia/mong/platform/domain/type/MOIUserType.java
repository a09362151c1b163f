/*
 * Base for serializable user value types, giving each a deep copy through clone.
 */
package com.velvenia.mong.platform.domain.type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class MOIUserType implements Serializable {
	private static final long serialVersionUID = -2168016659532736805L;
	
	/**
	 * Copies by writing this object to a serialized stream and reading it back, so every field it
	 * reaches must be serializable; any failure returns null.
	 */
	public Object clone() {
		try {
			ByteArrayOutputStream bao=new ByteArrayOutputStream();
			ObjectOutputStream	out=new ObjectOutputStream(bao);
			out.writeObject(this);
			
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bao.toByteArray()));
			return in.readObject();
		}catch(Exception e) {
			return null;
		}
	}
}
