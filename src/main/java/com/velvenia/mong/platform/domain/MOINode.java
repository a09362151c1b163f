/*
 * Represents one node whose fields all live in the inherited map under MOI_* keys: id, name,
 * display name, description, model id, and four long values for sequence, timestamp, created date
 * and last-updated date. Each typed setter writes one key and each getter reads it back through
 * DataFormater. The constructors chain from fewest to most arguments, filling each omitted long
 * with -1, and the default constructor sets the same four values to -1. The get and set overrides
 * route the nine keys through these accessors so generic access converts values the same way;
 * other keys go to the parent.
 */
package com.velvenia.mong.platform.domain;

/**
 * Mong instances node.
 * 
 */
public class MOINode extends MOIStruct {

    private static final long serialVersionUID = -1726451497319753370L;
    
    public MOINode() {
    	// Sets the same -1 values the argument constructors pass down, so a node built either way
    	// starts with the four numbers filled; the string fields are left unset.
    	this.setSeq(-1);
    	this.setTimestamp(-1);
    	this.setCreatedDate(-1);
    	this.setLastUpdatedDate(-1);
    }

    public MOINode(String id, String name, String displayName, String description,
            String modelId) {
        // Chaining example: this constructor supplies seq -1, the next one adds timestamp -1, and
        // the next fills createdDate and lastUpdatedDate with -1 before the full constructor runs.
        this(id, name, displayName, description, modelId, -1);
    }
    
    public MOINode(String id, String name, String displayName, String description,
            String modelId, long seq) {
        this(id, name, displayName, description, modelId, seq, -1);
    }


    public MOINode(String id, String name, String displayName, String description,
            String modelId, long seq, long timestamp) {
        this(id, name, displayName, description, modelId, seq, timestamp, -1, -1);
    }
        
    public MOINode(String id, String name, String displayName, String description,
            String modelId, long seq, long timestamp, long createdDate, long lastUpdatedDate) {
        // Writes every field through its own setter, the same path the set override uses for these
        // keys.
        setId(id);
        setName(name);
        setDisplayName(displayName);
        setDescription(description);
        setModelId(modelId);
        setSeq(seq);
        setTimestamp(timestamp);
        setCreatedDate(createdDate);
        setLastUpdatedDate(lastUpdatedDate);
    }
    
    public void setModelId(String modelId) {
    	this.map.put("MOI_MODEL_ID", modelId);
    }
    
    public String getModelId() {
    	return DataFormater.toString(this.map.get("MOI_MODEL_ID"));
    }

    public void setDescription(String description) {
    	this.map.put("MOI_DESCRIPTION", description);
    }
    
    public String getDescription() {
    	return DataFormater.toString(this.map.get("MOI_DESCRIPTION"));
    }

	public String getId() {
		return DataFormater.toString(this.map.get("MOI_ID"));
	}
	
	public void setId(String id) {
		this.map.put("MOI_ID", id);
	}

	public String getName() {
		return DataFormater.toString(this.map.get("MOI_NAME"));
	}
	
	public void setName(String name) {
		this.map.put("MOI_NAME", name);
	}
    
    public String getDisplayName() {
		return DataFormater.toString(this.map.get("MOI_DISPLAY_NAME"));
    }
    
    public void setDisplayName(String displayName) {
    	this.map.put("MOI_DISPLAY_NAME", displayName);
    }
	
	public String getNameText() {
		// A display name counts only if it has non-whitespace text: display name "Pump A" with
		// name "pump_a" gives "Pump A", while a display name of only spaces falls back to the
		// name.
		String displayName = this.getDisplayName();
		if(displayName != null && displayName.trim().length() > 0) {
			return displayName;
		} else {
			return this.getName();
		}
	}
	
    @Override
	public Object get(String key) {
    	// Each listed key returns its getter's result, so the four numeric keys come back already
    	// converted by DataFormater.toLong rather than as the raw stored object.
    	if ("MOI_ID".equals(key)) {
    		return this.getId();
    	} else if ("MOI_NAME".equals(key)) {
    		return this.getName();
    	} else if ("MOI_DISPLAY_NAME".equals(key)) {
    		return this.getDisplayName();
    	} else if ("MOI_DESCRIPTION".equals(key)) {
    		return this.getDescription();
    	} else if ("MOI_MODEL_ID".equals(key)) {
    		return this.getModelId();
    	} else if ("MOI_SEQ".equals(key)) {
    		return this.getSeq();
    	} else if ("MOI_TIMESTAMP".equals(key)) {
    		return this.getTimestamp();
    	} else if ("MOI_CREATEDDATE".equals(key)) {
    		return this.getCreatedDate();
    	} else if ("MOI_LASTUPDATEDDATE".equals(key)) {
    		return this.getLastUpdatedDate();
    	} else {
    		return super.get(key);
    	}
	}
	
    @Override
	public void set(String key, Object value) {
    	// Values are converted before storing, string keys with DataFormater.toString and the four
    	// numeric keys with DataFormater.toLong; the date keys MOI_CREATEDDATE and
    	// MOI_LASTUPDATEDDATE have no underscore between the words and must stay identical to the
    	// keys the getters and setters use.
    	if ("MOI_ID".equals(key)) {
    		this.setId(DataFormater.toString(value));
    	} else if ("MOI_NAME".equals(key)) {
    		this.setName(DataFormater.toString(value));
    	} else if ("MOI_DISPLAY_NAME".equals(key)) {
    		this.setDisplayName(DataFormater.toString(value));
    	} else if ("MOI_DESCRIPTION".equals(key)) {
    		this.setDescription(DataFormater.toString(value));
    	} else if ("MOI_MODEL_ID".equals(key)) {
    		this.setModelId(DataFormater.toString(value));
    	} else if ("MOI_SEQ".equals(key)) {
    		this.setSeq(DataFormater.toLong(value));
    	} else if ("MOI_TIMESTAMP".equals(key)) {
    		this.setTimestamp(DataFormater.toLong(value));
    	} else if ("MOI_CREATEDDATE".equals(key)) {
    		this.setCreatedDate(DataFormater.toLong(value));
    	} else if ("MOI_LASTUPDATEDDATE".equals(key)) {
    		this.setLastUpdatedDate(DataFormater.toLong(value));
    	} else {
    		super.set(key, value);
    	}
	}

    /**
     * Get node sequence.
     * 
     * @return
     */
    public long getSeq() {
        return DataFormater.toLong(map.get("MOI_SEQ"));
    }

    /**
     * Set node sequence.
     * 
     * @param seq
     */
    public void setSeq(long seq) {
        // The primitive long is autoboxed into the map; getSeq reads it back through
        // DataFormater.toLong.
        map.put("MOI_SEQ", seq);
    }

	/**
	 * Get node timestamp.
	 * 
	 * @return
	 */
	public Long getTimestamp(){
		// Declared to return a boxed Long, unlike getSeq, although setTimestamp takes a primitive
		// long; the same holds for the created and last-updated dates below.
		return DataFormater.toLong(map.get("MOI_TIMESTAMP"));
	}

	/**
	 * Set node timestamp.
	 * 
	 * @param timestamp
	 */
	public void setTimestamp(long timestamp){
		map.put("MOI_TIMESTAMP", timestamp);
	}

	/**
	 * Get node createdDate.
	 * 
	 * @return
	 */
	public Long getCreatedDate(){
		return DataFormater.toLong(map.get("MOI_CREATEDDATE"));
	}

	/**
	 * Set node createdDate.
	 * 
	 * @param createdDate
	 */
	public void setCreatedDate(long createdDate){
		map.put("MOI_CREATEDDATE", createdDate);
	}

	/**
	 * Get node lastUpdatedDate.
	 * 
	 * @return
	 */
	public Long getLastUpdatedDate(){
		return DataFormater.toLong(map.get("MOI_LASTUPDATEDDATE"));
	}

	/**
	 * Set node lastUpdatedDate.
	 * 
	 * @param lastUpdatedDate
	 */
	public void setLastUpdatedDate(long lastUpdatedDate){
		map.put("MOI_LASTUPDATEDDATE", lastUpdatedDate);
	}
}
