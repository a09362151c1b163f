/*
 * Converts loosely typed values into the typed values an MOIData holds, driven by each attribute's
 * data type name. An instance maps attribute names to MOIAttribute definitions and optional date
 * patterns; format walks a value map and sends each known key through the static setAttribute
 * dispatcher. The static to* converters share one order: null gives null, a value already of the
 * target type is returned, a byte array holding a serialized value of that type is unwrapped by
 * parseObject, and otherwise the text form is parsed. Parse failures give null instead of
 * throwing, except in toBoolean.
 */
package com.velvenia.mong.platform.domain;

import com.velvenia.mong.platform.domain.type.MOIByteArray;
import com.velvenia.mong.platform.domain.type.MOIMultiEnum;
import com.velvenia.mong.platform.domain.type.MOISingleEnum;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class DataFormater implements Serializable
{
	private static final long serialVersionUID = 8090454827102475522L;
	
	/**
	 * Attribute definitions by name; names missing here are skipped by format.
	 */
	private Map<String, MOIAttribute> attrMap = new TreeMap<String, MOIAttribute>();
	/**
	 * Optional date patterns by attribute name, used only for DT_DATE attributes.
	 */
	private Map<String, String> patternMap = new TreeMap<String, String>();
	
	/**
	 * Null lists and null entries are skipped; with duplicate names the later attribute replaces
	 * the earlier one.
	 */
	public DataFormater(List<MOIAttribute> attrs)
	{
		if(attrs != null)
		{
			for(MOIAttribute attr : attrs)
			{
				if(attr != null)
					attrMap.put(attr.getName(), attr);
			}
		}
	}
	
	/**
	 * Stores the caller's map itself, so later setAttrPattern(name, pattern) calls write into that
	 * same map; a null argument keeps the current map.
	 */
	public void setAttrPattern(Map<String, String> patternMap)
	{
		if(patternMap != null)
			this.patternMap = patternMap;
	}
	
	public void setAttrPattern(String attrName, String pattern)
	{
		patternMap.put(attrName, pattern);
	}
	
	public void removeAttrPattern(String attrName)
	{
		if(attrName!= null)
			patternMap.remove(attrName);
	}
	
	/**
	 * valueMap must not be null; keys with no matching attribute are dropped, so the result holds
	 * only defined attributes.
	 */
	public MOIData format(Map<String, Object> valueMap)
	{
		MOIData data = new MOIData();
		for(Map.Entry<String, Object> entry : valueMap.entrySet())
		{
			MOIAttribute attr = attrMap.get(entry.getKey());
			if(attr != null)
				setAttribute(data, attr, entry.getValue());
		}
		return data;
	}
	
	private void setAttribute(MOIData data, MOIAttribute attr, Object value)
	{
		setAttribute(data, attr.getName(), attr.getDataType(), value, patternMap);
	}
	
	/**
	 * Chooses the MOIData setter from the data type name; a name matching none of the DT_
	 * constants leaves data unchanged, and a null dataType throws NullPointerException. Dates use
	 * the pattern for attrName when patternMap has one.
	 */
	public static void setAttribute(MOIData data, String attrName, String dataType, Object value, Map<String, String> patternMap)
	{
		if(dataType.equals(MOIAttribute.DT_BOOLEAN))
			data.setBoolean(attrName, value);
		else if(dataType.equals(MOIAttribute.DT_DATE))
		{
			String pattern = patternMap == null ? null : patternMap.get(attrName);
			if(pattern != null)
				data.setDate(attrName, value, pattern);
			else
				data.setDate(attrName, value);
		}
		else if(dataType.equals(MOIAttribute.DT_DOUBLE))
			data.setDouble(attrName, value);
		else if(dataType.equals(MOIAttribute.DT_FLOAT))
			data.setFloat(attrName, value);
		else if(dataType.equals(MOIAttribute.DT_INTEGER))
			data.setInt(attrName, value);
		else if(dataType.equals(MOIAttribute.DT_LONG))
			data.setLong(attrName, value);
		else if(dataType.equals(MOIAttribute.DT_SHORT))
			data.setShort(attrName, value);
		else if(dataType.equals(MOIAttribute.DT_STRING))
			data.setString(attrName, value);
		else if(dataType.equals(MOIAttribute.DT_SINGLE_ENUM))
			data.setSingleEnum(attrName, value);
		else if(dataType.equals(MOIAttribute.DT_MULTI_ENUM))
			data.setMultiEnum(attrName, value);
		else if(dataType.equals(MOIAttribute.DT_BYTE_ARRAY))
			data.setByteArray(attrName, value);
	}

	public static Object parseString(String s, String dataType)
	{
		return parseString(s, dataType, null);
	}
	
	/**
	 * Same type dispatch as setAttribute, but returns the converted value: DT_STRING returns s
	 * unchanged and an unknown type returns null.
	 */
	public static Object parseString(String s, String dataType, String pattern)
	{
		if(dataType.equals(MOIAttribute.DT_BOOLEAN))
			return toBoolean(s);
		else if(dataType.equals(MOIAttribute.DT_DATE))
		{
			if(pattern != null)
				return toDate(s, pattern);
			return toDate(s);
		}
		else if(dataType.equals(MOIAttribute.DT_DOUBLE))
			return toDouble(s);
		else if(dataType.equals(MOIAttribute.DT_FLOAT))
			return toFloat(s);
		else if(dataType.equals(MOIAttribute.DT_INTEGER))
			return toInt(s);
		else if(dataType.equals(MOIAttribute.DT_LONG))
			return toLong(s);
		else if(dataType.equals(MOIAttribute.DT_SHORT))
			return toShort(s);
		else if(dataType.equals(MOIAttribute.DT_STRING))
			return s;
		else if(dataType.equals(MOIAttribute.DT_SINGLE_ENUM))
			return toSingleEnum(s);
		else if(dataType.equals(MOIAttribute.DT_MULTI_ENUM))
			return toMultiEnum(s);
		else if(dataType.equals(MOIAttribute.DT_BYTE_ARRAY))
			return toByteArray(s);
		
		return null;
	}

	public static Short toShort(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, Short.class))
			return (Short)(value);

		// Only a byte array that holds a serialized Short gets through here; any other value
		// yields null and falls to text parsing.
		Object o = parseObject(value, Short.class);
		if(o != null) return (Short)o;
		
		try
		{
			// filterPoint drops any fraction before parsing, so "12.7" gives 12 with no rounding;
			// "70000" is out of short range and gives null.
			return Short.parseShort(filterPoint(getValueString(value)));
		}
		catch(NumberFormatException e)
		{
			return null;
		}
	}

	public static Integer toInt(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, Integer.class))
			return (Integer)value;
		
		Object o = parseObject(value, Integer.class);
		if(o != null) return (Integer)o;
		
		try
		{
			return Integer.parseInt(filterPoint(getValueString(value)));
		}
		catch(NumberFormatException e)
		{
			return null;
		}
	}

	public static Long toLong(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, Long.class))
			return (Long)value;
		else if(matchClass(value, Date.class))
			return ((Date)value).getTime();
		
		Object o = parseObject(value, Long.class);
		if(o != null) return (Long)o;

		try
		{
			return Long.parseLong(filterPoint(getValueString(value)));
		}
		catch(NumberFormatException e)
		{
			return null;
		}
	}

	public static Float toFloat(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, Float.class))
			return (Float)value;

		Object o = parseObject(value, Float.class);
		if(o != null) return (Float)o;
		
		try
		{
			// No filterPoint here, so fractions are kept; unparseable text gives null.
			return Float.parseFloat(getValueString(value));
		}
		catch(NumberFormatException e)
		{
			return null;
		}
	}

	public static Double toDouble(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, Double.class))
			return (Double)value;

		Object o = parseObject(value, Double.class);
		if(o != null) return (Double)o;
		
		try
		{
			return Double.parseDouble(getValueString(value));
		}
		catch(NumberFormatException e)
		{
			return null;
		}
	}

	public static Boolean toBoolean(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, Boolean.class))
			return (Boolean)value;

		Object o = parseObject(value, Boolean.class);
		if(o != null) return (Boolean)o;
		
		// Parses the text form, so any text other than "true" in any case gives false, not null.
		return Boolean.parseBoolean(getValueString(value));
	}
	
	/**
	 * Like toBoolean but maps null to false, e.g. for a missing map entry.
	 */
	public static boolean tobool(Object value)
	{
		Boolean v = toBoolean(value);
		if(v == null)
			return false;
		return v;
	}

	public static Date toDate(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, Date.class))
			return (Date)value;
		
		Object o = parseObject(value, Date.class);
		if(o != null) return (Date)o;

		// Numbers and numeric text are read as epoch milliseconds through toLong, e.g. "1500.9"
		// becomes 1500 ms after the epoch.
		Long v = toLong(value);
		if(v != null)
			return new Date(v);
		return null;
	}

	public static Date toDate(Object value, String pattern)
	{
		if(value == null) return null;
		// Built per call, since SimpleDateFormat keeps mutable state.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try
		{
			if(matchClass(value, Date.class))
				return sdf.parse(sdf.format((Date)value));
			return sdf.parse(getValueString(value));
		}
		catch (ParseException e)
		{
			return null;
		}
	}

	public static MOISingleEnum toSingleEnum(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, MOISingleEnum.class))
			return (MOISingleEnum)value;
		
		Object o = parseObject(value, MOISingleEnum.class);
		if(o != null) return (MOISingleEnum)o;
		
		// Falls back to the integer form, so "3" or 3.8 gives a single enum built from 3.
		Integer v = toInt(value);
		if(v != null)
			return new MOISingleEnum(v);
		return null;
	}

	public static MOIMultiEnum toMultiEnum(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, MOIMultiEnum.class))
			return (MOIMultiEnum)value;
		else if(value instanceof int[])
			return new MOIMultiEnum((int[])value);
		
		Object o = parseObject(value, MOIMultiEnum.class);
		if(o != null) return (MOIMultiEnum)o;
		
		try
		{
			// Comma-separated integers, e.g. "3,1,3" becomes the sorted set {1,3}; text that
			// Integer.valueOf rejects, such as " 2" with a space, makes the whole result null.
			String[] items = value.toString().split(",");
			Set<Integer> values = new TreeSet<Integer>();
			for(String item : items)
				values.add(Integer.valueOf(item));
			return new MOIMultiEnum(values);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static MOIByteArray toByteArray(Object value)
	{
		if(value == null) return null;
		if(matchClass(value, MOIByteArray.class))
			return (MOIByteArray)value;
		if(matchClass(value, byte[].class))
			return new MOIByteArray((byte[])value);
		
		try
		{
			// Any other value is handed to the MOIByteArray constructor; any exception it throws
			// gives null.
			return new MOIByteArray(value);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public static String toString(Object v)
	{
		if(v == null) return null;
		
		// A byte array holding a serialized object yields that object's string rather than the
		// array's own.
		Object o = parseObject(v, null);
		if(o != null) return o.toString();

		return v.toString();
	}

	private static String getValueString(Object v)
	{
		return v.toString();
	}

	public static boolean matchClass(Object value, Class<?> clazz)
	{
		// clazz.isInstance gives false for null, so null never matches a type.
		return clazz.isInstance(value);
	}

	/**
	 * Cuts at the first dot: "3.9" gives "3", and ".5" gives "", which then fails integer parsing
	 * so the caller returns null.
	 */
	public static String filterPoint(String s) 
	{
		int pos = s.indexOf(".");
		if(pos > -1)
			return s.substring(0, pos);
		return s;
	}
	
	/**
	 * Only MOIByteArray and byte[] values are unwrapped through getObject; anything else leaves o
	 * null. With a target class, o is returned only if it is an instance of that class, else null;
	 * with a null class it is returned as is.
	 */
	private static Object parseObject(Object value, Class<?> clazz)
	{
		Object o = null;
		if(value instanceof MOIByteArray)
			o = ((MOIByteArray)value).getObject();
		else if(value instanceof byte[])
			o = (new MOIByteArray((byte[])value)).getObject();
		
		if(clazz != null)
		{
			if(matchClass(o, clazz))
				return o;
			else
				return null;
		}
		return o;
	}
}
