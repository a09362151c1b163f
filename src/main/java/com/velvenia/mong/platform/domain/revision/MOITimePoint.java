/*
 * Immutable value naming a point by a type code plus content whose class depends on that code.
 * Because the constructor is private, it is made only through the static factories.
 */
package com.velvenia.mong.platform.domain.revision;

import java.io.Serializable;
import java.util.Date;

public class MOITimePoint implements Serializable {
	private static final long serialVersionUID = 5167068195267902248L;
	public static final int TIME_CEIL = 1;
	public static final int TIME_FLOOR = 2;
	public static final int BASE_LINE = 3;

	private MOITimePoint(int type, Object content) {
		this.type = type;
		this.content = content;
	}

	private int type;
	private Object content;

	public int getType() {
		return type;
	}

	/**
	 * Check getType before casting: TIME_CEIL and TIME_FLOOR hold a Date, and BASE_LINE holds a
	 * Long boxed from the long argument.
	 */
	public Object getContent() {
		return content;
	}

	public static MOITimePoint dateCeil(Date date) {
		return new MOITimePoint(TIME_CEIL, date);
	}

	/**
	 * The millisecond overloads wrap the value in a Date, so dateCeil(0L) holds the epoch.
	 */
	public static MOITimePoint dateCeil(long dateMillis) {
		return dateCeil(new Date(dateMillis));
	}

	public static MOITimePoint dateFloor(Date date) {
		return new MOITimePoint(TIME_FLOOR, date);
	}

	public static MOITimePoint dateFloor(long dateMillis) {
		return dateFloor(new Date(dateMillis));
	}

	public static MOITimePoint baseLine(long baseLine) {
		return new MOITimePoint(BASE_LINE, baseLine);
	}
}
