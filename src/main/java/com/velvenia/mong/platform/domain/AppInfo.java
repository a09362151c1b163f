/*
 * Serializable holder for one name, set in the constructor and exposed only through a getter.
 */
package com.velvenia.mong.platform.domain;

import java.io.Serializable;

public class AppInfo implements Serializable {
	private static final long serialVersionUID = 8610057397502918786L;

	private String name;

	public AppInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
