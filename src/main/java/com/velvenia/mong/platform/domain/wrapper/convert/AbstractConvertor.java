/*
 * Gives version-specific convertors shared helpers for building and reading dom4j trees:
 * createRoot adds the root element stamped with the subclass's getVersion, and the other helpers
 * turn null values into omitted attributes or null text.
 */
package com.velvenia.mong.platform.domain.wrapper.convert;

import org.dom4j.Document;
import org.dom4j.Element;

public abstract class AbstractConvertor implements MOIConvertor {
	protected static final String ROOT = "root";
	
	protected Element createRoot(Document doc) throws Exception {
		Element root = doc.addElement(ROOT);
		addAttr(root, VERSION, getVersion());
		return root;
	}
	
	protected void addAttr(Element el, String name, Object value) {
		String s = valueToString(value);
		// A null value leaves the attribute off entirely rather than writing an empty one.
		if(s != null){
			el.addAttribute(name, s);
		}
	}
	
	protected String valueToString(Object value) {
		if (value != null) {
			return value.toString();
		}
		return null;
	}
	
	protected Element addElText(Element el, String childElName, Object value) {
		Element childEl = el.addElement(childElName);
		childEl.addCDATA(valueToString(value));
		return childEl;
	}
	
	protected String elementText(Element el, String name){
		if(el.element(name) != null){
			return el.elementText(name);
		}
		return null;
	}
}
