/*
 * Models a relation between two models on top of MOIBase. Besides the id, name, display name and
 * description handed to the base constructor, it keeps a limitation, a source model id, a target
 * model id and a relation type id. Typed setters write straight into the map, and typed getters
 * read back through DataFormater.toString. The get/set overrides map those four keys onto the
 * accessors so generic and typed access stay in step, and other keys fall through to MOIBase.
 */
package com.velvenia.mong.platform.domain;

public class MOIMRelation extends MOIBase {

	private static final long serialVersionUID = -5552731638979308258L;

	public MOIMRelation() {

	}

	public MOIMRelation(String sourceModelId, String targetModelId, String relationTypeId) {
		// Id and limitation are null here, and so are name, display name and description through
		// the next constructor.
		this(null, null, sourceModelId, targetModelId, relationTypeId);
	}

	public MOIMRelation(String id, String limitation, String sourceModelId, String targetModelId, String relationTypeId) {
		this(id, limitation, sourceModelId, targetModelId, relationTypeId, null, null, null);
	}

	public MOIMRelation(String id, String limitation, String sourceModelId, String targetModelId, String relationTypeId, String name,
	        String displayName, String description) {
		// Base fields are set first, then the relation fields; arguments, null included, are
		// passed to the setters unchanged.
		super(id, name, displayName, description);
		setLimitation(limitation);
		setSourceModelId(sourceModelId);
		setTargetModelId(targetModelId);
		setRelationTypeId(relationTypeId);
	}

	public String getLimitation() {
		return DataFormater.toString(map.get(MOIKeyStore.MOI_LIMITATION));
	}

	public void setLimitation(String limitation) {
		map.put(MOIKeyStore.MOI_LIMITATION, limitation);
	}

	public String getSourceModelId() {
		return DataFormater.toString(map.get(MOIKeyStore.MOI_SOURCE_MODEL_ID));
	}

	public void setSourceModelId(String sourceModelId) {
		map.put(MOIKeyStore.MOI_SOURCE_MODEL_ID, sourceModelId);
	}

	public String getTargetModelId() {
		return DataFormater.toString(map.get(MOIKeyStore.MOI_TARGET_MODEL_ID));
	}

	public void setTargetModelId(String targetModelId) {
		map.put(MOIKeyStore.MOI_TARGET_MODEL_ID, targetModelId);
	}

	public String getRelationTypeId() {
		return DataFormater.toString(map.get(MOIKeyStore.MOI_RELATION_TYPE_ID));
	}

	public void setRelationTypeId(String relationTypeId) {
		map.put(MOIKeyStore.MOI_RELATION_TYPE_ID, relationTypeId);
	}

	@Override
	public Object get(String key) {
		if (MOIKeyStore.MOI_LIMITATION.equals(key)) {
			return getLimitation();
		} else if (MOIKeyStore.MOI_SOURCE_MODEL_ID.equals(key)) {
			return getSourceModelId();
		} else if (MOIKeyStore.MOI_TARGET_MODEL_ID.equals(key)) {
			return getTargetModelId();
		} else if (MOIKeyStore.MOI_RELATION_TYPE_ID.equals(key)) {
			return getRelationTypeId();
		} else {
			return super.get(key);
		}
	}

	@Override
	public void set(String key, Object value) {
		if (MOIKeyStore.MOI_LIMITATION.equals(key)) {
			// Values are converted with DataFormater.toString before storage, so a value set
			// through this path reads back as that string.
			setLimitation(DataFormater.toString(value));
		} else if (MOIKeyStore.MOI_SOURCE_MODEL_ID.equals(key)) {
			setSourceModelId(DataFormater.toString(value));
		} else if (MOIKeyStore.MOI_TARGET_MODEL_ID.equals(key)) {
			setTargetModelId(DataFormater.toString(value));
		} else if (MOIKeyStore.MOI_RELATION_TYPE_ID.equals(key)) {
			setRelationTypeId(DataFormater.toString(value));
		} else {
			super.set(key, value);
		}
	}
}
