/*
 * Routes reading and writing of RootWrapper XML to the convertor for a given format version. parse
 * reads the version attribute from the root element and hands the whole string to the matching
 * convertor, which parses it a second time. toXml writes with the latest version unless one is
 * given.
 */
package com.velvenia.mong.platform.domain.wrapper.convert;

import com.velvenia.mong.platform.domain.DataFormater;
import com.velvenia.mong.platform.domain.wrapper.RootWrapper;

import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Element;

public class MOIConvertMgr {
	public static RootWrapper parseFile(String filePath) throws Exception {
		return parse(MOIXmlHandler.getXmlFromFile(filePath));
	}
	
	public static RootWrapper parse(String xml) throws Exception {
		Element root = MOIXmlHandler.getXmlRootFromString(xml);
		// When toInt gives null the text is read as version 0; a number with no convertor fails in
		// getConvertor with "Unknown version".
		Integer version = DataFormater.toInt(root.attributeValue(MOIConvertor.VERSION));
		if(version == null){
			version = WrapperVersion.VERSION_0;
		}
		return getConvertor(version).xml2Object(xml); 
	}
	
	public static String toXml(RootWrapper rootW) throws Exception {
		return toXml(rootW, WrapperVersion.getLatestVersion());
	}
	
	public static String toXml(RootWrapper rootW, int version) throws Exception {
		return getConvertor(version).object2Xml(rootW);
	}
	
	private static MOIConvertor getConvertor(int version) throws Exception {
		switch(version) {
		case WrapperVersion.VERSION_0:	return new Version_0_Convertor();
		case WrapperVersion.VERSION_1:	return new Version_1_Convertor();
		default: throw new Exception("Unknown version: "+version);
		}
	}
	
	public static Map<Integer, MOIConvertor> getConvertorMap() throws Exception {
		Map<Integer, MOIConvertor> result = new TreeMap<Integer, MOIConvertor>();
		// TreeMap keeps the convertors in ascending version order; any number from getVersions
		// that getConvertor does not know makes this throw.
		for(Integer version : WrapperVersion.getVersions()){
			result.put(version, getConvertor(version));
		}
		return result;
	}
	
	public static void main(String[] args) throws Exception{
		parseFile("F:\\vvv.xml");
	}
}
