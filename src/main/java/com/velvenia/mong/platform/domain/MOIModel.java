package com.velvenia.mong.platform.domain;

/**
 * Mong instances model.
 * 
 */
public class MOIModel extends MOIBase {

    private static final long serialVersionUID = 6882376935622384101L;

    /**
     * Default construct.
     */
    public MOIModel() {}
    
    /**
     * Construct without id and description.
     * 
     * @param packageId
     * @param name
     */
    public MOIModel(String packageId, String name) {
        this(null, packageId, name);
    }
    
    /**
     * Construct without description.
     * 
     * @param id
     * @param packageId
     * @param name
     */
    public MOIModel(String id, String packageId, String name) {
        this(id, packageId, name, null, null);
    }
    
    /**
     * Construct
     * 
     * @param id
     * @param packageId
     * @param name
     * @param displayName
     * @param description
     */
    public MOIModel(String id, String packageId, String name, String displayName, String description) {
        // The base fields are set first, then the package id is stored in the shared map under
        // MOI_PACKAGE_ID, even when it is null.
        super(id, name, displayName, description);
        this.setPackageId(packageId);
    }
    
    /**
     * Get the package ID of this model.
     * 
     * @return package ID
     */
    public String getPackageId() {
        return DataFormater.toString(map.get("MOI_PACKAGE_ID"));
    }
    
    /**
     * Set the package ID of this model.
     * 
     * @param packageId package ID
     */
    public void setPackageId(String packageId) {
        map.put("MOI_PACKAGE_ID", packageId);
    }
    
	/**
	 * Routes MOI_PACKAGE_ID through getPackageId, so the value comes back through
	 * DataFormater.toString like the typed getter.
	 */
	@Override
	public Object get(String key) {
		if("MOI_PACKAGE_ID".equals(key)) {
			return this.getPackageId();
		} else {
			return super.get(key);
		}
	}
    
	@Override
	public void set(String key, Object value) {
		// The value is converted with DataFormater.toString before storing, so this key is set the
		// same way as through setPackageId.
		if("MOI_PACKAGE_ID".equals(key)) {
			this.setPackageId(DataFormater.toString(value));
		} else {
			super.set(key, value);
		}
	}
}
