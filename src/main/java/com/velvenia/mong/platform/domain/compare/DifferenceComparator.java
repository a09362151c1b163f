/*
 * Builds trees of MOIDifference from model structures. Two nodes are compared key by key over
 * their value maps, while collections are first keyed by name, id or index attribute string and
 * then matched pairwise. getDiff(MOIStruct, MOIStruct) dispatches on the exact runtime class of
 * the first node to a typed overload that picks the diff type. Each overload funnels into the
 * private getDiff, which creates a parent node and attaches one VALUE_DIFF child per differing
 * key. Keys are walked in sorted order through TreeSets, so children appear alphabetically.
 * filterDiffes then trims a top-level list with any DifferenceFilter.
 */
package com.velvenia.mong.platform.domain.compare;

import com.velvenia.mong.platform.domain.MOIAssert;
import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.domain.MOIEnum;
import com.velvenia.mong.platform.domain.MOIEnumItem;
import com.velvenia.mong.platform.domain.MOIIndex;
import com.velvenia.mong.platform.domain.MOIMRelation;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOIPackage;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.MOIStruct;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * 差异比较器
 */
public class DifferenceComparator {

    /**
     * 分隔符
     */
    private static final String LINK_SYMBOL = " <-> ";

    /**
     * 校验参数是否为 null
     */
    private static void validate(Object o1, Object o2) {
        MOIAssert.assertNotNull(o1, "Object1 can not be null!");
        MOIAssert.assertNotNull(o2, "Object2 can not be null!");
    }

    /**
     * Records a VALUE_DIFF only when the values differ, returning it so the caller can attach the
     * compared nodes, or null when nothing was added. The null checks come first so equals is
     * called only on a non-null v1; equality follows v1.equals, so null against "" differs while
     * "a" against "a" does not.
     */
    private static MOIDifference addDiff(List<MOIDifference> diffes, String name, Object v1, Object v2) {
        // 两个都为 null，认为没有差异
        if (v1 == null && v2 == null) return null;
        // 只要有一个为 null 或者不相等，认为有差异
        if ((v1 == null && v2 != null) || (v1 != null && v2 == null) || !v1.equals(v2)) {
            MOIDifference diff = new MOIDifference(name, MOIDifference.VALUE_DIFF, v1, v2);
            diffes.add(diff);
            return diff;
        }
        return null;
    }

    /**
     * 获取两个属性节点的差异
     */
    private static MOIDifference getDiff(
            MOIStruct node1,        // 属性节点1
            MOIStruct node2,        // 属性节点2
            int diffType            // 差异类型
    ) {
        // Convenience form with an empty exclusion set, so every key of both value maps is
        // compared.
        return getDiff(node1, node2, diffType, new TreeSet<String>());
    }

    /**
     * 获取两个属性节点的差异
     */
    private static MOIDifference getDiff(
            MOIStruct node1,        // 属性节点1
            MOIStruct node2,        // 属性节点2
            int diffType,            // 差异类型
            Set<String> excludeKeys  // 需要排除的 key
    ) {
        validate(node1, node2);

        // The parent's own values are two empty strings, so its hasDiff is always false and only
        // its children decide hasDiffCascade.
        MOIDifference diff = new MOIDifference(getDiffName(node1, node2), diffType, "", "");
        diff.addChildren(getDiffes(node1, node2, excludeKeys));
        diff.setFirstObject(node1);
        diff.setLastObject(node2);

        return diff;
    }

    /**
     * 获取两个属性节点的差异
     */
    private static List<MOIDifference> getDiffes(
            MOIStruct node1,        // 属性节点1
            MOIStruct node2,        // 属性节点2
            Set<String> excludeKeys // 需要排除的 key
    ) {
        validate(node1, node2);
        List<MOIDifference> diffes = new LinkedList<MOIDifference>();

        Map<String, Object> vm1 = node1.getValueMap();
        Map<String, Object> vm2 = node2.getValueMap();

        // Sorted union of both key sets, so a key present on one side only is still compared
        // against whatever node.get returns on the other side, and children come out in
        // alphabetical order.
        Set<String> keys = new TreeSet<String>(vm1.keySet());
        keys.addAll(vm2.keySet());

        for (String key : keys) {
            // Excluded keys produce no child at all, even when their values differ.
            if (!excludeKeys.contains(key)) {
                MOIDifference diff = addDiff(diffes, key, node1.get(key), node2.get(key));
                if (diff != null) {
                    diff.setFirstObject(node1);
                    diff.setLastObject(node2);
                }
            }
        }

        return diffes;
    }

    /**
     * 获取差异列表
     *
     * @param map1     属性节点列表1
     * @param map2     属性节点列表2
     * @param diffType 差异类型
     * @return 差异列表
     */
    public static List<MOIDifference> getDiffes(
            Map<String, ? extends MOIStruct> map1,
            Map<String, ? extends MOIStruct> map2,
            int diffType) {
        List<MOIDifference> result = new LinkedList<MOIDifference>();
        Set<String> keys = new TreeSet<String>();
        keys.addAll(map1.keySet());
        keys.addAll(map2.keySet());
        // Walks the sorted union of keys: a key on one side only yields a childless node valued
        // EXISTS/NOT_EXISTS, and a key on both sides is compared in full.
        for (String key : keys) {
            MOIStruct node1 = map1.get(key);
            MOIStruct node2 = map2.get(key);
            MOIDifference diff = null;
            if (node1 == null && node2 != null) {
                // node1 无，node2 有
                diff = new MOIDifference(key, diffType, MOIDifference.NOT_EXISTS, MOIDifference.EXISTS);
            } else if (node1 != null && node2 == null) {
                // node1 有，node2 无
                diff = new MOIDifference(key, diffType, MOIDifference.EXISTS, MOIDifference.NOT_EXISTS);
            } else {
                // Uses the class-dispatching getDiff, so diffType applies only to one-sided
                // entries; a paired entry gets the type chosen from the nodes' class.
                diff = getDiff(node1, node2);
                // 如果没有差异就不添加
                if (!diff.hasDiffCascade()) diff = null;
            }
            if (diff != null) {
                // For a one-sided entry one of these objects is null.
                diff.setFirstObject(node1);
                diff.setLastObject(node2);
                result.add(diff);
            }
        }

        return result;
    }

    /**
     * 获取两个属性节点的差异
     */
    public static MOIDifference getDiff(
            MOIStruct node1, // 属性节点1
            MOIStruct node2  // 属性节点2
    ) {
        validate(node1, node2);
        // Exact class match, not instanceof: a subclass of a listed type falls through to the
        // error branch, and node2 must be of the same class as node1 for the cast to succeed.
        Class<?> clazz = node1.getClass();
        if (clazz == MOIEnum.class) {
            return getDiff((MOIEnum) node1, (MOIEnum) node2);
        } else if (clazz == MOIIndex.class) {
            return getDiff((MOIIndex) node1, (MOIIndex) node2);
        } else if (clazz == MOIRelationType.class) {
            return getDiff((MOIRelationType) node1, (MOIRelationType) node2);
        } else if (clazz == MOIDomain.class) {
            return getDiff((MOIDomain) node1, (MOIDomain) node2);
        } else if (clazz == MOIPackage.class) {
            return getDiff((MOIPackage) node1, (MOIPackage) node2);
        } else if (clazz == MOIModel.class) {
            return getDiff((MOIModel) node1, (MOIModel) node2);
        } else if (clazz == MOIAttribute.class) {
            return getDiff((MOIAttribute) node1, (MOIAttribute) node2);
        } else if (clazz == MOIMRelation.class) {
            return getDiff((MOIMRelation) node1, (MOIMRelation) node2);
        } else if (clazz == MOIEnumItem.class) {
            return getDiff((MOIEnumItem) node1, (MOIEnumItem) node2);
        }
        MOIAssert.error("Unknown class type: " + clazz);
        return null;
    }

    /**
     * 过滤差异，从 diffes 中过滤掉指定的 filter 不认可的差异后，返回结果列表
     */
    public static List<MOIDifference> filterDiffes(List<MOIDifference> diffes, DifferenceFilter filter) {
        MOIAssert.assertNotNull(diffes, "Differences can not be null!");
        MOIAssert.assertNotNull(filter, "Filter can not be null!");
        List<MOIDifference> result = new LinkedList<MOIDifference>();
        // Only top-level entries are tested and their order is kept; children stay attached
        // unfiltered, so cascading filters inspect them themselves.
        for (MOIDifference diff : diffes) {
            if (filter.accept(diff)) result.add(diff);
        }
        return result;
    }

    /**
     * 获取两个领域之间的差异
     */
    public static MOIDifference getDiff(
            MOIDomain domain1, MOIDomain domain2) {
        // These typed overloads only pick the diff type and reuse the shared key-by-key
        // comparison; the enum overload is the one that adds more.
        return getDiff(domain1, domain2, MOIDifference.DOMAIN_DIFF);
    }

    /**
     * 获取两个属性之间的差异
     */
    public static MOIDifference getDiff(
            MOIAttribute attr1, MOIAttribute attr2) {
        return getDiff(attr1, attr2, MOIDifference.ATTR_DIFF);
    }

    /**
     * 获取两个模型之间的差异
     */
    public static MOIDifference getDiff(
            MOIModel model1, MOIModel model2) {
        return getDiff(model1, model2, MOIDifference.MODEL_DIFF);
    }

    /**
     * 获取两个包之间的差异
     */
    public static MOIDifference getDiff(
            MOIPackage pack1, MOIPackage pack2) {
        return getDiff(pack1, pack2, MOIDifference.PACKAGE_DIFF);
    }

    /**
     * 获取两个对象关系之间的差异
     */
    public static MOIDifference getDiff(
            MOIMRelation mmr1, MOIMRelation mmr2) {
        return getDiff(mmr1, mmr2, MOIDifference.RELATION_DIFF);
    }

    /**
     * 获取两个对象关系类型之间的差异
     */
    public static MOIDifference getDiff(
            MOIRelationType rt1, MOIRelationType rt2) {
        return getDiff(rt1, rt2, MOIDifference.RELATION_TYPE_DIFF);
    }

    /**
     * 获取两个属性索引之间的差异
     */
    public static MOIDifference getDiff(
            MOIIndex index1, MOIIndex index2) {
        return getDiff(index1, index2, MOIDifference.INDEX_DIFF);
    }

    /**
     * 获取两个属性枚举之间的差异
     */
    public static MOIDifference getDiff(
            MOIEnum me1, MOIEnum me2) {
        // Items are left out of the value comparison and compared instead as ENUM_ITEM_DIFF
        // children matched by MOI_NAME, one node per added, removed or changed item.
        Set<String> excludeKeys = new TreeSet<String>();
        excludeKeys.add("MOI_ENUM_ITEMS");
        // 排除 MOI_ENUM_ITEMS
        MOIDifference diff = getDiff(me1, me2, MOIDifference.ENUM_DIFF, excludeKeys);
        // 添加 enum item 差异
        diff.addChildren(compareByName(me1.getItems(), me2.getItems(), DifferenceComparator.getNameKey(), MOIDifference.ENUM_ITEM_DIFF));
        return diff;
    }

    /**
     * 获取两个枚举项之间的差异
     */
    public static MOIDifference getDiff(
            MOIEnumItem item1, MOIEnumItem item2) {
        return getDiff(item1, item2, MOIDifference.ENUM_ITEM_DIFF);
    }

    /**
     * 两个 list 中的对象比较，它们以 name 来判断同名对象，然后逐对比较差异
     */
    public static List<MOIDifference> compareByName(
            Collection<? extends MOIStruct> list1, Collection<? extends MOIStruct> list2
            , String nameKey, int diffType) {
        validate(list1, list2);
        // Names must be non-null; two nodes with the same name string on one side collapse into
        // whichever comes last in iteration.
        Map<String, MOIStruct> attrMap1 = list2NameMap(list1, nameKey);
        Map<String, MOIStruct> attrMap2 = list2NameMap(list2, nameKey);
        return getDiffes(attrMap1, attrMap2, diffType);
    }

    /**
     * 两个 list 中的对象比较，它们以 id 来判断同一对象，然后逐对比较差异
     */
    public static List<MOIDifference> compareById(Collection<? extends MOIStruct> list1, Collection<? extends MOIStruct> list2, String idKey, int diffType) {
        validate(list1, list2);
        // Same matching by id: a null id fails the assertion and duplicate ids keep the last node.
        Map<String, MOIStruct> attrMap1 = list2IdMap(list1, idKey);
        Map<String, MOIStruct> attrMap2 = list2IdMap(list2, idKey);
        return getDiffes(attrMap1, attrMap2, diffType);
    }

    /**
     * 把两个 list 中的索引比较
     * 把每个索引中的属性名列表拼接成的字符串作为索引名，这样合并集合可以得到实际的索引名集合
     */
    public static List<MOIDifference> compareIndexsByAttrs(Collection<MOIIndex> indexs1, Collection<MOIIndex> indexs2) {
        // 把 indexs1 的索引映射为属性名列表拼接成的字符串
        Map<String, MOIStruct> map1 = indexs2AttrsMap(indexs1);
        // 把 indexs2 的索引映射为属性名列表拼接成的字符串
        Map<String, MOIStruct> map2 = indexs2AttrsMap(indexs2);
        // Indexes are paired by their attribute string rather than their name, so renaming an
        // index with the same attributes shows up as a value difference under the same key.
        return getDiffes(map1, map2, MOIDifference.INDEX_DIFF);
    }

    /**
     * 把 indexs 中的索引变为属性名列表拼接成的字符串到索引的映射
     */
    private static Map<String, MOIStruct> indexs2AttrsMap(Collection<MOIIndex> indexs) {
        Map<String, MOIStruct> result = new TreeMap<String, MOIStruct>();
        for (MOIIndex index : indexs) {
            // A later index with the same attribute string replaces the earlier one in the map.
            result.put(index.getAttrsString(), index);
        }
        return result;
    }

    /**
     * @param nodes   属性节点列表
     * @param nameKey 名字的 key
     * @return 名字到属性节点的映射
     */
    private static Map<String, MOIStruct> list2NameMap(Collection<? extends MOIStruct> nodes, String nameKey) {
        Map<String, MOIStruct> result = new TreeMap<String, MOIStruct>();
        for (MOIStruct node : nodes) {
            Object name = node.get(nameKey);
            MOIAssert.assertNotNull(name, node + " name is null!");
            // toString gives the map key, so names are ordered as strings, e.g. "10" before "9".
            result.put(name.toString(), node);
        }
        return result;
    }

    /**
     * @param nodes 属性节点列表
     * @param idKey 对象id的key
     * @return id 到属性节点的映射
     */
    private static Map<String, MOIStruct> list2IdMap(Collection<? extends MOIStruct> nodes, String idKey) {
        Map<String, MOIStruct> result = new TreeMap<String, MOIStruct>();
        for (MOIStruct node : nodes) {
            Object id = node.get(idKey);
            MOIAssert.assertNotNull(id, node + " id is null!");
            result.put(id.toString(), node);
        }
        return result;
    }

    /**
     * @param node1 属性节点1
     * @param node2 属性节点2
     * @return 获取差异的名称
     */
    private static String getDiffName(MOIStruct node1, MOIStruct node2) {
        // Missing names count as empty; equal names give that name once, e.g. "user", different
        // ones give "user <-> account", or " <-> account" if the first has none.
        Object node1Name = node1.get(getNameKey());
        Object node2Name = node2.get(getNameKey());
        if (node1Name == null) node1Name = "";
        if (node2Name == null) node2Name = "";
        if (node1Name.equals(node2Name)) return node1Name.toString();
        return node1Name + LINK_SYMBOL + node2Name;
    }

    public static String getIDKey() {
        return "MOI_ID";
    }

    /**
     * Value-map key read for names by getDiffName and by the enum item comparison.
     */
    public static String getNameKey() {
        return "MOI_NAME";
    }
}
