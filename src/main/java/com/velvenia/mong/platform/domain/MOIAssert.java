/*
 * Static precondition checks that throw AssertException through error when a check fails, using a
 * default or caller message. Object ids are strings containing "=" before their last character;
 * data ids are object ids whose text before the first "=" isn't one of six reserved structural
 * names. Collections are checked element by element, with the element index in the message. In the
 * id checks, values that are neither String nor Collection pass without any check.
 */
package com.velvenia.mong.platform.domain;

import com.velvenia.mong.platform.exception.AssertException;

import java.util.Collection;

public class MOIAssert
{
	private static final String OBJECT_EQUALS = "=";
	
	public static void error(String msg)
	{
		throw new AssertException(msg);
	}
	
	public static void assertObjectId(Object s)
	{
		assertObjectId(s, s + " is not a object id!");
	}
	
	public static void assertDataId(Object s)
	{
		assertObjectId(s);
		// The plain object id check runs first, so a malformed id fails with the object id message
		// before the data id message is considered.
		assertDataId(s, s + " is not a data id!");
	}
	
	/**
	 * A string passes only if it contains "=" at a position before its last character: "A=1"
	 * passes (pos 1 < 2), "A=" fails (pos 1 is not < 1), and "=x" passes.
	 */
	public static void assertObjectId(Object s, String msg)
	{
		if((s instanceof String))
		{
			String str = (String)s;
			assertTrue(str.length() > 0, msg);
			int pos = str.indexOf(OBJECT_EQUALS);
			assertTrue((pos > -1) && (pos < ((str.length()) - 1)), msg);
		}
		else if((s instanceof Collection<?>))
		{
			int count = 0;
			Collection<Object> os = (Collection<Object>)s;
			for(Object o : os)
			{
				// Nested collections recurse, so every level is checked.
				assertObjectId(o, "Collection[" + count + "] is not a object id!");
				count ++;
			}
		}
	}
	
	public static void assertDataId(Object s, String msg)
	{
		assertObjectId(s);
		if((s instanceof String))
		{
			String str = (String)s;
			// Taking element 0 of the split gives the text before the first "="; "=x" gives an
			// empty prefix, which is not reserved and passes.
			String prefix = str.split(OBJECT_EQUALS)[0];
			assertFalse(prefix.equals("Domain") || prefix.equals("Package") || prefix.equals("Model"), msg);
			assertFalse(prefix.equals("RelationShipType") || prefix.equals("Relationship") || prefix.equals("MORelationShip"), msg);
		}
		else if((s instanceof Collection<?>))
		{
			int count = 0;
			Collection<Object> os = (Collection<Object>)s;
			for(Object o : os)
			{
				assertDataId(o, "Collection[" + count + "] is not a object id!");
				count ++;
			}
		}
	}
	
	public static void assertNotNull(Object obj)
	{
		assertNotNull(obj, "Argument is null!");
	}
	
	/**
	 * A null collection element fails with its index, e.g. "Collection[2] is null!"; the
	 * collection's own null check happens first.
	 */
	public static void assertNotNull(Object obj, String msg)
	{
		if(obj == null)
			error(msg);
		else if(obj instanceof Collection<?>)
		{
			Collection<Object> os = (Collection<Object>)obj;
			int count = 0;
			for(Object o : os)
			{
				assertNotNull(o, "Collection[" + count + "] is null!");
				count ++;
			}
		}
	}
	
	public static void assertEquals(Object obj1, Object obj2)
	{
		assertEquals(obj1, obj2, "Two arguments are not equal");
	}
	
	public static void assertEquals(Object obj1, Object obj2, String msg)
	{
		// Two nulls count as equal; otherwise equals on the first argument decides.
		if((obj1 == null && obj2 == null) || (obj1 != null && obj2 != null && obj1.equals(obj2)))
			return;		
		error(msg);
	}
	
	public static void assertNotEquals(Object obj1, Object obj2)
	{
		assertNotEquals(obj1, obj2, "Two arguments are equal");
	}
	
	public static void assertNotEquals(Object obj1, Object obj2, String msg)
	{
		// Passes in exactly the cases assertEquals rejects.
		if((obj1 != null && obj2 == null) || (obj1 == null && obj2 != null) || (obj1 != null && obj2 != null && !obj1.equals(obj2)))
			return;
		error(msg);
	}
	
	public static void assertTrue(boolean s)
	{
		assertTrue(s, "Argument is not true!");
	}
	
	public static void assertTrue(boolean s, String msg)
	{
		if(!s)
			error(msg);
	}
	
	public static void assertFalse(boolean s)
	{
		assertFalse(s, "Argument is not false!");
	}
	
	public static void assertFalse(boolean s, String msg)
	{
		if(s)
			error(msg);
	}
}
