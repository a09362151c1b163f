/*
 * Stores the group's parent id as an entry in the inherited map under MOI_PARENT_ID, beside the
 * UmModel fields. get and set send that key to the typed accessors and pass every other key to the
 * superclass chain.
 */
package com.velvenia.mong.platform.um;

import com.velvenia.mong.platform.domain.DataFormater;

public class Group extends UmExtendModel
{

    private static final long serialVersionUID = 5918250948732577591L;
    public static final String MOI_PARENT_ID = "MOI_PARENT_ID";

    public Group(String name)
    {
        // Chains to the two-argument form with parent -1L, which then passes id -1L and a null
        // description, so a name-only group has both id and parent set to -1L.
        this(name, -1L);
    }

    public Group(String name, long parentId)
    {
        this(-1L, name, null, parentId);
    }

    public Group(long id, String name, String desc, long parentId)
    {
        this(id, null, name, desc, parentId);
    }

    public Group(long id, String RDN, String name, String desc, long parentId)
    {
        super(id, RDN, name, desc);
        setParentId(parentId);
    }

    public long getParentId()
    {
        return DataFormater.toLong(map.get(MOI_PARENT_ID));
    }

    public void setParentId(long parentId)
    {
        map.put(MOI_PARENT_ID, parentId);
    }

    public Object get(String key)
    {
        if (MOI_PARENT_ID.equals(key))
        {
            return getParentId();
        }
        return super.get(key);
    }

    public void set(String key, Object value)
    {
        if (MOI_PARENT_ID.equals(key))
        {
            // Converts the value with DataFormater.toLong so that setParentId always stores a
            // boxed long under this key.
            setParentId(DataFormater.toLong(value));
        }
        else
        {
            super.set(key, value);
        }
    }     
}
