/*
 * Adds a display name and a root name to the UmModel fields, both kept as entries in the inherited
 * map. get and set route these two keys to typed accessors that convert with DataFormater, and
 * pass all other keys to UmModel.
 */
package com.velvenia.mong.platform.um;

import com.velvenia.mong.platform.domain.DataFormater;

public class Privilege extends UmModel
{
    private static final long serialVersionUID = 8574389573731920961L;

    public static final String MOI_DISPLAY_NAME = "MOI_DISPLAY_NAME";
    public static final String MOI_ROOT_NAME = "MOI_ROOT_NAME";
    
    public Privilege(long id, String RDN, String name, String desc, String displayName) {
        super(id, RDN, name, desc);
        // Only the display name is set here; the root name stays unset until setRootName or set
        // supplies it.
        setDisplayName(displayName);   
    }
    
    public String getDisplayName() 
    {
        return DataFormater.toString(this.map.get(MOI_DISPLAY_NAME));
    }

    public void setDisplayName(String displayName) 
    {
        this.map.put(MOI_DISPLAY_NAME, displayName);
    }


    public String getRootName() 
    {
        return DataFormater.toString(this.map.get(MOI_ROOT_NAME));
    }

    public void setRootName(String rootName) 
    {
        this.map.put(MOI_ROOT_NAME, rootName);
    }
    public Object get(String key) {
        if (MOI_DISPLAY_NAME.equals(key)) {
            return getDisplayName();
        }
        if (MOI_ROOT_NAME.equals(key)) {
            return getRootName();
        }
        return super.get(key);
    }
    
    public void set(String key, Object value) {
        if (MOI_DISPLAY_NAME.equals(key)) {
            setDisplayName(DataFormater.toString(value));
        }
        else if (MOI_ROOT_NAME.equals(key)) {
            setRootName(DataFormater.toString(value));
        }
        else {
            // Keys not handled here reach UmModel, which handles id, name, description and RDN
            // before passing the rest on.
            super.set(key, value);
        }
    }
}
