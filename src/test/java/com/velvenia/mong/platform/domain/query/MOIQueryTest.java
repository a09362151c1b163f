/*
 * Tests MOIQuery criteria and MOISorter over a fixed list of four MOIData whose ages are an int, a
 * numeric String, a Long and null, and whose tags are multi-enums or null. Criteria are built with
 * the static factory methods and run through MOICollections.filter, whose strict flag decides
 * whether a value of another type is converted before it is compared; results are reported as
 * comma-joined names in list order.
 */
package com.velvenia.mong.platform.domain.query;

import static com.velvenia.mong.platform.domain.query.MOIQuery.*;
import static org.junit.Assert.*;

import com.velvenia.mong.platform.domain.MOIData;
import com.velvenia.mong.platform.domain.MOIStruct;
import com.velvenia.mong.platform.domain.sort.MOISorter;
import com.velvenia.mong.platform.domain.sort.Sort;
import com.velvenia.mong.platform.domain.type.MOIMultiEnum;
import com.velvenia.mong.platform.domain.util.MOICollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class MOIQueryTest {

    private static MOIData data(String name, Object age, Object tags) {
        MOIData data = new MOIData("Model=1", name);
        data.set("age", age);
        data.set("tags", tags);
        return data;
    }

    /**
     * Ann 30 (int), bob "25" (String), Cid 40L (Long), dan null; the ages are mixed types on
     * purpose, to show how strict and loose matching differ.
     */
    private final List<MOIData> people = Arrays.asList(
            data("Ann", 30, new MOIMultiEnum(1, 2, 3)),
            data("bob", "25", new MOIMultiEnum(1)),
            data("Cid", 40L, null),
            data("dan", null, new MOIMultiEnum(2, 3)));

    private String names(Criteria c, boolean strict) {
        return names(MOICollections.filter(people, c, strict));
    }

    private static String names(List<? extends MOIStruct> found) {
        List<String> names = new ArrayList<String>();
        for (MOIStruct s : found) {
            names.add(((MOIData) s).getName());
        }
        return String.join(",", names);
    }

    @Test
    public void filterStrictAndLoose() {
        OPName age = attrName("age");
        // Strict EQ 30 matches the int 30; EQ 25 finds the String "25" only when loose, and null
        // matches only the null age.
        assertEquals("Ann", names(EQ(age, 30), true));
        assertEquals("bob", names(EQ(age, 25), false));
        assertEquals("", names(EQ(age, 25), true));
        assertEquals("dan", names(EQ(age, null), true));
        // NEQ 30 keeps the String and the null ages too; GT 30 matches the Long 40, so numbers of
        // different types still compare in strict mode.
        assertEquals("bob,Cid,dan", names(NEQ(age, 30), true));
        assertEquals("Cid", names(GT(age, 30), true));
        assertEquals("Ann,Cid", names(GE(age, 30), true));
        // In loose mode bob's "25" is read as a number, while the null age matches no ordering
        // test.
        assertEquals("bob", names(LT(age, 30), false));
        assertEquals("Ann,bob", names(LE(age, 30), false));
        // Between includes both bounds: 25 and 30 match, and 40 falls into NotBetween.
        assertEquals("Ann,bob", names(Between(age, 25, 30), false));
        assertEquals("Cid", names(NotBetween(age, 25, 30), false));
        assertEquals("Ann,Cid", names(IN(age, Arrays.asList(30, 40)), true));
        assertEquals("bob,dan", names(NotIN(age, Arrays.asList(30, 40)), true));
        assertEquals("Ann,Cid", names(Or(EQ(age, 30), GT(age, 35)), true));
        // Like ignores case by default, so "a.*" matches "Ann"; dan also matches the name but
        // fails GE because its age is null.
        assertEquals("Ann", names(And(GE(age, 30), Like(protoName(), "a.*")), true));
    }

    @Test
    public void likeFollowsIgnoreCase() {
        // With ignoreCase false only lower-case "dan" matches, and NotLike keeps exactly the rest
        // of the list.
        assertEquals("Ann,dan", names(Like(protoName(), "a.*|d.*"), true));
        assertEquals("dan", names(Like(protoName(), "a.*|d.*", false), true));
        assertEquals("bob,Cid", names(NotLike(protoName(), "a.*|d.*"), true));
        assertEquals("Ann,bob,Cid", names(NotLike(protoName(), "a.*|d.*", false), true));
    }

    @Test
    public void enumContainNeedsEveryValue() {
        // Every value of the argument must be present: Ann (1,2,3) and dan (2,3) contain both 2
        // and 3, bob (1) does not, and Cid's null tags match nothing.
        assertEquals("Ann,dan", names(EnumContain(attrName("tags"), new MOIMultiEnum(2, 3)), true));
    }

    @Test
    public void unsupportedValuesAreRefused() {
        // Each criterion is checked when it is built: an unsupported value type, null for an
        // ordering test, a bad element in an IN list, a null name, and a regex that does not
        // compile all give IllegalArgumentException.
        for (Runnable build : new Runnable[] {
                () -> EQ(attrName("age"), new Date()),
                () -> GT(attrName("age"), null),
                () -> IN(attrName("age"), Arrays.asList(1, new Object())),
                () -> attrName(null),
                () -> Like(protoName(), "["),
                () -> NotLike(protoName(), "[") }) {
            try {
                build.run();
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void sortBySeveralKeys() {
        List<MOIData> rows = Arrays.asList(data("x", 2, null), data("y", 1, null), data("z", null, null), data("w", 2, null));
        // Age descending, then name ascending: w and x share 2 and are ordered by name, y (1)
        // follows, and the null age of z comes last.
        Sort byAgeDescThenName = MOISorter.orderBy(new OPName[] { attrName("age"), protoName() }, new int[] { Sort.DESC, Sort.ASC });
        assertEquals("w,x,y,z", names(MOICollections.sort(rows, byAgeDescThenName, true)));
        // Ascending age puts null first; x and w tie at 2 and keep their input order.
        assertEquals("z,y,x,w", names(MOICollections.sort(rows, MOISorter.orderBy(attrName("age"), Sort.ASC), true)));
        try {
            // Keys and orders must be arrays of the same length.
            MOISorter.orderBy(new OPName[] { protoName() }, new int[0]);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
