/*
 * Extends the tag base with a parent id, a baseline number and a state, all kept in the inherited
 * map under MOI_ keys. The constructors fill each value through the setters. Get and set intercept
 * these three keys so that map values are converted the same way as through the typed accessors;
 * other keys pass up to MOITagBase.
 */
package com.velvenia.mong.platform.domain;

public class MOITag extends MOITagBase {

	private static final long serialVersionUID = -5390910627366317515L;

	public MOITag() {
		super();
	}

	/**
	 * @param name
	 * @param displayName
	 * @param description
	 */
	public MOITag(String parentId, long baseLineNum, String name, String displayName,
			String description) {
		// Delegates to the full constructor with state left null.
		this(parentId, baseLineNum, name, displayName, description, null);
	}

	/**
	 * @param name
	 * @param displayName
	 * @param description
	 * @param state
	 */
	public MOITag(String parentId, long baseLineNum, String name, String displayName,
			String description, String state) {
		super();
		setParentId(parentId);
		setBaseLine(baseLineNum);
		setName(name);
		setDisplayName(displayName);
		setDescription(description);
		setState(state);
	}
	
	public String getParentId() {
		return DataFormater.toString(map.get("MOI_PARENT_ID"));
	}

	public void setParentId(String parentId) {
		map.put("MOI_PARENT_ID", parentId);
	}

	/**
	 * @return the baseLine
	 */
	public long getBaseLine() {
		return DataFormater.toLong(map.get("MOI_BASE_LINE"));
	}

	/**
	 * @param baseLine
	 *            the baseLine to set
	 */
	public void setBaseLine(long baseLine) {
		// The long is boxed to a Long in the map. Set on MOI_BASE_LINE converts its value with
		// DataFormater.toLong before it reaches here.
		map.put("MOI_BASE_LINE", baseLine);
	}
	
	/**
	 * @return the state
	 */
	public String getState() {
		// Any stored object is rendered with toString, so a non-String state still comes back as a
		// String. An absent or null entry returns null.
		Object state = map.get("MOI_STATE");
		return state == null ? null : state.toString();
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(String state) {
		map.put("MOI_STATE", state);
	}
	
	public Object get(String key) {
		if ("MOI_PARENT_ID".equals(key)) {
			return getParentId();
		} else if ("MOI_BASE_LINE".equals(key)) {
			return getBaseLine();
		} else if ("MOI_STATE".equals(key)) {
			return getState();
		} else {
			return super.get(key);
		}
	}

	public void set(String key, Object value) {
		if ("MOI_PARENT_ID".equals(key)) {
			setParentId(DataFormater.toString(value));
		} else if ("MOI_BASE_LINE".equals(key)) {
			setBaseLine(DataFormater.toLong(value));
		} else if ("MOI_STATE".equals(key)) {
			setState(value == null ? null : value.toString());
		} else {
			super.set(key, value);
		}
	}

}
