/*
 * Abstract base that only forwards each constructor form to MOINode, so subclasses can choose
 * which identity fields they supply. It adds no state or behaviour beyond those constructors.
 */
package com.velvenia.mong.platform.domain;

public abstract class MOIBase extends MOINode {
    private static final long serialVersionUID = 6588272498517653134L;

    /**
     * No-argument form, which subclasses with their own no-argument constructors rely on.
     */
    public MOIBase() {
    }

    public MOIBase(String id, String name, String displayName,
            String description) {
        // The short form passes a null modelId, so the node has no model reference.
        super(id, name, displayName, description, null);
    }

    public MOIBase(String id, String name, String displayName,
            String description, String modelId) {
        super(id, name, displayName, description, modelId);
    }

    public MOIBase(String id, String name, String displayName,
            String description, String modelId, long seq) {
        super(id, name, displayName, description, modelId, seq);
    }

    public MOIBase(String id, String name, String displayName,
            String description, String modelId, long seq, long timestamp) {
        super(id, name, displayName, description, modelId, seq, timestamp);
    }

    public MOIBase(String id, String name, String displayName,
            String description, String modelId,long seq,long timestamp,long createdDate,long lastUpdatedDate) {
        super(id, name, displayName, description, modelId, seq, timestamp, createdDate,lastUpdatedDate);
    }
}
