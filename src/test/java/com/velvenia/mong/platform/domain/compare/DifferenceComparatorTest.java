/*
 * Tests DifferenceComparator on models, attribute lists and enums, and the filtering of
 * differences. Each difference is a tree: getDiff builds a node for a pair of objects with one
 * child per differing property, compareByName pairs list elements by name, and filterDiffes drops
 * trees that a compound filter rejects.
 */
package com.velvenia.mong.platform.domain.compare;

import static org.junit.Assert.*;

import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIEnum;
import com.velvenia.mong.platform.domain.MOIEnumItem;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.exception.AssertException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DifferenceComparatorTest {

    /**
     * Flattens differences to "name:first/last"; a null value would print as "null", so "b:/"
     * below means both values are empty strings.
     */
    private static List<String> names(List<MOIDifference> diffes) {
        List<String> names = new ArrayList<String>();
        for (MOIDifference diff : diffes) {
            names.add(diff.getName() + ":" + diff.getFirstValue() + "/" + diff.getLastValue());
        }
        return names;
    }

    @Test
    public void modelsDifferInTheirValues() {
        MOIModel car = new MOIModel("Model=1", "Package=1", "Car", "Car", "a\r\nb");
        MOIModel auto = new MOIModel("Model=1", "Package=1", "Auto", "Car", "a\nb");

        // The node is named "first <-> last" after the two model names, and its children list the
        // description, which differs only in line separators, before the name.
        MOIDifference diff = DifferenceComparator.getDiff(car, auto);

        assertEquals("Car <-> Auto", diff.getName());
        assertEquals(MOIDifference.MODEL_DIFF, diff.getDiffType());
        assertEquals(Arrays.asList("MOI_DESCRIPTION:a\r\nb/a\nb", "MOI_NAME:Car/Auto"), names(diff.getChildren()));
        // A model compared with itself has no difference anywhere in its tree.
        assertFalse(DifferenceComparator.getDiff(car, car).hasDiffCascade());
    }

    @Test
    public void attributeListsAreMatchedByName() {
        List<MOIAttribute> before = Arrays.asList(new MOIAttribute("a", false, "String"), new MOIAttribute("b", false, "Long"));
        List<MOIAttribute> after = Arrays.asList(new MOIAttribute("b", true, "Long"), new MOIAttribute("c", false, "String"));

        // Matching is by name key: a exists only before, c exists only after, and b exists on both
        // sides, so its own values are empty and its change lies in its child.
        List<MOIDifference> diffes = DifferenceComparator.compareByName(before, after, DifferenceComparator.getNameKey(), MOIDifference.ATTR_DIFF);

        assertEquals(Arrays.asList("a:EXISTS/NOT_EXISTS", "b:/", "c:NOT_EXISTS/EXISTS"), names(diffes));
        assertEquals(Arrays.asList("MOI_IS_NOT_NULL:false/true"), names(diffes.get(1).getChildren()));
    }

    @Test
    public void enumsCompareTheirItems() {
        MOIEnum size = new MOIEnum("size", Arrays.asList(new MOIEnumItem("S", 1), new MOIEnumItem("L", 3)), false);
        MOIEnum size2 = new MOIEnum("size", Arrays.asList(new MOIEnumItem("S", 1), new MOIEnumItem("L", 4)), true);

        // The enums differ in their flag and in item L, so there are two children; the second is
        // the item difference.
        MOIDifference diff = DifferenceComparator.getDiff(size, size2);

        assertEquals(2, diff.getChildren().size());
        MOIDifference items = diff.getChildren().get(1);
        assertEquals(MOIDifference.ENUM_ITEM_DIFF, items.getDiffType());
        assertEquals("L", items.getName());
        assertEquals(Arrays.asList("MOI_VALUE:3/4"), names(items.getChildren()));
    }

    @Test
    public void cascadingFilterDropsLineSeparatorDifferences() {
        MOIModel car = new MOIModel("Model=1", "Package=1", "Car", "Car", "a\r\nb");
        List<MOIDifference> diffes = Arrays.asList(
                DifferenceComparator.getDiff(car, new MOIModel("Model=1", "Package=1", "Car", "Car", "a\nb")),
                DifferenceComparator.getDiff(car, new MOIModel("Model=1", "Package=1", "Car", "Car", "a b")));
        // Both filters must agree: the difference that lies only in \r\n against \n is dropped,
        // while the one with "a b" is kept as the same instance.
        AndCascadeCompoundDiffFilter filter = new AndCascadeCompoundDiffFilter();
        filter.addFilter(DefaultDiffFilter.getInstance());
        filter.addFilter(LineSeparatorFilter.getInstance());

        List<MOIDifference> kept = DifferenceComparator.filterDiffes(diffes, filter);

        assertEquals(1, kept.size());
        assertSame(diffes.get(1), kept.get(0));
    }

    @Test
    public void unknownTypesAndNullsAreRefused() {
        // A null second object is refused with a message naming it, and MOIData is not a type that
        // getDiff compares.
        try {
            DifferenceComparator.getDiff(new MOIAttribute(), null);
            fail();
        } catch (AssertException e) {
            assertEquals("Object2 can not be null!", e.getMessage());
        }
        try {
            DifferenceComparator.getDiff(new com.velvenia.mong.platform.domain.MOIData(), new com.velvenia.mong.platform.domain.MOIData());
            fail();
        } catch (AssertException expected) {
        }
    }
}
