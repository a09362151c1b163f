/*
 * User model that adds user name, password, email, alias and phone as map entries beside the
 * UmModel fields and the UmExtendModel attributes. Each field has typed accessors. get and set
 * send the five keys to them, converting values with DataFormater, and pass any other key up the
 * chain. getExcludeKeys names MOI_PASSWORD as the only key to exclude.
 */
package com.velvenia.mong.platform.um;

import com.velvenia.mong.platform.domain.DataFormater;

import java.util.Set;
import java.util.TreeSet;

/**
 * The user domain class.
 * 
 */
public class User extends UmExtendModel
{

    private static final long serialVersionUID = -934433513632607956L;
    
    public static final String MOI_USER_NAME = "MOI_USER_NAME";
    public static final String MOI_PASSWORD = "MOI_PASSWORD";
    public static final String MOI_EMAIL = "MOI_EMAIL";
    public static final String MOI_ALIAS = "MOI_ALIAS";
    public static final String MOI_PHONE = "MOI_PHONE";
   
    public User(String name, String password)
    {
        // Uses name as both the name and the user name, with id -1L and a null email and
        // description; the next constructor also passes a null RDN.
        this(-1L, name, password, name, null, null);        
    }
    
    
    public User(long id, String name, String password, String userName, String email, String desc)
    {
        this(id, null, name, password, userName, email, desc);
    }

    public User(long id, String RDN, String name, String password, String userName, String email, String desc)
    {
        // Alias and phone are not set by any constructor; they stay unset until setAlias, setPhone
        // or set supplies them.
        super(id, RDN, name, desc);
        setPassword(password);
        setUserName(userName);
        setEmail(email);
    }

    public String getUserName()
    {
        return DataFormater.toString(map.get(MOI_USER_NAME));
    }
    
    public String getPassword() 
    {
        return DataFormater.toString(map.get(MOI_PASSWORD));
    }

    public String getEmail() 
    {
        return DataFormater.toString(map.get(MOI_EMAIL));
    }
    
    public void setUserName(String userName)
    {
        map.put(MOI_USER_NAME, userName);
    }
    public void setEmail(String email) 
    {
        map.put(MOI_EMAIL, email);
    }


    public void setPassword(String pwd)
    {
        map.put(MOI_PASSWORD, pwd);
    }

    
    public String getAlias() 
    {
        return DataFormater.toString(map.get(MOI_ALIAS));
    }


    public void setAlias(String alias) 
    {
        map.put(MOI_ALIAS, alias);
    }


    public String getPhone() 
    {
        return DataFormater.toString(map.get(MOI_PHONE));
    }


    public void setPhone(String phone) 
    {
        map.put(MOI_PHONE, phone);
    }


    public Object get(String key) {
        if (MOI_PASSWORD.equals(key)) {
            // get returns the stored password just like the other fields; getExcludeKeys is the
            // only member here that treats it differently.
            return getPassword();
        }
        if (MOI_USER_NAME.equals(key)) {
            return getUserName();
        }
        if (MOI_EMAIL.equals(key)) {
            return getEmail();
        }
        if (MOI_ALIAS.equals(key)) {
            return getAlias();
        }        
        if (MOI_PHONE.equals(key)) {
            return getPhone();
        }
        
        return super.get(key);
    }
    
    public void set(String key, Object value) {
        if (MOI_PASSWORD.equals(key)) {
            setPassword(DataFormater.toString(value));
        }
        else if (MOI_USER_NAME.equals(key)) {
            setUserName(DataFormater.toString(value));
        }        
        else if (MOI_EMAIL.equals(key)) {
            setEmail(DataFormater.toString(value));
        }
        else if (MOI_ALIAS.equals(key)) {
            setAlias(DataFormater.toString(value));
        }
        else if (MOI_PHONE.equals(key)) {
            setPhone(DataFormater.toString(value));
        }
        else {
            // Other keys go to UmModel's set, which handles id, name, description and RDN before
            // passing on to MOIStruct; UmExtendModel lies between them but does not override set.
            super.set(key, value);
        }
    }
    
        
    protected Set<String> getExcludeKeys() {
        // A new TreeSet is built on each call, so a caller can change the returned set without
        // affecting later calls.
        Set<String> excludeKeys = new TreeSet<String>();
        excludeKeys.add(MOI_PASSWORD);
        return excludeKeys;
        
    }
    

}
