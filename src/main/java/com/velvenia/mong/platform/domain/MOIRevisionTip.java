/*
 * Carries a revision comment in the MOIStruct map under MOI_COMMENT. Get and set on that key go
 * through the typed accessors, converting with DataFormater, and every other key falls through to
 * MOIStruct, whose equals and hashCode therefore include the comment.
 */
package com.velvenia.mong.platform.domain;

public class MOIRevisionTip extends MOIStruct {
	private static final long serialVersionUID = 7688760578964345383L;

	public MOIRevisionTip() {
		super();
	}

	public MOIRevisionTip(String comment) {
		super();
		setComment(comment);
	}

	public void setComment(String comment)
	{
		map.put("MOI_COMMENT",comment);
	}

	public String getComment()
	{
		return DataFormater.toString(map.get("MOI_COMMENT"));
	}

	public Object get(String key) {
		if("MOI_COMMENT".equals(key)){
			return getComment();
		}else{
			return super.get(key);
		}
	}
	
	
	public void set(String key, Object value) {
		if("MOI_COMMENT".equals(key)){
			setComment(DataFormater.toString(value));
		}else{
			super.set(key, value);
		}
	}
		
}
