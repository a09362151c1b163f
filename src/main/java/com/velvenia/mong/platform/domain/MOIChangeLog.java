/*
 * Serializable record of one change, holding the RDN it concerns, a second RDN in responseRDN, an
 * action type code, the time it happened and a free-text description. All fields are set once in
 * the constructor, and only getters are exposed.
 */
package com.velvenia.mong.platform.domain;

import java.io.Serializable;
import java.util.Date;

public class MOIChangeLog implements Serializable {
    
    private static final long serialVersionUID = -2167156315202380581L;
    /**
     * Action type codes for actType. The values are not contiguous, since 7, 8 and 10 have no
     * constant here, and the constructor does not check actType against any of them.
     */
    public static final int actType_create_metadata = 1;
    public static final int actType_update_metadata = 2;
    public static final int actType_delete_metadata = 3;
    
    public static final int actType_create_drelation = 4;
    public static final int actType_update_drelation = 5;
    public static final int actType_delete_drelation = 6;
    public static final int actType_delete_model = 9;
    
    public static final int actType_update_mrelation = 11;
    public static final int actType_delete_mrelation = 12;
    
    private String RDN;
    private String responseRDN;
    private int actType;
    private Date actTime;
    private String description;
    
    public MOIChangeLog(String RDN, String responseRDN, int actType, Date actTime,
            String description) {
        this.RDN = RDN;
        this.responseRDN = responseRDN;
        this.actType = actType;
        this.actTime = actTime;
        this.description = description;
    }

    public String getRDN() {
        return RDN;
    }

    public String getResponseRDN() {
        return responseRDN;
    }

    public int getActType() {
        return actType;
    }

    public Date getActTime() {
        return actTime;
    }

    public String getDescription() {
        return description;
    }
}
