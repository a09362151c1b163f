/*
 * A plain named domain with no state beyond the base identity fields. Its constructors fill any
 * omitted id, display name and description with null.
 */
package com.velvenia.mong.platform.domain;

public class MOIDomain extends MOIBase {
    private static final long serialVersionUID = 5978649055761559555L;

    public MOIDomain() {
    }
    
    public MOIDomain(String name) {
        this(null, name);
    }

    public MOIDomain(String id, String name) {
        this(id, name, null, null);
    }

    public MOIDomain(String id, String name, String displayName, String desc) {
        super(id, name, displayName, desc);
    }
}
