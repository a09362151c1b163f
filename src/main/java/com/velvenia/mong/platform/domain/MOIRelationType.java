/*
 * Describes a relation type whose parent id, abstract flag and built-in flag live in the inherited
 * key/value map under MOI_ keys rather than in fields. The typed getters read the map through
 * DataFormater. The generic get and set route those three keys through the same typed accessors,
 * so both paths agree, and every other key is handed to MOIBase.
 */
package com.velvenia.mong.platform.domain;

public class MOIRelationType extends MOIBase {
	private static final long serialVersionUID = 3213134367776339305L;
	public static final String  SEPARATOR = ".";
    public static final String  RT_DRT ="DRT";
    public static final String  RT_MRT ="MRT";
    /**
     * Names are dotted paths from a root kind. RT_AGGREGATION is "DRT.Aggregation", RT_COMPOSITION
     * extends it to "DRT.Aggregation.Composition", and RT_INHERITANCE is "MRT.Inheritance".
     */
    public static final String  RT_AGGREGATION = RT_DRT + SEPARATOR +"Aggregation";
    public static final String  RT_DEPENDENCY = RT_DRT + SEPARATOR +"Dependency";
    public static final String  RT_COMPOSITION = RT_DRT + SEPARATOR +"Aggregation"+ SEPARATOR +"Composition";
    public static final String  RT_INHERITANCE = RT_MRT + SEPARATOR +"Inheritance";

	public MOIRelationType() {
		super();
	}

	/**
	 * The shorter constructors chain down to the full one. Unless given, id, displayName and
	 * description become null and both flags become false.
	 */
	public MOIRelationType(String parentRTId, String name) {
		this(null, parentRTId, name, false, false);
	}

	public MOIRelationType(String parentRTId, String name, boolean isAbstract) {
		this(null, parentRTId, name, isAbstract, false);
	}

	public MOIRelationType(String id, String parentRTId, String name,
			boolean isAbstract, boolean isBuiltIn) {
		this(id, parentRTId, name, isAbstract, isBuiltIn, null, null);
	}

	public MOIRelationType(String id, String parentRTId, String name,
			boolean isAbstract, boolean isBuiltIn, String displayName,
			String description) {
		super(id, name, displayName, description);
		// The setters run after super, so objects built through this constructor have all three
		// keys in the map, with the flags stored as Boolean.
		setParentRTId(parentRTId);
		setAbstract(isAbstract);
		setBuiltIn(isBuiltIn);
	}
	
	/**
	 * @return the parentRTId
	 */
	public String getParentRTId() {
		return DataFormater.toString(map.get("MOI_PARENT_RT_ID"));
	}
	
	/**
	 * @param parentRTId
	 *            the parentRTId to set
	 */
	public void setParentRTId(String parentRTId) {
		map.put("MOI_PARENT_RT_ID", parentRTId);
	}
	
	/**
	 * @return the isAbstract
	 */
	public boolean isAbstract() {
		return DataFormater.tobool(map.get("MOI_IS_ABSTRACT"));
	}

	/**
	 * @param isAbstract
	 *            the isAbstract to set
	 */
	public void setAbstract(boolean isAbstract) {
		map.put("MOI_IS_ABSTRACT", isAbstract);
	}

	/**
	 * @return the isBuiltIn
	 */
	public boolean isBuiltIn() {
		return DataFormater.tobool(map.get("MOI_IS_BUILTIN"));
	}

	/**
	 * @param isBuiltIn
	 *            the isBuiltIn to set
	 */
	public void setBuiltIn(boolean isBuiltIn) {
		map.put("MOI_IS_BUILTIN", isBuiltIn);
	}

	public Object get(String key) {
		if ("MOI_PARENT_RT_ID".equals(key)) {
			return getParentRTId();
		} else if ("MOI_IS_ABSTRACT".equals(key)) {
			return isAbstract();
		} else if ("MOI_IS_BUILTIN".equals(key)) {
			return isBuiltIn();
		} else {
			return super.get(key);
		}
	}

	/**
	 * Values for the three intercepted keys are converted first. For example,
	 * set("MOI_IS_ABSTRACT", x) stores the boolean from DataFormater.tobool(x), not x itself.
	 */
	public void set(String key, Object value) {
		if ("MOI_PARENT_RT_ID".equals(key)) {
			setParentRTId(DataFormater.toString(value));
		} else if ("MOI_IS_ABSTRACT".equals(key)) {
			setAbstract(DataFormater.tobool(value));
		} else if ("MOI_IS_BUILTIN".equals(key)) {
			setBuiltIn(DataFormater.tobool(value));
		} else {
			super.set(key, value);
		}
	}
}
