package com.velvenia.mong.platform.domain;

import com.velvenia.mong.platform.domain.revision.MOIRevision;

/**
 * A revision record of a data object, as the data revision and analysis services return it.
 */
public class MOIDataRevision extends MOIRevision {

    private static final long serialVersionUID = 1840525737116207342L;

}
