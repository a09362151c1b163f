/*
 * Defines one attribute, keeping its properties in the map inherited from MOIBase under MOI_ keys.
 * Typed getters read them back through DataFormater conversions, and setDataType accepts only the
 * eleven DT_ names registered in SUPPORTED_DATATYPES. The get and set overrides route MOI_ keys
 * through those typed accessors, so generic access gets the same conversion and validation; any
 * other key goes to MOIBase.
 */
package com.velvenia.mong.platform.domain;

import com.velvenia.mong.platform.domain.type.MOIByteArray;
import com.velvenia.mong.platform.domain.type.MOIMultiEnum;
import com.velvenia.mong.platform.domain.type.MOISingleEnum;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class MOIAttribute extends MOIBase
{
	private static final long									serialVersionUID	= -4290106226759027660L;
	
	public static final String									DT_SHORT			= "Short";
	public static final String									DT_INTEGER			= "Integer";
	public static final String									DT_LONG				= "Long";
	public static final String									DT_DOUBLE			= "Double";
	public static final String									DT_FLOAT			= "Float";
	public static final String									DT_STRING			= "String";
	public static final String									DT_BOOLEAN			= "Boolean";
	public static final String									DT_DATE				= "Date";
	public static final String									DT_SINGLE_ENUM		= "SingleEnum";
	public static final String									DT_MULTI_ENUM		= "MultiEnum";
	public static final String									DT_BYTE_ARRAY		= "ByteArray";
	
	/**
	 * Maps each DT_ name to its Java class; filled once in the static block and read by
	 * setDataType and getDataType(Object).
	 */
	private static final Map<String, Class<?>>					SUPPORTED_DATATYPES	= new TreeMap<String, Class<?>>();

	static
	{
		SUPPORTED_DATATYPES.put(DT_SHORT, Short.class);
		SUPPORTED_DATATYPES.put(DT_INTEGER, Integer.class);
		SUPPORTED_DATATYPES.put(DT_LONG, Long.class);
		SUPPORTED_DATATYPES.put(DT_FLOAT, Float.class);
		SUPPORTED_DATATYPES.put(DT_DOUBLE, Double.class);
		SUPPORTED_DATATYPES.put(DT_STRING, String.class);
		SUPPORTED_DATATYPES.put(DT_BOOLEAN, Boolean.class);
		SUPPORTED_DATATYPES.put(DT_DATE, Date.class);
		SUPPORTED_DATATYPES.put(DT_SINGLE_ENUM, MOISingleEnum.class);
		SUPPORTED_DATATYPES.put(DT_MULTI_ENUM, MOIMultiEnum.class);
		SUPPORTED_DATATYPES.put(DT_BYTE_ARRAY, MOIByteArray.class);
	}
	
	public MOIAttribute()
	{
		super();
	}
	
	/**
	 * Chains to the seven-argument constructor with null id, modelId, min and max.
	 */
	public MOIAttribute(String name, boolean isNotNull, String dataType)
	{
		this(null, name, null, isNotNull, dataType, null, null);
	}
	
	public MOIAttribute(String name, boolean isNotNull, String dataType, String enumId)
	{
		// The enum id is set after chaining, overwriting the null the full constructor stored.
		this(null, name, null, isNotNull, dataType, null, null);
		setEnumId(enumId);
	}

	public MOIAttribute(String name, boolean isNotNull, String dataType, String min, String max)
	{
		this(null, name, null, isNotNull, dataType, min, max);
	}

	public MOIAttribute(String name, boolean isNotNull, String dataType, String min, String max, String defaultValue)
	{
		this(null, name, null, isNotNull, dataType, min, max);
		setDefaultValue(defaultValue);
	}

	public MOIAttribute(String id, String name, String modelId, boolean isNotNull, String dataType, String min, String max)
	{
		this(id, name, modelId, isNotNull, dataType, null, min, max, null, null, null);
	}

	public MOIAttribute(String id, String name, String modelId, boolean isNotNull, String dataType, String enumId, String min, String max, String defaultValue, String displayName,
			String description)
	{
		// id, name, displayName, description and modelId are handled by MOIBase.
		super(id, name, displayName, description, modelId);
		setNotNull(isNotNull);
		// Throws for an unsupported type, so an attribute cannot be built with an unknown data
		// type.
		setDataType(dataType);
		setEnumId(enumId);
		setMin(min);
		setMax(max);
		setDefaultValue(defaultValue);
	}
	
	public boolean isNotNull()
	{
		// A missing or non-boolean entry reads as false.
		return DataFormater.tobool(map.get("MOI_IS_NOT_NULL"));
	}

	public void setNotNull(boolean isNotNull)
	{
		map.put("MOI_IS_NOT_NULL", isNotNull);
	}

	public String getDefaultValue()
	{
		return DataFormater.toString(map.get("MOI_DEFAULT_VALUE"));
	}
	
	public void setDefaultValue(String defaultValue)
	{
		map.put("MOI_DEFAULT_VALUE", defaultValue);
	}
	
	public String getDataType()
	{
		return DataFormater.toString(map.get("MOI_DATA_TYPE"));
	}
	
	public void setDataType(String dataType)
	{
		// A null or unknown name throws RuntimeException before the map changes, so the previous
		// type stays.
		if(dataType != null && SUPPORTED_DATATYPES.containsKey(dataType))
			map.put("MOI_DATA_TYPE", dataType);
		else
			throw new RuntimeException("Unsupported data type: " + dataType);
	}
	
	public String getMin()
	{
		return DataFormater.toString(map.get("MOI_MIN"));
	}
	
	public void setMin(String min)
	{
		map.put("MOI_MIN", min);
	}
	
	public String getMax()
	{
		return DataFormater.toString(map.get("MOI_MAX"));
	}
	
	public void setMax(String max)
	{
		map.put("MOI_MAX", max);
	}

	public String getEnumId()
	{
		return DataFormater.toString(map.get("MOI_ENUM_ID"));
	}
	
	public void setEnumId(String enumId)
	{
		map.put("MOI_ENUM_ID", enumId);
	}
	
	public boolean isEnum()
	{
		return isSingleEnum() || isMultiEnum();
	}
	
	public boolean isSingleEnum()
	{
		String dataType = getDataType();
		// Null data type, e.g. never set, counts as not an enum.
		if(dataType == null) return false;
		return dataType.equals(DT_SINGLE_ENUM);
	}
	
	public boolean isMultiEnum()
	{
		String dataType = getDataType();
		if(dataType == null) return false;
		return dataType.equals(DT_MULTI_ENUM);
	}

	/**
	 * Returns the first DT_ name, in the map's alphabetical key order, whose class the value is an
	 * instance of; null or any other class gives null.
	 */
	public static String getDataType(Object value)
	{
		for(Map.Entry<String, Class<?>> entry : SUPPORTED_DATATYPES.entrySet())
		{
			if(DataFormater.matchClass(value, entry.getValue()))
				return entry.getKey();
		}
		return null;
	}
	
	@Override
	public Object get(String key)
	{
		// Returns converted values, e.g. MOI_IS_NOT_NULL always yields a Boolean, false when
		// unset.
		if("MOI_IS_NOT_NULL".equals(key))
			return isNotNull();
		else if("MOI_DEFAULT_VALUE".equals(key))
			return getDefaultValue();
		else if("MOI_DATA_TYPE".equals(key))
			return getDataType();
		else if("MOI_MIN".equals(key))
			return getMin();
		else if("MOI_MAX".equals(key))
			return getMax();
		else if("MOI_ENUM_ID".equals(key))
			return getEnumId();
		return super.get(key);
	}
	
	@Override
	public void set(String key, Object value)
	{
		// Incoming values are converted before storing, e.g. the text "TRUE" becomes true, and
		// "yes" becomes false through tobool.
		if("MOI_IS_NOT_NULL".equals(key))
			setNotNull(DataFormater.tobool(value));
		else if("MOI_DEFAULT_VALUE".equals(key))
			setDefaultValue(DataFormater.toString(value));
		else if("MOI_DATA_TYPE".equals(key))
			setDataType(DataFormater.toString(value));
		else if("MOI_MIN".equals(key))
			setMin(DataFormater.toString(value));
		else if("MOI_MAX".equals(key))
			setMax(DataFormater.toString(value));
		else if("MOI_ENUM_ID".equals(key))
			setEnumId(DataFormater.toString(value));
		else
			super.set(key, value);
	}
}
