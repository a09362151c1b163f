/*
 * Contract for one XML format version: XML text to RootWrapper and back, plus its version number,
 * stored in the root's VERSION attribute, and a last-modified label.
 */
package com.velvenia.mong.platform.domain.wrapper.convert;

import com.velvenia.mong.platform.domain.wrapper.RootWrapper;

public interface MOIConvertor {
	public static final String VERSION = "version";
	
	public RootWrapper xml2Object(String xml) throws Exception;
	
	public String object2Xml(RootWrapper rootW) throws Exception;
	
	public int getVersion();
	
	public String getLastModified();
}
