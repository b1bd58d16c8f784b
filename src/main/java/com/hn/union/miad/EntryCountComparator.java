/*
 * Compares map entries that have string keys and integer values; the comparison is native, so the
 * resulting order is not shown here.
 */
package com.hn.union.miad;

import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import java.util.Comparator;
import java.util.Map;

class EntryCountComparator implements Comparator<Map.Entry<String, Integer>> {
    static {
        ClassInitTrace.init(1);
    }

    @Override
    public native int compare(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2);
}
