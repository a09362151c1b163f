/*
 * Common test applied to an object; it is serializable, so a whole query tree can be sent.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.MOIStruct;

import java.io.Serializable;

public interface Criteria extends Serializable {

    boolean match(MOIStruct o, boolean strict);
}
