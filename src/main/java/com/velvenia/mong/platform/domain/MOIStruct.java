package com.velvenia.mong.platform.domain;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Base for map-backed objects. The TreeMap keeps keys sorted, so toString and iteration list
 * entries in key order.
 */
public abstract class MOIStruct implements Serializable {
	private static final long serialVersionUID = 6894607975914975166L;

	protected Map<String, Object> map = new TreeMap<String, Object>();

	public void set(String key, Object value) {
		MOIAssert.assertNotNull(key, "Key can not be null!");
		map.put(key, value);
	}

	public Object get(String key) {
		MOIAssert.assertNotNull(key);
		return map.get(key);
	}

	/**
	 * @return a copy of the values
	 */
	public Map<String, Object> getValueMap() {
		return new TreeMap<String, Object>(map);
	}

	/**
	 * Merges into the current values: keys absent from valueMap are kept, and a null argument
	 * changes nothing.
	 */
	public void setValueMap(Map<String, Object> valueMap) {
		if (valueMap != null) {
			map.putAll(valueMap);
		}
	}

	protected String getSubString() {
		return "";
	}

	protected Set<String> getExcludeKeys() {
		return new TreeSet<String>();
	}

	/**
	 * Keys returned by getExcludeKeys are skipped. For example, a=1 and b=2 print as
	 * "<ClassName>[a=1, b=2]" followed by getSubString().
	 */
	public String toString() {
		Set<String> excludeKeys = getExcludeKeys();
		StringBuffer sb = new StringBuffer();
		sb.append("<").append(getClass().getSimpleName()).append(">[");
		int count = 0;
		for (Iterator<Entry<String, Object>> iter = map.entrySet().iterator(); iter
				.hasNext();) {
			Entry<String, Object> entry = iter.next();
			if (!excludeKeys.contains(entry.getKey())) {
				if (count > 0)
					sb.append(", ");
				sb.append(entry.getKey()).append("=").append(entry.getValue());
				count++;
			}
		}
		sb.append(getSubString());
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Deep copy through serialization; returns null if that fails.
	 */
	public Object clone() {
		try {
			java.io.ByteArrayOutputStream bao = new java.io.ByteArrayOutputStream();
			java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bao);
			out.writeObject(this);
			java.io.ObjectInputStream in = new java.io.ObjectInputStream(
					new java.io.ByteArrayInputStream(bao.toByteArray()));
			return in.readObject();

		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Equal only for the same runtime class and equal maps, ignoring MOI_LASTUPDATEDDATE. Both
	 * maps are briefly modified here, so this must not run alongside other access to either
	 * object.
	 */
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if ((o == null) || (o.getClass() != this.getClass()))
			return false;
		MOIStruct mr = (MOIStruct) o;

		// the last updated date is left out of the comparison
		Object updatedDate0 = mr.map.get("MOI_LASTUPDATEDDATE");
		if (updatedDate0 != null) {
			mr.map.remove("MOI_LASTUPDATEDDATE");
		}
		Object updatedDate1 = map.get("MOI_LASTUPDATEDDATE");
		if (updatedDate1 != null) {
			map.remove("MOI_LASTUPDATEDDATE");
		}
		
		// Compare while the date key is absent from both maps, then put each date back.
		boolean result = map.equals(mr.map);
		if(updatedDate0 != null){
			mr.map.put("MOI_LASTUPDATEDDATE",updatedDate0);
		}
		if(updatedDate1 != null){
			map.put("MOI_LASTUPDATEDDATE",updatedDate1);
		}
		
		return result;
		
	}

	/**
	 * An order-independent sum: key hash plus ten times value hash. For example, key hash 3 with
	 * value hash 5 adds 53. A null value adds only its key hash. The int sum wraps on overflow.
	 * MOI_LASTUPDATEDDATE is left out, as in equals.
	 */
	public int hashCode() {
		int result = 0;
		for (Iterator<Entry<String, Object>> iter = map.entrySet().iterator(); iter
				.hasNext();) {
			Entry<String, Object> entry = iter.next();
			if ("MOI_LASTUPDATEDDATE".equals(entry.getKey()))
				continue;
			result += entry.getKey().hashCode();
			if (entry.getValue() != null) {
				result += 10 * entry.getValue().hashCode();
			}
		}
		return result;
	}
}
