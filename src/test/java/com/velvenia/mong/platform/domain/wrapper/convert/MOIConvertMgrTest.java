/*
 * Tests MOIConvertMgr, which writes a RootWrapper tree to XML and parses it back. The root holds a
 * relation type tree, enum wrappers and a domain wrapper that nests package, model and relation
 * wrappers; each test asserts that contents, paths and attributes come back. A hand-written
 * document with no version attribute must also parse, while an unknown version is refused on
 * reading and version 0 is refused on writing.
 */
package com.velvenia.mong.platform.domain.wrapper.convert;

import static org.junit.Assert.*;

import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.domain.MOIEnum;
import com.velvenia.mong.platform.domain.MOIEnumItem;
import com.velvenia.mong.platform.domain.MOIIndex;
import com.velvenia.mong.platform.domain.MOIIndexAttr;
import com.velvenia.mong.platform.domain.MOIMRelation;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOIPackage;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.MOITreeNode;
import com.velvenia.mong.platform.domain.wrapper.DomainWrapper;
import com.velvenia.mong.platform.domain.wrapper.EnumWrapper;
import com.velvenia.mong.platform.domain.wrapper.ModelWrapper;
import com.velvenia.mong.platform.domain.wrapper.PackageWrapper;
import com.velvenia.mong.platform.domain.wrapper.RelationTypeWrapper;
import com.velvenia.mong.platform.domain.wrapper.RelationWrapper;
import com.velvenia.mong.platform.domain.wrapper.RootWrapper;

import java.util.Arrays;

import org.junit.Test;

public class MOIConvertMgrTest {

    @Test
    public void modelTreeSurvivesToXmlAndParse() throws Exception {
        // The relation type tree is kept apart from the domain: its root MRT has one child, owns,
        // whose parentRTId points back to RT=1.
        RootWrapper root = new RootWrapper();
        MOITreeNode rtRoot = new MOITreeNode(new MOIRelationType("RT=1", null, "MRT", false, true));
        rtRoot.addChild(new MOITreeNode(new MOIRelationType("RT=2", "RT=1", "owns", true, false)));
        RelationTypeWrapper rtw = new RelationTypeWrapper();
        rtw.setRelationTypeTree(rtRoot);
        root.setRelationTypeWrapper(rtw);

        EnumWrapper ew = new EnumWrapper();
        ew.setContent(new MOIEnum("color", Arrays.asList(new MOIEnumItem("red", 1), new MOIEnumItem("blue", 2)), false));
        root.addChild(ew);

        // Nesting goes domain, then outer package, then inner package, then model; each wrapper is
        // added to its parent only after it has been filled.
        DomainWrapper dw = new DomainWrapper();
        dw.setContent(new MOIDomain("Domain=1", "d1", "Domain one", "first"));
        PackageWrapper outer = new PackageWrapper();
        outer.setContent(new MOIPackage("Package=1", null, "outer"));
        PackageWrapper inner = new PackageWrapper();
        inner.setContent(new MOIPackage("Package=2", "Package=1", "inner"));
        ModelWrapper mw = new ModelWrapper();
        mw.setContent(new MOIModel("Model=1", "Package=2", "Car"));
        // The six-argument attribute is given a not-null flag, a type and then three strings, and
        // below the second and third of them come back as max and default.
        mw.addAttrs(Arrays.asList(new MOIAttribute("speed", true, "Integer", "0", "300", "50"), new MOIAttribute("brand", false, "String")));
        mw.addIndexs(Arrays.asList(new MOIIndex("bySpeed", MOIIndex.UNIQUE, Arrays.asList(new MOIIndexAttr("speed", MOIIndexAttr.DESC)))));
        inner.addChild(mw);
        outer.addChild(inner);
        dw.addChild(outer);
        // A relation wrapper names its end models by dotted path with the domain first and its
        // relation type by path from the tree root, beside the MOIMRelation that holds the ids.
        RelationWrapper rw = new RelationWrapper("d1.outer.inner.Car", "d1.outer.inner.Car", "MRT.owns");
        rw.setContent(new MOIMRelation("MRelation=1", "1:n", "Model=1", "Model=1", "RT=2"));
        dw.addRelationWrapper(rw);
        root.addChild(dw);

        // The whole tree is written with the default version and parsed back into a new
        // RootWrapper.
        RootWrapper back = MOIConvertMgr.parse(MOIConvertMgr.toXml(root));

        MOITreeNode rtBack = back.getRelationTypeWrapper().getRelationTypeTree();
        assertEquals("MRT", ((MOIRelationType) rtBack.getContent()).getName());
        assertEquals("RT=1", ((MOIRelationType) ((MOITreeNode) rtBack.getChildren().get(0)).getContent()).getParentRTId());
        MOIEnum color = (MOIEnum) back.getEnumWrappers().get(0).getContent();
        assertEquals(2, color.getValueByName("blue"));
        DomainWrapper dwBack = back.getDomainWrapper();
        assertEquals("Domain one", dwBack.getContent().getDisplayName());
        // The inner package was added with addChild, yet after parsing it is found among the outer
        // wrapper's child packages; its path starts at the first package and leaves out the domain
        // name.
        PackageWrapper innerBack = ((PackageWrapper) dwBack.getChildren().get(0)).getChildPackages().get(0);
        assertEquals("outer.inner", innerBack.getPath());
        ModelWrapper mwBack = (ModelWrapper) innerBack.getChildren().get(0);
        assertEquals("Package=2", ((MOIModel) mwBack.getContent()).getPackageId());
        MOIAttribute speed = mwBack.getAttrs().get(0);
        // Name, max, default and the not-null flag of the first attribute all survive the round
        // trip.
        assertEquals(Arrays.asList("speed", "300", "50", true), Arrays.asList(speed.getName(), speed.getMax(), speed.getDefaultValue(), speed.isNotNull()));
        assertEquals("speed DESC", mwBack.getIndexs().get(0).getAttrsString());
        RelationWrapper rwBack = dwBack.getRelationWrappers().get(0);
        assertEquals("MRT.owns", rwBack.getRelationTypePath());
        // The relation limitation "1:n" is kept as plain text.
        assertEquals("1:n", ((MOIMRelation) rwBack.getContent()).getLimitation());
    }

    @Test
    public void versionZeroDocumentParses() throws Exception {
        // Hand-written document with no version attribute; collection elements are named by the
        // fully qualified class name and the domain, package and model sit under their own element
        // names.
        String node = "com.velvenia.mong.platform.domain.MOITreeNode";
        String xml = "<root><relationTypeWrapper><rtTree><content><id>RT=1</id><name>DRT</name><isBuiltIn>true</isBuiltIn></content>"
                + "<children><" + node + "><content><id>RT=2</id><parentRTId>RT=1</parentRTId><name>uses</name></content><children/></" + node + ">"
                + "</children></rtTree></relationTypeWrapper><children>"
                + "<com.velvenia.mong.platform.domain.wrapper.DomainWrapper><domain><id>Domain=1</id><name>d0</name></domain><children>"
                + "<com.velvenia.mong.platform.domain.wrapper.PackageWrapper><pack><id>Package=1</id><name>p0</name></pack><children>"
                + "<com.velvenia.mong.platform.domain.wrapper.ModelWrapper><model><id>Model=1</id><name>M0</name></model><attrs>"
                + "<com.velvenia.mong.platform.domain.MOIAttribute><name>size</name><dataType>Long</dataType><isNotNull>true</isNotNull><max>9</max></com.velvenia.mong.platform.domain.MOIAttribute>"
                + "</attrs></com.velvenia.mong.platform.domain.wrapper.ModelWrapper></children><childPackages/>"
                + "</com.velvenia.mong.platform.domain.wrapper.PackageWrapper></children><relationWrappers/>"
                + "</com.velvenia.mong.platform.domain.wrapper.DomainWrapper></children></root>";

        // Parsing a document without a version still builds the tree: the relation type flag, its
        // child, the package and the model with its attribute.
        RootWrapper root = MOIConvertMgr.parse(xml);

        MOITreeNode rt = root.getRelationTypeWrapper().getRelationTypeTree();
        assertTrue(((MOIRelationType) rt.getContent()).isBuiltIn());
        assertEquals("uses", ((MOIRelationType) ((MOITreeNode) rt.getChildren().get(0)).getContent()).getName());
        PackageWrapper pw = (PackageWrapper) root.getDomainWrapper().getChildren().get(0);
        ModelWrapper mw = (ModelWrapper) pw.getChildren().get(0);
        // The model path is the package name and the model name joined with a dot.
        assertEquals("p0.M0", mw.getPath());
        MOIAttribute size = mw.getAttrs().get(0);
        assertTrue(size.isNotNull());
        assertEquals("9", size.getMax());
    }

    @Test
    public void unknownVersionIsRefused() throws Exception {
        try {
            // A version attribute the parser does not know is refused with "Unknown version: 7".
            MOIConvertMgr.parse("<root version=\"7\"/>");
            fail();
        } catch (Exception e) {
            assertEquals("Unknown version: 7", e.getMessage());
        }
        try {
            // Writing is refused for version 0, even though documents without a version can still
            // be read.
            MOIConvertMgr.toXml(new RootWrapper(), 0);
            fail();
        } catch (Exception e) {
            assertEquals("Not support in this version", e.getMessage());
        }
    }
}
