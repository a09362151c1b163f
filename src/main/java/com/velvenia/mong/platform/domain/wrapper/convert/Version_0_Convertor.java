/*
 * Reads the version 0 XML format into a RootWrapper, and refuses to write it. Parsing goes top
 * down: the relation-type tree from relationTypeWrapper first, then each domain wrapper under
 * children, and within each domain its package wrappers and relation wrappers. Packages recurse
 * into nested packages and hold model wrappers with their attributes. Wrapper elements are named
 * by fully qualified Java class names, while plain fields are child elements read as text. Every
 * container element the code walks into must be present, or the parse ends in a
 * NullPointerException.
 */
package com.velvenia.mong.platform.domain.wrapper.convert;

import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.domain.MOIMRelation;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOIPackage;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.MOITreeNode;
import com.velvenia.mong.platform.domain.wrapper.DomainWrapper;
import com.velvenia.mong.platform.domain.wrapper.IWrapper;
import com.velvenia.mong.platform.domain.wrapper.ModelWrapper;
import com.velvenia.mong.platform.domain.wrapper.PackageWrapper;
import com.velvenia.mong.platform.domain.wrapper.RelationTypeWrapper;
import com.velvenia.mong.platform.domain.wrapper.RelationWrapper;
import com.velvenia.mong.platform.domain.wrapper.RootWrapper;

import java.util.LinkedList;
import java.util.List;

import org.dom4j.Element;

public class Version_0_Convertor extends AbstractConvertor {
	private static final String ID = "id";
	private static final String NAME = "name";
	private static final String DESCRIPTION = "description";
	private static final String DISPLAY_NAME = "displayName";
	private static final String IS_ABSTRACT = "isAbstract";
	private static final String IS_BUILTIN = "isBuiltIn";
	private static final String PARENT_RT_ID = "parentRTId";

	/**
	 * Wrapper, attribute and tree-node elements are matched by the classes' fully qualified names,
	 * so renaming or moving any of these classes makes existing version 0 files stop matching, and
	 * their lists come back empty.
	 */
	private static final String MOI_TREE_NODE = MOITreeNode.class.getName();
	private static final String DOMAIN_WRAPPER = DomainWrapper.class.getName();
	private static final String PACK_WRAPPER = PackageWrapper.class.getName();
	private static final String MODEL_WRAPPER = ModelWrapper.class.getName();
	private static final String MOI_ATTR = MOIAttribute.class.getName();
	private static final String RELATION_WRAPPER = RelationWrapper.class
			.getName();

	/**
	 * Field names of this format; several differ from BaseConvertor's, such as dataType, packageId
	 * and the longer relation ID names.
	 */
	private static final String DOMAIN = "domain";
	private static final String PACK = "pack";
	private static final String RELATION_TYPE_WRAPPER = "relationTypeWrapper";
	private static final String CHILDREN = "children";
	private static final String RT_TREE = "rtTree";
	private static final String CONTENT = "content";
	private static final String RELATION_WRAPPERS = "relationWrappers";
	private static final String PARENT_PACK_ID = "parentPackageId";
	private static final String LAYOUT = "layout";
	private static final String CHILD_PACKS = "childPackages";
	private static final String MODEL = "model";
	private static final String PACK_ID = "packageId";
	private static final String ATTRS = "attrs";
	private static final String DATA_TYPE = "dataType";
	private static final String DEFAULT_VALUE = "defaultValue";
	private static final String MIN = "min";
	private static final String MAX = "max";
	private static final String IS_NOT_NULL = "isNotNull";
	private static final String MODEL_ID = "modelId";
	private static final String MMR = "mmr";
	private static final String LIMITATION = "limitation";
	private static final String SOURCE_MODEL_ID = "sourceModelId";
	private static final String TARGET_MODEL_ID = "targetModelId";
	private static final String RT_ID = "relationTypeId";
	private static final String RT_PATH = "rtPath";
	private static final String SOURCE_MODEL_PATH = "sourceModelPath";
	private static final String TARGET_MODEL_PATH = "targetModelPath";

	/**
	 * Version 0 can only be read, so MOIConvertMgr.toXml with version 0 always throws.
	 */
	@Override
	public String object2Xml(RootWrapper rootW) throws Exception {
		throw new Exception("Not support in this version");
	}

	/**
	 * Parses the string again instead of reusing the root that MOIConvertMgr.parse already read;
	 * the relation-type tree is set before the domains are added.
	 */
	public RootWrapper xml2Object(String xml) throws Exception {
		Element root = MOIXmlHandler.getXmlRootFromString(xml);
		RootWrapper rootW = new RootWrapper();
		rootW.setRelationTypeWrapper(parseRTWrapper(root
				.element(RELATION_TYPE_WRAPPER)));
		rootW.addChildren(parseDomainWrappers(root.element(CHILDREN)));
		return rootW;
	}

	private List<IWrapper> parseDomainWrappers(Element el) throws Exception {
		List<IWrapper> result = new LinkedList<IWrapper>();
		// Only direct children named after DomainWrapper's class are taken; any other element
		// under children is ignored.
		List<Element> dwEls = el.elements(DOMAIN_WRAPPER);
		for (Element dwEl : dwEls) {
			result.add(parseDomain(dwEl));
		}
		return result;
	}

	private DomainWrapper parseDomain(Element el) throws Exception {
		DomainWrapper dw = new DomainWrapper();
		MOIDomain domain = new MOIDomain();
		// The domain's own fields sit in a nested domain element, while its packages and relations
		// are siblings of that element under the wrapper.
		Element domainEl = el.element(DOMAIN);
		domain.setId(elementText(domainEl, ID));
		domain.setName(elementText(domainEl, NAME));
		domain.setDisplayName(elementText(domainEl, DISPLAY_NAME));
		domain.setDescription(elementText(domainEl, DESCRIPTION));
		dw.setContent(domain);

		dw.addChildren(parsePackWrappers(el.element(CHILDREN)));
		dw.addRelationWrappers(parseRelationWrappers(el
				.element(RELATION_WRAPPERS)));
		return dw;
	}

	private List<RelationWrapper> parseRelationWrappers(Element el)
			throws Exception {
		List<RelationWrapper> result = new LinkedList<RelationWrapper>();
		List<Element> rwEls = el.elements(RELATION_WRAPPER);
		for (Element rwEl : rwEls) {
			result.add(parseRelation(rwEl));
		}
		return result;
	}

	private RelationWrapper parseRelation(Element el) throws Exception {
		MOIMRelation mmr = new MOIMRelation();
		// Relation fields come from the nested mmr element, but the three paths are read from the
		// wrapper element itself and are passed to the RelationWrapper constructor in source,
		// target, relation-type order, not the order they are read in.
		Element relationEl = el.element(MMR);
		mmr.setId(elementText(relationEl, ID));
		mmr.setDescription(elementText(relationEl, DESCRIPTION));
		mmr.setDisplayName(elementText(relationEl, DISPLAY_NAME));
		mmr.setLimitation(elementText(relationEl, LIMITATION));
		mmr.setName(elementText(relationEl, NAME));
		mmr.setRelationTypeId(elementText(relationEl, RT_ID));
		mmr.setSourceModelId(elementText(relationEl, SOURCE_MODEL_ID));
		mmr.setTargetModelId(elementText(relationEl, TARGET_MODEL_ID));

		String rtPath = elementText(el, RT_PATH);
		String sourceModelPath = elementText(el, SOURCE_MODEL_PATH);
		String targetModelPath = elementText(el, TARGET_MODEL_PATH);

		RelationWrapper rw = new RelationWrapper(sourceModelPath,
				targetModelPath, rtPath);
		rw.setContent(mmr);
		return rw;
	}

	private List<IWrapper> parsePackWrappers(Element el) throws Exception {
		List<IWrapper> result = new LinkedList<IWrapper>();
		List<Element> pwEls = el.elements(PACK_WRAPPER);
		for (Element pwEl : pwEls) {
			result.add(parsePack(pwEl));
		}
		return result;
	}

	private PackageWrapper parsePack(Element el) throws Exception {
		PackageWrapper pw = new PackageWrapper();
		Element packEl = el.element(PACK);
		MOIPackage pack = new MOIPackage();
		pack.setId(elementText(packEl, ID));
		pack.setName(elementText(packEl, NAME));
		pack.setDisplayName(elementText(packEl, DISPLAY_NAME));
		pack.setDescription(elementText(packEl, DESCRIPTION));
		pack.setParentPackageId(elementText(packEl, PARENT_PACK_ID));
		pack.setLayout(elementText(packEl, LAYOUT));
		pw.setContent(pack);

		// Models are added before nested packages, so each package's child list holds all its
		// models first and then its subpackages, whatever their order in the file; both children
		// and childPackages must exist, even when they are empty.
		List<Element> childMwEls = el.element(CHILDREN).elements(MODEL_WRAPPER);
		for (Element childMwEl : childMwEls) {
			pw.addChild(parseModel(childMwEl));
		}

		List<Element> childPwEls = el.element(CHILD_PACKS).elements(PACK_WRAPPER);
		for (Element childPwEl : childPwEls) {
			pw.addChild(parsePack(childPwEl));
		}
		return pw;
	}

	private IWrapper parseModel(Element el) throws Exception {
		ModelWrapper mw = new ModelWrapper();
		Element modelEl = el.element(MODEL);
		MOIModel model = new MOIModel();
		model.setId(elementText(modelEl, ID));
		model.setName(elementText(modelEl, NAME));
		model.setDisplayName(elementText(modelEl, DISPLAY_NAME));
		model.setDescription(elementText(modelEl, DESCRIPTION));
		model.setPackageId(elementText(modelEl, PACK_ID));
		mw.setContent(model);

		List<MOIAttribute> attrs = new LinkedList<MOIAttribute>();
		// Attributes are collected in file order and added to the wrapper in one call after the
		// loop.
		List<Element> attrEls = el.element(ATTRS).elements(MOI_ATTR);
		for (Element attrEl : attrEls) {
			MOIAttribute attr = new MOIAttribute();
			attr.setId(elementText(attrEl, ID));
			attr.setName(elementText(attrEl, NAME));
			attr.setDataType(elementText(attrEl, DATA_TYPE));
			attr.setDefaultValue(elementText(attrEl, DEFAULT_VALUE));
			attr.setDescription(elementText(attrEl, DESCRIPTION));
			attr.setDisplayName(elementText(attrEl, DISPLAY_NAME));
			attr.setMax(elementText(attrEl, MAX));
			attr.setMin(elementText(attrEl, MIN));
			attr.setModelId(elementText(attrEl, MODEL_ID));
			// Boolean.parseBoolean is true only for "true" in any letter case; a missing isNotNull
			// element gives null, which parses as false.
			attr.setNotNull(Boolean.parseBoolean(elementText(attrEl, IS_NOT_NULL)));
			attrs.add(attr);
		}
		mw.addAttrs(attrs);

		return mw;
	}

	private RelationTypeWrapper parseRTWrapper(Element el) throws Exception {
		// Reads the single rtTree element, and parseRT turns it into a MOITreeNode whose children
		// are built recursively.
		Element rtTreeEl = el.element(RT_TREE);
		RelationTypeWrapper rtw = new RelationTypeWrapper();
		rtw.setRelationTypeTree(parseRT(rtTreeEl));
		return rtw;
	}
	
	/**
	 * Builds one tree node from its content element, then recurses into each child element named
	 * after MOITreeNode's class; a leaf still needs an empty children element.
	 */
	private MOITreeNode parseRT(Element el) throws Exception {
		Element contentEl = el.element(CONTENT);
		MOIRelationType mrt = new MOIRelationType();
		mrt.setId(elementText(contentEl, ID));
		mrt.setParentRTId(elementText(contentEl, PARENT_RT_ID));
		mrt.setName(elementText(contentEl, NAME));
		mrt.setDisplayName(elementText(contentEl, DISPLAY_NAME));
		mrt.setDescription(elementText(contentEl, DESCRIPTION));
		// isAbstract and isBuiltIn become false when missing or anything other than "true"
		// ignoring case.
		mrt.setAbstract(Boolean.parseBoolean(elementText(contentEl, IS_ABSTRACT)));
		mrt.setBuiltIn(Boolean.parseBoolean(elementText(contentEl, IS_BUILTIN)));

		MOITreeNode node = new MOITreeNode(mrt);
		List<Element> childEls = el.element(CHILDREN).elements(MOI_TREE_NODE);
		for (Element childEl : childEls) {
			node.addChild(parseRT(childEl));
		}

		return node;
	}
	
	public int getVersion() {
		return WrapperVersion.VERSION_0;
	}

	@Override
	public String getLastModified() {
		return "2010-02-24 16:28:00";
	}
}
