/*
 * A UmExtendModel with no fields of its own; its constructors chain to the four-argument form,
 * defaulting id to -1L and RDN and description to null.
 */
package com.velvenia.mong.platform.um;

public class Role extends UmExtendModel {

    private static final long serialVersionUID = -453564294405132854L;

    public Role(String name) {
        this(-1L, name, null);
    }

    public Role(long id, String name, String desc) {
        this(id, null, name, desc);
    }

    public Role(long id, String RDN, String name, String desc) {
        super(id, RDN, name, desc);
    }    
}
