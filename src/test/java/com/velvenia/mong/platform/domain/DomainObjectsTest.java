/*
 * Unit tests for the domain value objects, none of which needs a server: meta XML round trips,
 * typed data values, cross-type comparison, id checks, lookups on indexes, enums and model
 * decorators, user attributes, equality of structs, bundle messages and progress waiting. Each
 * test builds its own objects, so no state is shared between tests.
 */
package com.velvenia.mong.platform.domain;

import static org.junit.Assert.*;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.mong.platform.domain.progress.MOIDefaultProgress;
import com.velvenia.mong.platform.domain.util.MOITypeSupport;
import com.velvenia.mong.platform.event.ProgressCompleteEvent;
import com.velvenia.mong.platform.exception.AssertException;
import com.velvenia.mong.platform.exception.UserNotFoundException;
import com.velvenia.mong.platform.um.User;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import org.junit.Test;

public class DomainObjectsTest {

    @Test
    public void metaSurvivesXml() throws Exception {
        MOIAttribute speed = new MOIAttribute(null, "speed", null, true, "Integer", null, "0", "300", "50", "Speed", "km/h");
        MOIMeta meta = new MOIMeta("d1", "outer.inner", new MOIModel(null, null, "Car", "A car", "four wheels"),
                Arrays.asList(speed, new MOIAttribute("brand", false, "String")), "T_CAR", Collections.singleton("d1.base.Vehicle"));

        // The meta goes to XML and back, and each part is compared with equals against the one it
        // started from.
        MOIMeta back = MOIMeta.xml2Moi(MOIMeta.moi2Xml(meta));

        assertEquals("d1", back.getDomain());
        assertEquals("outer.inner", back.getPackagePath());
        assertEquals("T_CAR", back.getTableName());
        assertEquals(meta.getModel(), back.getModel());
        assertEquals(meta.getAttributes(), back.getAttributes());
        assertEquals(meta.getParentModelPathes(), back.getParentModelPathes());
    }

    @Test
    public void metaWithoutModelIsRefused() {
        try {
            // XML without a model element is refused with an MOException carrying the bundle
            // message, not a meta with a null model.
            MOIMeta.xml2Moi("<meta><domain>d1</domain></meta>");
            fail();
        } catch (MOException e) {
            assertEquals("Failed to parse the meta from XML.", e.getMessage());
        }
    }

    @Test
    public void dataValuesAreTypedByDataFormater() {
        MOIData data = new MOIData("Model=1", "car");
        // setAttribute converts each value to the named type: 1000L becomes new Date(1000), "42"
        // becomes Integer 42, "true" becomes Boolean.TRUE and the int 3 becomes Double 3.0.
        data.setAttribute("when", "Date", 1000L);
        data.setAttribute("count", "Integer", "42");
        data.setAttribute("ok", "Boolean", "true");
        data.setAttribute("rate", "Double", 3);

        assertEquals(new Date(1000L), data.getDate("when"));
        assertEquals(Integer.valueOf(42), data.getAttribute("count"));
        assertEquals(Boolean.TRUE, data.getAttribute("ok"));
        assertEquals(Double.valueOf(3), data.getAttribute("rate"));

        // DataFormater parses string values with the pattern set for each attribute; formatting
        // the Date back with the same pattern and the default zone gives "1970-01-02" again.
        DataFormater formater = new DataFormater(Arrays.asList(new MOIAttribute("day", false, "Date"), new MOIAttribute("n", false, "Long")));
        formater.setAttrPattern("day", "yyyy-MM-dd");
        MOIData formatted = formater.format(Collections.<String, Object>singletonMap("day", "1970-01-02"));
        assertEquals("1970-01-02", new SimpleDateFormat("yyyy-MM-dd").format(formatted.getDate("day")));
    }

    @Test
    public void typeSupportComparesAcrossNumberTypes() {
        // compare returns an Integer and parses strings as numbers when the other side is a
        // number, so short 5 and "5.0" give 0; the two strings "b" and "a" are compared as text.
        assertEquals(Integer.valueOf(0), MOITypeSupport.compare((short) 5, "5.0"));
        assertTrue(MOITypeSupport.compare(3, 4L) < 0);
        assertTrue(MOITypeSupport.compare(2.5d, 2) > 0);
        assertTrue(MOITypeSupport.compare("b", "a") > 0);
        assertTrue(MOITypeSupport.isCompatible(1, 2L));
        // A Date is not a type that MOITypeSupport handles.
        assertFalse(MOITypeSupport.isSupport(new Date()));
    }

    @Test
    public void assertChecksObjectAndDataIds() {
        // Valid ids take the form Type=number; "Model7" has no '=', "Model=" has no number, and a
        // list fails if any one element is invalid.
        MOIAssert.assertObjectId("Model=7");
        MOIAssert.assertDataId("Car=3");
        MOIAssert.assertDataId(Arrays.asList("Car=3", "Tree=4"));
        for (Object bad : new Object[] { "Model7", "Model=", Arrays.asList("Car=1", "bad") }) {
            try {
                MOIAssert.assertObjectId(bad);
                fail(bad.toString());
            } catch (AssertException expected) {
            }
        }
        try {
            // assertDataId also rejects a well-formed id whose type is a package, with a message
            // that names the id.
            MOIAssert.assertDataId("Package=2");
            fail();
        } catch (AssertException e) {
            assertEquals("Package=2 is not a data id!", e.getMessage());
        }
    }

    @Test
    public void lookupsOnIndexEnumAndModelDecorator() {
        // getAttrsString joins each attribute as "name ORDER" with commas, so a ASC and b DESC
        // give "a ASC,b DESC".
        MOIIndex idx = new MOIIndex("ab", MOIIndex.UNIQUE, Arrays.asList(new MOIIndexAttr("a", MOIIndexAttr.ASC), new MOIIndexAttr("b", MOIIndexAttr.DESC)));
        assertEquals("a ASC,b DESC", idx.getAttrsString());
        assertTrue(idx.isUnique());
        try {
            // An attribute name given twice in one index is refused with AssertException.
            idx.setAttrs(Arrays.asList(new MOIIndexAttr("a"), new MOIIndexAttr("a")));
            fail();
        } catch (AssertException expected) {
        }

        // The repeated item S=1 is dropped, leaving two items, and a name that is not found gives
        // -1, not an exception.
        MOIEnum e = new MOIEnum("size", Arrays.asList(new MOIEnumItem("S", 1), new MOIEnumItem("L", 3), new MOIEnumItem("S", 1)), false);
        assertEquals(2, e.getItems().size());
        assertEquals("L", e.getItemByValue(3).getName());
        assertEquals(-1, e.getValueByName("XL"));

        MOIModelDecorator decorator = new MOIModelDecorator();
        decorator.setAttrList(Arrays.asList(new MOIAttribute("a", false, "String"), new MOIAttribute("b", true, "Long")));
        decorator.setIndexs(Arrays.asList(idx));
        assertTrue(decorator.getAttrByName("b").isNotNull());
        assertNull(decorator.getAttrByName("c"));
        assertSame(idx, decorator.getIndexByName("ab"));
        // getIndexByAttrs matches attribute order as well as names: (a, b) finds the index, (b, a)
        // does not.
        assertEquals(idx, decorator.getIndexByAttrs(Arrays.asList("a", "b")));
        assertNull(decorator.getIndexByAttrs(Arrays.asList("b", "a")));
    }

    @Test
    public void userPrintsItsExtensionAttributes() {
        User user = new User("alice", "pw");
        user.setAttribute("team", "blue");
        assertTrue(user.toString(), user.toString().endsWith(", attrMap={team=blue}]"));
    }

    @Test
    public void userAliasAndPhoneMayBeUnset() {
        // Alias and phone read as null until set, and setting null after a value clears it again.
        User user = new User("alice", "pw");
        assertNull(user.getAlias());
        assertNull(user.get(User.MOI_PHONE));
        user.set(User.MOI_ALIAS, "al");
        user.set(User.MOI_ALIAS, null);
        user.set(User.MOI_PHONE, null);
        assertNull(user.get(User.MOI_ALIAS));
        assertNull(user.getPhone());
    }

    @Test
    public void structsEqualButForTheirUpdateDateHashAlike() {
        MOIData a = new MOIData("Model=1", "car");
        MOIData b = new MOIData("Model=1", "car");
        // Equality ignores MOI_LASTUPDATEDDATE and so does hashCode, so the HashSet keeps only one
        // of the two structs.
        a.set("MOI_LASTUPDATEDDATE", new Date(1000L));
        b.set("MOI_LASTUPDATEDDATE", new Date(2000L));
        assertEquals(a, b);
        assertEquals(1, new HashSet<MOIData>(Arrays.asList(a, b)).size());
    }

    @Test
    public void exceptionMessagesComeFromTheBundle() {
        // The bundle text for this exception has the user name filled into it.
        assertEquals("The user 'bob' is not found.", new UserNotFoundException("bob").getMessage());
    }

    @Test
    public void progressWaitsForCompletion() throws Exception {
        // A fresh progress is not complete, so a wait of 50 ms ends in MoTimeoutException.
        final MOIDefaultProgress progress = new MOIDefaultProgress(0);
        try {
            progress.waitForComplete(50);
            fail();
        } catch (MoTimeoutException expected) {
        }
        // Another thread completes the progress; the untimed wait returns after that, and a timed
        // wait on a completed progress returns at once instead of timing out.
        new Thread(() -> progress.onComplete(new ProgressCompleteEvent("done", null))).start();
        progress.waitForComplete();
        assertTrue(progress.isCompleted());
        progress.waitForComplete(50);
    }
}
