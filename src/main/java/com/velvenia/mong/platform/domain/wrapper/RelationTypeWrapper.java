/*
 * Holds a tree of relation types and flattens it on demand into a map from each type's id to the
 * type. The map is rebuilt by a pre-order recursion on every call to getRelationTypeMap, so
 * changes to the tree show up in later calls.
 */
package com.velvenia.mong.platform.domain.wrapper;

import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.MOITreeNode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * RelationType 包装类
 */
public class RelationTypeWrapper implements Serializable {

    private static final long serialVersionUID = -6183938361071243030L;

    private MOITreeNode rtTree;

    public MOITreeNode getRelationTypeTree() {
        return rtTree;
    }

    public void setRelationTypeTree(MOITreeNode rtTree) {
        this.rtTree = rtTree;
    }

    public Map<String, MOIRelationType> getRelationTypeMap() {
        Map<String, MOIRelationType> result = new HashMap<String, MOIRelationType>();
        // Without a tree the result is an empty map.
        if (this.rtTree != null) {
            this.populateRelationTypeMap(this.rtTree, result);
        }
        return result;
    }

    private void populateRelationTypeMap(MOITreeNode node, Map<String, MOIRelationType> result) {
        MOIRelationType rt = (MOIRelationType) node.getContent();
        // Every node's content must be a MOIRelationType or the cast throws; a repeated id keeps
        // the type visited last.
        result.put(rt.getId(), rt);
        List<MOITreeNode> childNodes = node.getChildren();
        Iterator<MOITreeNode> iter = childNodes.iterator();
        while (iter.hasNext()) {
            MOITreeNode _node = iter.next();
            this.populateRelationTypeMap(_node, result);
        }
    }
}
