/*
 * Holds six strings describing one relation: its id, source, target, description, relationship
 * type and mRelationShip. All are assigned only in the constructor and read through getters, so an
 * instance's fields never change after construction.
 */
package com.velvenia.mong.platform.domain;

import java.io.Serializable;

public class MOISimpleDRelation implements Serializable {

    private static final long serialVersionUID = 5547525913017287188L;
    private String id;
    private String source;
    private String target;
    private String description;
    private String relationShipType;
    private String mRelationShip;
    
    
    /**
     * Any argument may be null; the getters return whatever was passed, unchanged.
     */
    public MOISimpleDRelation(String id, String source, String target, String description,
			String relationShipType,String mRelationShip) {
		super();
		this.id = id;
		this.source = source;
		this.target = target;
		this.description = description;
		this.relationShipType = relationShipType;
		this.mRelationShip=mRelationShip;
	}


	public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }

    public String getDescription() {
        return description;
    }

    public String getRelationShipType() {
        return relationShipType;
    }


	public String getId() {
		return id;
	}
	
	public String getMRelationShip(){
		return mRelationShip;
	}

}
