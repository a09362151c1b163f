/*
 * Fixed set of built-in attribute keys, offered as constants behind a private constructor.
 * Equality and hashing follow the key string, so two ProtoName instances with the same key, such
 * as one rebuilt by deserialization, compare equal.
 */
package com.velvenia.mong.platform.domain.query;

public class ProtoName extends OPName {

    private static final long serialVersionUID = -5647752661960512528L;

    public final static ProtoName ID = new ProtoName("MOI_ID");

    public final static ProtoName NAME = new ProtoName("MOI_NAME");

    public final static ProtoName DISPLAY_NAME = new ProtoName("MOI_DISPLAY_NAME");

    public final static ProtoName SEQ = new ProtoName("MOI_SEQ");

    public final static ProtoName TIMESTAMP = new ProtoName("MOI_TIMESTAMP");

    public final static ProtoName PDN = new ProtoName("MOI_PDN");

    public final static ProtoName CREATED_DATE = new ProtoName("MOI_CREATEDDATE");

    public final static ProtoName LAST_UPDATED_DATE = new ProtoName("MOI_LASTUPDATEDDATE");

    private ProtoName(String name) {
        super(name);
    }
    
    @Override
    public boolean equals(Object o) {
        // An AttrName with the same key is not equal, since only ProtoName instances pass this
        // check.
        if (!(o instanceof ProtoName))
            return false;
        
        ProtoName pn = (ProtoName) o;
        
        return name.equals(pn.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
