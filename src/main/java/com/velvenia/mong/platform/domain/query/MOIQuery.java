/*
 * Static factory for query criteria. Callers obtain an attribute or built-in name, build
 * comparison, range, membership, pattern or enum tests on it, and join the results with And or Or.
 * Each leaf factory checks its name and value before it constructs the matching OP subclass, so
 * bad input fails while the query is built, with IllegalArgumentException, rather than during
 * matching. The returned Criteria trees are evaluated later through match.
 */
package com.velvenia.mong.platform.domain.query;

import com.velvenia.mong.platform.domain.type.MOIMultiEnum;
import com.velvenia.mong.platform.domain.type.MOISingleEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MOIQuery {

    /**
     * Accepted value classes. Lookup is by exact runtime class, so an Integer passes while a
     * subclass of an accepted type, or another Number such as BigDecimal, is rejected.
     */
    private final static Set<Class<?>> validClasses = new HashSet<Class<?>>();
    static {
        validClasses.add(short.class);
        validClasses.add(int.class);
        validClasses.add(long.class);
        validClasses.add(float.class);
        validClasses.add(double.class);
        validClasses.add(boolean.class);

        validClasses.add(Short.class);
        validClasses.add(Integer.class);
        validClasses.add(Long.class);
        validClasses.add(Float.class);
        validClasses.add(Double.class);
        validClasses.add(String.class);
        validClasses.add(Boolean.class);

        validClasses.add(MOISingleEnum.class);
        validClasses.add(MOIMultiEnum.class);
    }

    private static void validateOPName(OPName opName) {
        if (opName == null) {
            throw new IllegalArgumentException(" OPName can not be null");
        }
    }

    /**
     * Nulls inside the list are allowed and skipped; only the list itself must be non-null.
     */
    private static void validateValueList(List<Object> values) {
        if (values == null) {
            throw new IllegalArgumentException("values can not be null");
        }
        Iterator<Object> iter = values.iterator();
        while (iter.hasNext()) {
            Object value = iter.next();
            if (value != null) {
                validateValueType(value);
            }
        }
    }

    private static void validateValueType(Object value) {
        if (!validClasses.contains(value.getClass())) {
            // The message includes the value and its class, to show which argument was rejected.
            throw new IllegalArgumentException(value + " of type: '" + value.getClass() + "' is not the type supported! " +
                    "(support type: primitive type, the primitive wrapper type or moi type)");
        }
    }

    private static void validateValueNull(String OP, Object value) {
        if (value == null) {
            throw new IllegalArgumentException(" attribute value can not be null for this OP: " + OP);
        }
    }

    /**
     * Wraps a free-form attribute name; the ProtoName constants come from the proto* accessors
     * below.
     */
    public static OPName attrName(String name) {
        if (name == null) {
            throw new IllegalArgumentException(" attribute name can not be null ");
        }
        return new AttrName(name);
    }

    public static ProtoName protoId() {
        return ProtoName.ID;
    }

    public static ProtoName protoName() {
        return ProtoName.NAME;
    }

    public static ProtoName protoDisplayName() {
        return ProtoName.DISPLAY_NAME;
    }

    public static ProtoName protoSeq() {
        return ProtoName.SEQ;
    }

    public static ProtoName protoTimestamp() {
        return ProtoName.TIMESTAMP;
    }

    public static ProtoName protoPDN() {
        return ProtoName.PDN;
    }

    public static ProtoName protoCreateDate() {
        return ProtoName.CREATED_DATE;
    }

    public static ProtoName protoLastUpdatedDate() {
        return ProtoName.LAST_UPDATED_DATE;
    }

    /**
     * Null is allowed here and in NEQ, because EQ treats a null value as matching a missing
     * attribute.
     */
    public static Criteria EQ(OPName name, Object value) {
        validateOPName(name);
        if (value != null) {
            validateValueType(value);
        }
        return new EQ<Object>(name, value);
    }

    public static Criteria GE(OPName name, Object value) {
        validateOPName(name);
        // The ordering operators need a non-null value of an accepted type; the null check runs
        // first because validateValueType calls getClass on the value.
        validateValueNull("GE", value);
        validateValueType(value);
        return new GE<Object>(name, value);
    }

    public static Criteria GT(OPName name, Object value) {
        validateOPName(name);
        validateValueNull("GT", value);
        validateValueType(value);
        return new GT<Object>(name, value);
    }

    public static Criteria LE(OPName name, Object value) {
        validateOPName(name);
        validateValueNull("LE", value);
        validateValueType(value);
        return new LE<Object>(name, value);
    }

    public static Criteria LT(OPName name, Object value) {
        validateOPName(name);
        validateValueNull("LT", value);
        validateValueType(value);
        return new LT<Object>(name, value);
    }

    public static Criteria NEQ(OPName name, Object value) {
        validateOPName(name);
        if (value != null) {
            validateValueType(value);
        }
        return new NEQ<Object>(name, value);
    }

    /**
     * Both bounds must be non-null and of accepted types, and each is checked separately.
     */
    public static Criteria Between(OPName name, Object value, Object value2) {
        validateOPName(name);
        validateValueNull("Between", value);
        validateValueNull("Between", value2);
        validateValueType(value);
        validateValueType(value2);
        return new Between<Object>(name, value, value2);
    }

    public static Criteria NotBetween(OPName name, Object value, Object value2) {
        validateOPName(name);
        validateValueNull("NotBetween", value);
        validateValueNull("NotBetween", value2);
        validateValueType(value);
        validateValueType(value2);
        return new NotBetween<Object>(name, value, value2);
    }

    /**
     * Raw List parameter whose reference is stored as given, so later changes to the caller's list
     * change what the criterion matches.
     */
    public static Criteria IN(OPName name, List values) {
        validateOPName(name);
        validateValueList(values);
        return new IN<Object>(name, values);
    }

    public static Criteria NotIN(OPName name, List values) {
        validateOPName(name);
        validateValueList(values);
        return new NotIN<Object>(name, values);
    }

    /**
     * Defaults to case-insensitive matching.
     */
    public static Criteria Like(OPName name, String value) {
        return Like(name, value, true);
    }

    public static Criteria Like(OPName name, String value, boolean ignoreCase) {
        validateOPName(name);
        // Only null is checked here; the regex itself is checked when the Like constructor
        // compiles it.
        validateValueNull("Like", value);
        return new Like(name, value, ignoreCase);
    }

    public static Criteria NotLike(OPName name, String value) {
        return NotLike(name, value, true);
    }

    public static Criteria NotLike(OPName name, String value, boolean ignoreCase) {
        validateOPName(name);
        validateValueNull("NotLike", value);
        return new NotLike(name, value, ignoreCase);
    }

    /**
     * Builds a two-element list without null checks; a null member raises NullPointerException
     * only when match reaches it.
     */
    public static Criteria And(Criteria c1, Criteria c2) {
        List<Criteria> cs = new ArrayList<Criteria>();
        cs.add(c1);
        cs.add(c2);
        return And(cs);
    }

    /**
     * The list is stored without copying; an empty list builds an AND that matches everything.
     */
    public static Criteria And(List<Criteria> cs) {
        return new AndList(cs);
    }

    public static Criteria Or(Criteria c1, Criteria c2) {
        List<Criteria> cs = new ArrayList<Criteria>();
        cs.add(c1);
        cs.add(c2);
        return Or(cs);
    }

    /**
     * An empty list builds an OR that matches nothing.
     */
    public static Criteria Or(List<Criteria> cs) {
        return new OrList(cs);
    }

    public static Criteria EnumContain(OPName name, MOIMultiEnum value) {
        validateOPName(name);
        // The value must be non-null but skips the validClasses check.
        validateValueNull("Contain", value);
        return new EnumContain(name, value);
    }
}
