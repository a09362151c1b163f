/*
 * Wraps the attribute key that criteria pass to the matched object's get; its subclasses tell
 * free-form attributes apart from built-in ones.
 */
package com.velvenia.mong.platform.domain.query;

import java.io.Serializable;

public abstract class OPName implements Serializable {

    private static final long serialVersionUID = -1200108057876346214L;

    protected String name;

    OPName(String name) {
        this.name = name;
    }

    public String getName(){
        return name;
    }
}
