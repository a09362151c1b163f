/*
 * Holds two public string constants, MOC for the privilege root and AUTHORITY; the class has no
 * state and no methods.
 */
package com.velvenia.mong.platform.um;

import java.io.Serializable;

public final class SysPrivilegeConstants
    implements Serializable

{

    private static final long serialVersionUID = -7199664987754516540L;
    
    /**
     * Root privilege: MOC
     */
    public static final String MOC_PRIVILEGE_ROOT = "MOC";

    public static final String AUTHORITY = "AUTHORITY";

}
