/*
 * Holds the element and attribute names of the migration XML, which Importer compares with local
 * names. Upper-case values name elements, lower-case values name child elements or attributes.
 */
package com.velvenia.mong.platform.migration;

public final class Tag
{
	public final static String ENCODING = "utf-8";
	
	public final static String  VERSION = "1.0";
	
	public final static String ROOT = "A";
	
	public final static String DOMAIN = "B";
	
	public final static String PACKAGE = "C";
	
	public final static String MODEL = "D";

	public final static String M_ATTRIBUTE = "E";

	public final static String DATAS = "F";

	public final static String CHILD_DATAS = "G";

	public final static String DATA = "H";

	public final static String D_ATTRIBUTE = "I";
	
	public final static String  MRELATION = "J";
	
	public final static String DRELATION = "K";
	
	public final static String RELATION_TYPE = "L";
	
	public final static String BASE_END = "M";
	
	public final static String DATA_ROOT = "N";
	
	public final static String DRELATIONS = "O";
	
	public final static String DOMAIN_CATALOGS = "P";
	
	public final static String DOMAIN_CATALOG = "Q";
	
	/**
	 * Used both as a child element holding an object's name and as an attribute on DATA_ROOT and
	 * D_ATTRIBUTE.
	 */
	public final static String NAME = "a";

	public final static String DISPLAY_NAME = "b";

	public final static String DESCRIPTION = "c";

	public final static String DATA_TYPE = "d";

	public final static String MIN = "e";

	public final static String MAX = "f";

	public final static String CAN_BE_EMPTY = "g";

	public final static String DEFAULT_VALUE = "h";
	
	public final static String	RT_PATH	= "i";
	
	public final static String	SOURCE = "j";
	
	public final static String TARGET = "k";

	public final static String REF_NUM = "l";
	
	public final static String HAS_DATA = "m";
	
	/**
	 * Numbers attribute values that numMap turns into stored ids.
	 */
	public final static String	NUM = "n";
	
	public final static String PARENT = "o";
}
