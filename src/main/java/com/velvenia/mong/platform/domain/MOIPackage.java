package com.velvenia.mong.platform.domain;

/**
 * Mong instances model package.
 * 
 */
public class MOIPackage extends MOIBase {

    private static final long serialVersionUID = 3332486913055444872L;
    
    /** Separator of package path */
    public static final String SEPARATOR = ".";

    /**
     * Default construct.
     */
    public MOIPackage() {}
    
    /**
     * Construct
     * 
     * @param name
     */
    public MOIPackage(String name) {
        // Builds a package with a null id and no parent package.
        this(null, null, name);   
    }
    
    /**
     * Construct
     * 
     * @param parentPackageId
     * @param name
     */    
    public MOIPackage(String parentPackageId, String name) {
        this(null, parentPackageId, name);
    }
    
    /**
     * Construct
     * 
     * @param id
     * @param parentPackageId
     * @param name
     */
    public MOIPackage(String id, String parentPackageId, String name) {
        this(id, parentPackageId, name, null, null);
    }
    
    /**
     * Construct
     * 
     * @param id
     * @param parentPackageId
     * @param name
     * @param displayName
     * @param description
     */
    public MOIPackage(String id, String parentPackageId, String name, String displayName, String description) {
        this(id, parentPackageId, name, displayName, description, null);
    }
    
    /**
     * Construct
     * 
     * @param id
     * @param parentPackageId
     * @param name
     * @param displayName
     * @param description
     * @param layout
     */
    public MOIPackage(String id, String parentPackageId, String name, String displayName, String description, String layout) {
        // The base fields are set first, then the parent id and layout are stored in the shared
        // map, even when null.
        super(id, name, displayName, description);
        this.setParentPackageId(parentPackageId);
        this.setLayout(layout);
    }
    
    /**
     * Get the ID of parent package.
     * 
     * @return 
     */
    public String getParentPackageId() {
        return DataFormater.toString(map.get("MOI_PARENT_PACKAGE_ID"));
    }
    
    /**
     * Set the Id of parent package.
     * 
     * @param parentId
     */
    public void setParentPackageId(String parentId) {
        map.put("MOI_PARENT_PACKAGE_ID", parentId);
    }

	/**
	 * Get layout.
	 * 
	 * @return the layout
	 */
	public String getLayout() {
		return DataFormater.toString(map.get("MOI_LAYOUT"));
	}

	/**
	 * Set layout.
	 * 
	 * @param layout the layout to set
	 */
	public void setLayout(String layout) {
		this.map.put("MOI_LAYOUT", layout);
	}

	/**
	 * Parent id and layout go through their getters, so values come back as DataFormater strings.
	 * Any other key goes to MOIBase.
	 */
	@Override
	public Object get(String key) {
		if("MOI_PARENT_PACKAGE_ID".equals(key)) {
			return this.getParentPackageId();
		} else if("MOI_LAYOUT".equals(key)) {
			return this.getLayout();
		} else {
			return super.get(key);
		}
	}
    
	@Override
	public void set(String key, Object value) {
		// Values for these two keys are converted to strings before storing, matching what the
		// typed setters store.
		if("MOI_PARENT_PACKAGE_ID".equals(key)) {
			this.setParentPackageId(DataFormater.toString(value));
		} else if("MOI_LAYOUT".equals(key)) {
			this.setLayout(DataFormater.toString(value));
		} else {
			super.set(key, value);
		}
	}
}
