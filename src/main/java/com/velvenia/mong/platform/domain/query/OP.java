/*
 * Base for single-attribute criteria, holding the attribute name and the operand; the fields are
 * package-visible so subclasses can build helper operators from them.
 */
package com.velvenia.mong.platform.domain.query;

public abstract class OP<T> implements Criteria {

    private static final long serialVersionUID = 3405117644249435204L;

    OPName name;
    T value;

    OP(OPName name, T value) {
        this.name = name;
        this.value = value;
    }

    public OPName getName() {
        return name;
    }

    public T getValue() {
        return value;
    }
}
