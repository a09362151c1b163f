/*
 * Maps the boxed numeric classes and String to type codes and compares two such values across
 * types. compare picks its branch by the class of v1 and the code of v2. It then widens or parses
 * one side to match the other and returns the compareTo result, or null when no comparison
 * applies. isCompatible groups all five numeric codes together and String alone.
 */
package com.velvenia.mong.platform.domain.util;

import com.velvenia.mong.platform.domain.DataFormater;

import java.util.HashMap;
import java.util.Map;

public class MOITypeSupport {
	
	public static final int SHORT   = 1;
	public static final int INTEGER = 2;
	public static final int LONG    = 3;
	public static final int FLOAT   = 4;
	public static final int DOUBLE  = 5;
	public static final int STRING  = 6;
	
	/**
	 * Lookups use the exact runtime class; get returns null for any class not listed.
	 */
	public static Map<Class<?>,Integer> map = new HashMap<Class<?>,Integer>();
	static {
		map.put(Short.class, SHORT);
		map.put(Integer.class, INTEGER);
		map.put(Long.class, LONG);
		map.put(Float.class, FLOAT);
		map.put(Double.class, DOUBLE);
		map.put(String.class, STRING);
	}

	/**
	 * A null v throws NullPointerException from getClass.
	 */
	public static boolean isSupport(Object v) {
		return map.containsKey(v.getClass());
	}
	
	public static int[] getCompatibleTypes(int type) {
		switch (type) {
		case SHORT:
		case INTEGER:
		case LONG:
		case FLOAT:
		case DOUBLE:
			return new int[]{SHORT,INTEGER,LONG,FLOAT,DOUBLE};
		case STRING:
			return new int[]{STRING};
		}
		// An unknown code has no compatible types.
		return new int[0];
	}
	
	/**
	 * Both values must pass isSupport; otherwise get returns null and intValue throws
	 * NullPointerException. For example, Short with Double gives true, and Long with String gives
	 * false.
	 */
	public static boolean isCompatible(Object v1, Object v2) {
		int vc1 = map.get(v1.getClass()).intValue();
		int vc2 = map.get(v2.getClass()).intValue();
		int[] types = getCompatibleTypes(vc1);
		for(int type:types) {
			if(type==vc2) {
				return true;
			}
		}
		return false;
	}
	
	@SuppressWarnings("unchecked")
	public static Integer compare(Object v1, Object v2) {
		// Only v2's code is looked up, so v2 must be a supported class; v1's type is tested with
		// instanceof.
		int vc = map.get(v2.getClass()).intValue();
		// For numeric pairs the narrower side is boxed into the wider type first. For example,
		// Short 3 against Long 5 becomes Long 3 compareTo 5, which is negative. Float and Double
		// compareTo put NaN above all values and -0.0 below 0.0.
		if( v1 instanceof Short ) {
			switch (vc) {
			case SHORT:
				return ((Short) v1).compareTo((Short) v2);
			case INTEGER:
				return new Integer((Short) v1).compareTo((Integer) v2);
			case LONG:
				return new Long((Short) v1).compareTo((Long) v2);
			case FLOAT:
				return new Float((Short) v1).compareTo((Float) v2);
			case DOUBLE:
				return new Double((Short) v1).compareTo((Double) v2);
			case STRING:
				{
					Double d = DataFormater.toDouble(v2);
					if(d!=null) {
						return new Double((Short) v1).compareTo(d);
					}
				}
				break;
			}
		} else if( v1 instanceof Integer) {
			switch (vc) {
			case SHORT:
				return ((Integer) v1).compareTo(new Integer((Short) v2));
			case INTEGER:
				return ((Integer) v1).compareTo((Integer) v2);
			case LONG:
				return new Long((Integer) v1).compareTo((Long) v2);
			case FLOAT:
				return new Float((Integer) v1).compareTo((Float) v2);
			case DOUBLE:
				return new Double((Integer) v1).compareTo((Double) v2);
			case STRING:
				{
					Double d = DataFormater.toDouble(v2);
					if(d!=null) {
						return new Double((Integer) v1).compareTo(d);
					}
				}
				break;
			}
		} else if( v1 instanceof Long) {
			switch (vc) {
			case SHORT:
				return ((Long) v1).compareTo(new Long((Short) v2));
			case INTEGER:
				return ((Long) v1).compareTo(new Long((Integer) v2));
			case LONG:
				return ((Long) v1).compareTo((Long) v2);
			case FLOAT:
				return new Float((Long) v1).compareTo((Float) v2);
			case DOUBLE:
				return new Double((Long) v1).compareTo((Double) v2);
			case STRING:
				{
					Double d = DataFormater.toDouble(v2);
					if(d!=null) {
						return new Double((Long) v1).compareTo(d);
					}
				}
				break;
			}
		} else if( v1 instanceof Float) {
			switch (vc) {
			case SHORT:
				return ((Float) v1).compareTo(new Float((Short) v2));
			case INTEGER:
				return ((Float) v1).compareTo(new Float((Integer) v2));
			case LONG:
				return ((Float) v1).compareTo(new Float((Long) v2));
			case FLOAT:
				return ((Float) v1).compareTo((Float) v2);
			case DOUBLE:
				return new Double((Float) v1).compareTo((Double) v2);
			case STRING:
				{
					Double d = DataFormater.toDouble(v2);
					if(d!=null) {
						return new Double((Float) v1).compareTo(d);
					}
				}
				break;
			}
		} else if( v1 instanceof Double) {
			switch (vc) {
			case SHORT:
				return ((Double) v1).compareTo(new Double((Short) v2));
			case INTEGER:
				return ((Double) v1).compareTo(new Double((Integer) v2));
			case LONG:
				return ((Double) v1).compareTo(new Double((Long) v2));
			case FLOAT:
				return ((Double) v1).compareTo(new Double((Float) v2));
			case DOUBLE:
				return ((Double) v1).compareTo((Double) v2);
			case STRING:
				{
					Double d = DataFormater.toDouble(v2);
					if(d!=null) {
						return ((Double) v1).compareTo(d);
					}
				}
				break;
			}
		} else if( v1 instanceof String) {
			switch (vc) {
			case SHORT:
				{
					Short s = DataFormater.toShort(v1);
					if(s!=null) {
						return s.compareTo((Short) v2);
					}
				}
				break;
			case INTEGER:
				{
					Integer i = DataFormater.toInt(v1);
					if(i!=null) {
						return i.compareTo((Integer) v2);
					}
				}
				break;
			case LONG:
				{
					Long l = DataFormater.toLong(v1);
					if(l!=null) {
						return l.compareTo((Long) v2);
					}
				}
				break;
			case FLOAT:
				{
					Float f = DataFormater.toFloat(v1);
					if(f!=null) {
						return f.compareTo((Float) v2);
					}
				}
				break;
			case DOUBLE:
				{
					Double d = DataFormater.toDouble(v1);
					if(d!=null) {
						return d.compareTo((Double) v2);
					}
				}
				break;
			case STRING:
				// Two strings compare by String.compareTo on UTF-16 code units, with no numeric
				// parsing, so "10" sorts before "9".
				return ((String) v1).compareTo((String) v2);	
			}
		}
		// Reached when v1 is not one of the six handled classes or when a parse gave null.
		return null;
	}
}
