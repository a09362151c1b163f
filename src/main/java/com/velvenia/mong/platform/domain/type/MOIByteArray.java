/*
 * Holds bytes as a serializable value, either a copy of a given array or the Java serialized form
 * of an object, which getObject reads back. Streams are closed in finally blocks, and close errors
 * are ignored.
 */
package com.velvenia.mong.platform.domain.type;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class MOIByteArray extends MOIUserType {

	private static final long serialVersionUID = -3795320353394315125L;

	private byte[] bytes = new byte[0];
	
	public MOIByteArray() {
		// The null argument resolves to the byte[] constructor, the more specific overload, so the
		// array stays empty.
		this(null);
	}
	
	public MOIByteArray(byte[] bs) {
		if(bs!=null) {
			bytes = new byte[bs.length];
			System.arraycopy(bs, 0, bytes, 0, bytes.length);
		}
	}
	
	/**
	 * Stores the Java serialized form of o; if o cannot be serialized, writeObject throws and the
	 * IOException propagates.
	 */
	public MOIByteArray(Object o) throws IOException {
		ByteArrayOutputStream bas = null;
		ObjectOutputStream oos = null;
		try {
			bas = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(bas);
			oos.writeObject(o);
			bytes = bas.toByteArray();
		} finally {
			close(bas);
			close(oos);
		}
	}
	
	private void close(OutputStream os) {
		if(os!=null) {
			try {
				os.close();
			} catch (Exception e) {
				//ignore
			}
		}
	}
	
	private void close(InputStream os) {
		if(os!=null) {
			try {
				os.close();
			} catch (Exception e) {
				//ignore
			}
		}
	}

	public byte[] getBytes() {
		return bytes;
	}
	
	/**
	 * Gives null for an empty array and on any read failure, such as bytes from the byte[]
	 * constructor that are not serialized data.
	 */
	public Object getObject() {
		if(bytes==null || bytes.length==0) {
			return null;
		}
		ObjectInputStream ois = null;
		ByteArrayInputStream bas = null;
		try {
			bas = new ByteArrayInputStream(bytes);
			ois = new ObjectInputStream(bas);
			return ois.readObject();
		} catch (Exception e) {
			return null;
		} finally {
			close(bas);
			close(ois);
		}
	}
	
	public int length() {
		return bytes.length;
	}
	
	/**
	 * Equal only to another MOIByteArray with the same length and the same byte at each index.
	 */
	public boolean equals(Object o) {
		if( !(o instanceof MOIByteArray) ) {
			return false;
		}
		MOIByteArray b = (MOIByteArray)o;
		if(b.getBytes().length!=bytes.length) {
			return false;
		}
		for(int i=0;i<bytes.length;i++) {
			if(b.getBytes()[i]!=bytes[i]) {
				return false;
			}
		}
		return true;
	}
}
