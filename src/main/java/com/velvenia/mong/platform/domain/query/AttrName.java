/*
 * Names a free-form attribute that is read from the matched object.
 */
package com.velvenia.mong.platform.domain.query;

public class AttrName extends OPName {

    private static final long serialVersionUID = -5790389816391323882L;

    AttrName(String name) {
        super(name);
    }

}
