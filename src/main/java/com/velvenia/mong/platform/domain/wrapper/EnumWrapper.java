/*
 * Holds an enum as a tree node's content; setContent casts its argument to MOIEnum, throwing
 * ClassCastException for any other content type.
 */
package com.velvenia.mong.platform.domain.wrapper;

import com.velvenia.mong.platform.domain.MOIBase;
import com.velvenia.mong.platform.domain.MOIEnum;

/**
 * 枚举包装类
 */
public class EnumWrapper extends BaseWrapper {
    private static final long serialVersionUID = -630796457992541085L;

    private MOIEnum mEnum;

    @Override
    public void setContent(MOIBase content) {
        this.mEnum = (MOIEnum) content;
    }

    @Override
    public MOIBase getContent() {
        return this.mEnum;
    }
}
