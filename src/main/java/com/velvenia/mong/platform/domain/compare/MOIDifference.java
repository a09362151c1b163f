/*
 * Represents a node in a difference tree. Name, type, first and last values, the compared objects
 * and the parent are stored in one TreeMap under the public key constants, while children sit in a
 * separate list. addChild links each child back to its parent, and getRoot, getIndent and toString
 * walk those links upward. hasDiff looks only at this node's two values; hasDiffCascade also
 * searches descendants and is what DefaultDiffFilter and the comparator use to keep or drop a
 * tree.
 */
package com.velvenia.mong.platform.domain.compare;

import com.velvenia.mong.platform.domain.MOIAssert;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 对象差异
 */
public class MOIDifference implements Serializable {

    private static final long serialVersionUID = -7426070534585863503L;

    /**
     * 值差异
     */
    public static final int VALUE_DIFF = 1;
    /**
     * 领域差异
     */
    public static final int DOMAIN_DIFF = 2;
    /**
     * 包差异
     */
    public static final int PACKAGE_DIFF = 3;
    /**
     * 模型差异
     */
    public static final int MODEL_DIFF = 4;
    /**
     * 对象属性差异
     */
    public static final int ATTR_DIFF = 5;
    /**
     * 对象关系差异
     */
    public static final int RELATION_DIFF = 6;
    /**
     * 对象关系类型差异
     */
    public static final int RELATION_TYPE_DIFF = 7;
    /**
     * 枚举差异
     */
    public static final int ENUM_DIFF = 8;
    /**
     * 枚举项差异
     */
    public static final int ENUM_ITEM_DIFF = 9;
    /**
     * 索引差异
     */
    public static final int INDEX_DIFF = 10;

    public static final String EXISTS = "EXISTS";
    public static final String NOT_EXISTS = "NOT_EXISTS";

    public static final String DIFF_NAME = "DIFF_NAME";
    public static final String DIFF_TYPE = "DIFF_TYPE";
    public static final String FIRST_VALUE = "FIRST_VALUE";
    public static final String LAST_VALUE = "LAST_VALUE";
    public static final String FIRST_OBJECT = "FIRST_OBJECT";
    public static final String LAST_OBJECT = "LAST_OBJECT";
    public static final String DIFF_PARENT = "DIFF_PARENT";

    private static final String INDENT = "   ";

    // 有效的差异类型
    private static Set<Integer> diffTypes = new HashSet<Integer>();

    static {
        // The constructor accepts only these ten codes; a code added here also needs a case in
        // getDiffTypeText, or toString throws for it.
        diffTypes.add(VALUE_DIFF);
        diffTypes.add(DOMAIN_DIFF);
        diffTypes.add(PACKAGE_DIFF);
        diffTypes.add(MODEL_DIFF);
        diffTypes.add(ATTR_DIFF);
        diffTypes.add(RELATION_DIFF);
        diffTypes.add(RELATION_TYPE_DIFF);
        diffTypes.add(ENUM_DIFF);
        diffTypes.add(ENUM_ITEM_DIFF);
        diffTypes.add(INDEX_DIFF);
    }

    /**
     * Backing store for every attribute; set and get reach it directly, so putting a key such as
     * DIFF_NAME through set replaces the name.
     */
    private Map<String, Object> map = new TreeMap<String, Object>();

    /**
     * Kept apart from map; getChildren hands out copies, so only addChild and addChildren change
     * it.
     */
    private List<MOIDifference> children = new LinkedList<MOIDifference>();

    /**
     * @param name       差异名称
     * @param diffType   差异类型
     * @param firstValue 差异的第一个值
     * @param lastValue  差异的最后一个值
     */
    public MOIDifference(String name, int diffType, Object firstValue, Object lastValue) {
        // Name must be non-null and the type one of the codes in diffTypes; either value may be
        // null.
        MOIAssert.assertNotNull(name, "Name can not be null!");
        MOIAssert.assertTrue(diffTypes.contains(diffType), "Unknown diffType: " + diffType);
        this.set(DIFF_NAME, name);
        this.set(DIFF_TYPE, diffType);
        this.set(FIRST_VALUE, firstValue);
        this.set(LAST_VALUE, lastValue);
    }

    /**
     * @return 差异名称
     */
    public String getName() {
        return (String) map.get(DIFF_NAME);
    }

    /**
     * @param name 差异名称
     */
    public void setName(String name) {
        map.put(DIFF_NAME, name);
    }

    /**
     * @return 差异类型
     */
    public int getDiffType() {
        return (Integer) map.get(DIFF_TYPE);
    }

    /**
     * @return 差异的第一个值
     */
    public Object getFirstValue() {
        return map.get(FIRST_VALUE);
    }

    /**
     * @return 差异的最后一个值
     */
    public Object getLastValue() {
        return map.get(LAST_VALUE);
    }

    /**
     * @param parent 父差异
     */
    public void setParent(MOIDifference parent) {
        map.put(DIFF_PARENT, parent);
    }

    /**
     * @return 父差异
     */
    public MOIDifference getParent() {
        return (MOIDifference) map.get(DIFF_PARENT);
    }

    /**
     * 添加子差异
     *
     * @param child 子差异
     */
    public void addChild(MOIDifference child) {
        // Adding the same child twice lists it twice; setParent replaces any earlier parent but
        // does not remove the child from that parent's list.
        MOIAssert.assertNotNull(child);
        children.add(child);
        child.setParent(this);
    }

    /**
     * 添加子差异，为每一个子差异设置父差异
     *
     * @param diffes 子差异列表
     */
    public void addChildren(List<MOIDifference> diffes) {
        MOIAssert.assertNotNull(diffes);
        for (MOIDifference diff : diffes) addChild(diff);
    }

    /**
     * @return 返回子差异列表的副本
     */
    public List<MOIDifference> getChildren() {
        List<MOIDifference> result = new LinkedList<MOIDifference>();
        result.addAll(children);
        return result;
    }

    /**
     * @return 是否有子差异
     */
    public boolean hasChild() {
        return !children.isEmpty();
    }

    /**
     * 设置第一个对象
     *
     * @param obj 第一个对象
     */
    public void setFirstObject(Object obj) {
        map.put(FIRST_OBJECT, obj);
    }

    /**
     * @return 第一个对象
     */
    public Object getFirstObject() {
        return map.get(FIRST_OBJECT);
    }

    /**
     * 设置最后一个对象
     *
     * @param obj 最后一个对象
     */
    public void setLastObject(Object obj) {
        map.put(LAST_OBJECT, obj);
    }

    /**
     * @return 最后一个对象
     */
    public Object getLastObject() {
        return map.get(LAST_OBJECT);
    }

    /***
     * 把 key 对应的值设置为 value
     *
     * @param key - 差异属性名
     * @param value - 差异值
     */
    public void set(String key, Object value) {
        map.put(key, value);
    }

    /**
     * 获取 key 对应的差异值
     *
     * @param key - 差异属性名
     * @return 差异值
     */
    public Object get(String key) {
        return map.get(key);
    }

    /**
     * @return 是否存在差异
     */
    public boolean hasDiff() {
        // Values equal by equals in either direction, or two nulls, mean no difference. Example:
        // "a" vs "a" gives false, null vs "" gives true, and a parent built with "" and "" never
        // differs by itself.
        Object firstValue = this.getFirstValue();
        Object lastValue = this.getLastValue();
        // 只要有一个为 null 或者不相等，就认为有差异
        if ((firstValue == null && lastValue == null)
                || (firstValue != null && firstValue.equals(lastValue))
                || (lastValue != null && lastValue.equals(firstValue))) {
            return false;
        }
        return true;
    }

    /**
     * @return 是否存在差异，及其级联关系全部判断
     */
    public boolean hasDiffCascade() {
        // A node that differs itself returns true without visiting children; otherwise the search
        // goes depth-first and stops at the first differing descendant.
        if (!this.hasDiff()) {
            for (MOIDifference child : children) {
                if (child.hasDiffCascade()) return true;
            }
            return false;
        }
        return true;
    }

    /**
     * @return 获取指定差异的根节点
     */
    public MOIDifference getRoot() {
        // Follows parent links upward; a node never added as a child is its own root.
        if (this.getParent() != null) return this.getParent().getRoot();
        return this;
    }

    /**
     * @return 获取缩进字符串
     */
    private String getIndent() {
        // Three spaces per ancestor, e.g. a grandchild of the root gets six.
        if (this.getParent() != null) return this.getParent().getIndent() + INDENT;
        return "";
    }

    /**
     * @return 获取差异类型的文本
     */
    private String getDiffTypeText() {
        switch (this.getDiffType()) {
            case VALUE_DIFF:
                return "Value";
            case DOMAIN_DIFF:
                return "Domain";
            case PACKAGE_DIFF:
                return "Package";
            case MODEL_DIFF:
                return "Model";
            case ATTR_DIFF:
                return "Attr";
            case RELATION_DIFF:
                return "Relation";
            case RELATION_TYPE_DIFF:
                return "RelationType";
            case ENUM_DIFF:
                return "Enum";
            case ENUM_ITEM_DIFF:
                return "EnumItem";
            case INDEX_DIFF:
                return "Index";
            default:
                throw new IllegalArgumentException("Unknown diffType: " + this.getDiffType());
        }
    }

    /**
     * One line per node, e.g. "   Value# MOI_NAME(first: a, last: b)" for a child of a root; the
     * values appear only when this node differs, and once anything in the subtree differs every
     * child is printed, unchanged ones as a bare header line.
     */
    @Override
    /**
     * 获取字符串形式，仅用于打印输出
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(this.getIndent()).append(this.getDiffTypeText()).append("# ").append(this.getName());
        if (this.hasDiff()) {
            sb.append("(").append("first: ").append(this.getFirstValue()).append(", last: ").append(this.getLastValue()).append(")");
        }
        sb.append("\n");
        if (this.hasDiffCascade()) {
            for (MOIDifference child : children) {
                sb.append(child.toString());
            }
        }
        return sb.toString();
    }
}
