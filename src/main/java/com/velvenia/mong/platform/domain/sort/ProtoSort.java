/*
 * Marker subtype of Sort that the ProtoName overloads of MOISorter return.
 */
package com.velvenia.mong.platform.domain.sort;

public interface ProtoSort extends Sort {
}
