package com.velvenia.mong.platform.event;

import java.io.Serializable;

/**
 * MOIEvent
 * 
 */
public interface MOIEvent extends Serializable {

}
