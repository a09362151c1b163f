/*
 * Describes one relation between two models by the paths of the source model, the target model and
 * the relation type, with the resolved relation attached later through setContent.
 */
package com.velvenia.mong.platform.domain.wrapper;

import com.velvenia.mong.platform.domain.MOIBase;
import com.velvenia.mong.platform.domain.MOIMRelation;

import java.io.Serializable;

/**
 * Relation 包装类
 */

public class RelationWrapper implements Serializable {

    private static final long serialVersionUID = -9216170601001079887L;

    /**
     * The constructor takes the source path, then the target path, then the relation type path,
     * which differs from the order of the fields.
     */
    public RelationWrapper(String sourceModelPath, String targetModelPath, String rtPath) {
        this.rtPath = rtPath;
        this.sourceModelPath = sourceModelPath;
        this.targetModelPath = targetModelPath;
    }

    private String rtPath;
    private String sourceModelPath;
    private String targetModelPath;
    private MOIMRelation mmr;


    public String getRelationTypePath() {
        return this.rtPath;
    }

    public String getSourceModelPath() {
        return this.sourceModelPath;
    }

    public String getTargetModelPath() {
        return this.targetModelPath;
    }

    /**
     * Returns null until setContent has been called.
     */
    public MOIBase getContent() {
        return this.mmr;
    }

    public void setContent(MOIMRelation mmr) {
        this.mmr = mmr;
    }
}
