/*
 * Builds Sort instances. A single name and order gives a SortPair; parallel arrays give a SortList
 * whose pairs keep array order and are compared first to last.
 */
package com.velvenia.mong.platform.domain.sort;

import com.velvenia.mong.platform.domain.query.OPName;
import com.velvenia.mong.platform.domain.query.ProtoName;

import java.util.ArrayList;
import java.util.List;

public class MOISorter {

    public static ProtoSort orderBy(ProtoName name, int order) {
        // The cast to ProtoSort holds because both SortPair and SortList implement it.
        return (ProtoSort) orderBy((OPName) name, order);
    }

    public static Sort orderBy(OPName name, int order) {
        if (name == null) {
            throw new IllegalArgumentException("Name can not be null!");
        }
        return new SortPair(name, order);
    }

    public static ProtoSort orderBy(ProtoName[] names, int[] orders) {
        return (ProtoSort) orderBy((OPName[]) names, orders);
    }

    public static Sort orderBy(OPName[] names, int[] orders) {
        // Arrays of different length are refused. Empty arrays give an empty SortList that reports
        // every pair of structs as equal.
        if (names.length != orders.length) {
            throw new IllegalArgumentException("The length of names and orders should be same!");
        }

        List<SortPair> pairs = new ArrayList<SortPair>();
        for (int i = 0; i < names.length; i++) {
            pairs.add(new SortPair(names[i], orders[i]));
        }
        return new SortList(pairs);
    }
}
