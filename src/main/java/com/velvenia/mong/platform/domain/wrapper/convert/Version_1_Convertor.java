/*
 * Turns a RootWrapper tree into XML text with dom4j and parses such text back into a new
 * RootWrapper, as wrapper format version 1. Writing emits the relation-type tree, then enums, then
 * domains, where each domain nests packages (with models, attributes and indexes) and relation
 * wrappers, and every MOIStruct payload goes through moi2Xml as typed key/value elements. Reading
 * mirrors each add method with a parse method that finds sections by element name, and xml2Moi
 * fills a fresh struct of the expected type, so both halves must agree on element names and
 * nesting.
 */
package com.velvenia.mong.platform.domain.wrapper.convert;

import com.velvenia.mong.platform.domain.DataFormater;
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
import com.velvenia.mong.platform.domain.MOIStruct;
import com.velvenia.mong.platform.domain.MOITreeNode;
import com.velvenia.mong.platform.domain.wrapper.DomainWrapper;
import com.velvenia.mong.platform.domain.wrapper.EnumWrapper;
import com.velvenia.mong.platform.domain.wrapper.IWrapper;
import com.velvenia.mong.platform.domain.wrapper.ModelWrapper;
import com.velvenia.mong.platform.domain.wrapper.PackageWrapper;
import com.velvenia.mong.platform.domain.wrapper.RelationTypeWrapper;
import com.velvenia.mong.platform.domain.wrapper.RelationWrapper;
import com.velvenia.mong.platform.domain.wrapper.RootWrapper;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * 实现wrapper转换为xml序列化
 */
public class Version_1_Convertor extends BaseConvertor {
	
	/**
	 * Builds one document and appends the three sections in a fixed order; xml2Object looks them
	 * up by name, not by position.
	 */
	public String object2Xml(RootWrapper rootW) throws Exception {
		
		Document doc = MOIXmlHandler.createDocument();
		Element root = createRoot(doc);
		
		addRT(root, rootW.getRelationTypeWrapper());
		addEnums(root, rootW.getEnumWrappers());
		addDomains(root, rootW.getDomainWrappers());
		
		return MOIXmlHandler.outXml(doc);
	}
	
	private void addDomains(Element el, List<DomainWrapper> dws) throws Exception
	{
		Element dwsEl = el.addElement(DOMAIN_WRAPPERS);
		for(DomainWrapper dw : dws)
		{
			addDomain(dwsEl, dw);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void addDomain(Element el, DomainWrapper dw) throws Exception
	{
		Element dwEl = el.addElement(DOMAIN_WRAPPER);
		Element contentEl = dwEl.addElement(CONTENT);
		moi2Xml(contentEl, dw.getContent());
		
		// The raw-List cast assumes every child of a domain wrapper is a PackageWrapper; any other
		// child type fails with ClassCastException when the loop reaches it.
		List<PackageWrapper> packWrappers = (List<PackageWrapper>) (List) dw.getChildren();
		Element csEl = dwEl.addElement(PACK_WRAPPERS);
		for(PackageWrapper pw : packWrappers)
		{
			addPackage(csEl, pw);
		}
		
		Element rwsEl = dwEl.addElement(RELATION_WRAPPERS);
		for(RelationWrapper rw : dw.getRelationWrappers())
		{
			addRelation(rwsEl, rw);
		}
	}
	
	private void addRelation(Element el, RelationWrapper rw) throws Exception {
		// The three paths are stored as text elements beside the content, and
		// parseRelationWrappers reads them back by the same names into the RelationWrapper
		// constructor.
		Element rwEl = el.addElement(RELATION_WRAPPER);
		addElText(rwEl, RT_PATH, rw.getRelationTypePath());
		addElText(rwEl, SOURCE_MODEL_PATH, rw.getSourceModelPath());
		addElText(rwEl, TARGET_MODEL_PATH, rw.getTargetModelPath());
		
		Element contentEl = rwEl.addElement(CONTENT);
		moi2Xml(contentEl, rw.getContent());
	}
	
	@SuppressWarnings("unchecked")
	private void addPackage(Element el, PackageWrapper pw) throws Exception
	{
		Element pwEl = el.addElement(PACK_WRAPPER);
		
		Element contentEl = pwEl.addElement(CONTENT);
		moi2Xml(contentEl, pw.getContent());
		
		Element mwsEl = pwEl.addElement(MODEL_WRAPPERS);
		// The same raw-List cast assumes every child is a ModelWrapper, while sub-packages come
		// separately from getChildPackages and recurse through this method, so XML nesting follows
		// the package tree.
		List< ModelWrapper > mws = (List<ModelWrapper>) (List) pw.getChildren();
		for(ModelWrapper mw : mws)
		{
			addModel(mwsEl, mw);
		}
		
		Element childPwEl = pwEl.addElement(PACK_WRAPPERS);
		for(PackageWrapper childPw : pw.getChildPackages())
		{
			addPackage(childPwEl, childPw);
		}
	}
	
	private void addModel(Element el, ModelWrapper mw) throws Exception
	{
		Element mwEl = el.addElement(MODEL_WRAPPER);
		Element contentEl = mwEl.addElement(CONTENT);
		moi2Xml(contentEl, mw.getContent());
		
		Element attrsEl = mwEl.addElement(ATTRS);
		for(MOIAttribute attr : mw.getAttrs())
		{
			// Attributes and indexes are written straight into their own element with no CONTENT
			// wrapper, which parseModel relies on when reading them.
			Element attrEl = attrsEl.addElement(ATTR);
			moi2Xml(attrEl, attr);
		}
		
		Element indexsEl = mwEl.addElement(INDEXS);
		for(MOIIndex index : mw.getIndexs())
		{
			Element indexEl = indexsEl.addElement(INDEX);
			moi2Xml(indexEl, index);
		}
	}
	
	private void addEnums(Element el, List<EnumWrapper> ews) throws Exception
	{
		Element ewsEl = el.addElement(ENUM_WRAPPERS);
		for(EnumWrapper ew : ews)
		{
			addEnum(ewsEl, ew);
		}
	}
	
	private Element addEnum(Element el, EnumWrapper ew) throws Exception
	{
		Element ewEl = el.addElement(ENUM_WRAPPER);
		Element contentEl = ewEl.addElement(CONTENT);
		moi2Xml(contentEl, ew.getContent());
		
		return ewEl;
	}
	
	@SuppressWarnings("unchecked")
	private void addRT(Element el, RelationTypeWrapper rtw) throws Exception
	{
		Element rtEl = el.addElement(RELATION_TYPE_WRAPPER);
		// Only the tree root is handed over here; the overload below recurses through every node.
		MOITreeNode node = rtw.getRelationTypeTree();
		addRT(rtEl, node);
	}

	@SuppressWarnings("unchecked")
	private Element addRT(Element el, MOITreeNode node) throws Exception {
		// Each node becomes an RT_TREE element with its content and a CHILDREN element, written
		// even when empty because parseRT requires it.
		Element treeEl = el.addElement(RT_TREE);
		Element contentEl =  treeEl.addElement(CONTENT);
		moi2Xml(contentEl, node.getContent());
		
		Element csEl = treeEl.addElement(CHILDREN);
		for(MOITreeNode child : node.getChildren())
		{
			addRT(csEl, child);
		}
		
		return contentEl;
	}
	
	/**
	 * Writes the value map, then for MOIEnum and MOIIndex adds a CHILDREN element holding one
	 * recursively written element per enum item or index attribute; xml2Moi expects that same
	 * CHILDREN element for those two types.
	 */
	private void moi2Xml(Element el, MOIStruct node) throws Exception {
		
		map2Xml(el, node.getValueMap());
		
		if(node instanceof MOIEnum)
		{
			MOIEnum mEnum = (MOIEnum)node;
			Element csEl = el.addElement(CHILDREN);
			for(MOIEnumItem item : mEnum.getItems())
			{
				Element itemEl = csEl.addElement(ENUM_ITEM);
				moi2Xml(itemEl, item);
			}
		}
		else if(node instanceof MOIIndex)
		{
			MOIIndex index = (MOIIndex)node;
			Element csEl = el.addElement(CHILDREN);
			for(MOIIndexAttr attr : index.getAttrs())
			{
				Element attrEl = csEl.addElement(INDEX_ATTR);
				moi2Xml(attrEl, attr);
			}
		}
	}
	
	private void map2Xml(Element el, Map<String, Object> map) throws Exception
	{
		for(Map.Entry<String, Object> entry : map.entrySet())
		{
			// Null values and values for which getDataType returns null are skipped, so those keys
			// are missing from the map after a round trip.
			if(entry.getValue() != null)
			{
				String dataType = MOIAttribute.getDataType(entry.getValue());
				if(dataType != null)
				{
					// The value becomes the element text, while the key and the type name from
					// getDataType travel as attributes so xml2Map can restore the typed value.
					Element nvEl = addElText(el, KEY_VALUE, entry.getValue()) ;
					addAttr(nvEl ,KEY, entry.getKey());
					addAttr(nvEl ,DATA_TYPE, dataType);				
				}
			}
		}
	}
	
	/**
	 * Each section must be present: dom4j's element() returns null for a missing child and the
	 * parse methods then throw NullPointerException. Enum wrappers are added to the root's
	 * children before domain wrappers.
	 */
	@Override
	public RootWrapper xml2Object(String xml) throws Exception {
		
		Element root = MOIXmlHandler.getXmlRootFromString(xml);
		RootWrapper rootW = new RootWrapper();
		rootW.setRelationTypeWrapper(parseRTWrapper(root.element(RELATION_TYPE_WRAPPER)));
		rootW.addChildren(parseEnumWrappers(root.element(ENUM_WRAPPERS)));
		rootW.addChildren(parseDomainWrappers(root.element(DOMAIN_WRAPPERS)));
		return rootW;
	}
	
	private List<IWrapper> parseDomainWrappers(Element el) throws Exception
	{
		List<IWrapper> result = new LinkedList<IWrapper>();
		
		// elements(name) returns only direct children with that name, so other child elements are
		// ignored.
		List<Element> dwEls = el.elements(DOMAIN_WRAPPER);
		for(Element dwEl : dwEls)
		{
			result.add(parseDomain(dwEl));
		}
		
		return result;
	}
	
	private DomainWrapper parseDomain(Element el) throws Exception
	{
		// A fresh MOIDomain is passed in; xml2Moi fills and returns that same object, which is why
		// the cast holds.
		MOIDomain domain = (MOIDomain)xml2Moi(el.element(CONTENT), new MOIDomain());
		DomainWrapper dw = new DomainWrapper();
		dw.setContent(domain);
		
		dw.addChildren(parsePackageWrappers(el.element(PACK_WRAPPERS)));
		dw.addRelationWrappers(parseRelationWrappers(el.element(RELATION_WRAPPERS)));
		return dw;
	}
	
	
	private List<RelationWrapper> parseRelationWrappers(Element el) throws Exception
	{
		List<RelationWrapper> result = new LinkedList<RelationWrapper>();
		List<Element> rwEls = el.elements(RELATION_WRAPPER);
		for(Element rwEl : rwEls)
		{
			MOIMRelation mmr = (MOIMRelation)xml2Moi(rwEl.element(CONTENT), new MOIMRelation());
			
			String rtPath = elementText(rwEl, RT_PATH);
			String sourceModelPath = elementText(rwEl, SOURCE_MODEL_PATH);
			String targetModelPath = elementText(rwEl, TARGET_MODEL_PATH);
			RelationWrapper rw = new RelationWrapper(sourceModelPath, targetModelPath, rtPath);
			rw.setContent(mmr);
			result.add(rw);
		}
		
		return result;
	}
	
	private List<IWrapper> parsePackageWrappers(Element el) throws Exception
	{
		List<IWrapper> result = new LinkedList<IWrapper>();
		List<Element> pwEls = el.elements(PACK_WRAPPER);
		for(Element pwEl : pwEls)
		{
			result.add(parsePackage(pwEl));
		}
		return result;
	}
	
	private PackageWrapper parsePackage(Element el) throws Exception
	{
		MOIPackage pack = (MOIPackage)xml2Moi(el.element(CONTENT), new MOIPackage());
		PackageWrapper pw = new PackageWrapper();
		pw.setContent(pack);
		// Sub-packages are added to the children before models, so the rebuilt children list holds
		// packages first, then models.
		pw.addChildren(parsePackageWrappers(el.element(PACK_WRAPPERS)));
		pw.addChildren(parseModelWrappers(el.element(MODEL_WRAPPERS)));
		return pw;
	}
	
	private List<IWrapper> parseModelWrappers(Element el) throws Exception
	{
		List<IWrapper> result = new LinkedList<IWrapper>();
		List<Element> mwEls = el.elements(MODEL_WRAPPER);
		for(Element mwEl : mwEls)
		{
			result.add(parseModel(mwEl));
		}
		return result;
	}
	
	private ModelWrapper parseModel(Element el) throws Exception
	{
		MOIModel model = (MOIModel)xml2Moi(el.element(CONTENT), new MOIModel());
		ModelWrapper mw = new ModelWrapper();
		mw.setContent(model);
		
		List<MOIAttribute> attrs = new LinkedList<MOIAttribute>();
		// Attributes and indexes are parsed directly from their elements, matching addModel, which
		// writes them without a CONTENT wrapper.
		List<Element> attrEls = el.element(ATTRS).elements(ATTR);
		for(Element attrEl : attrEls)
		{
			MOIAttribute attr = (MOIAttribute)xml2Moi(attrEl, new MOIAttribute());
			attrs.add(attr);
		}
		mw.addAttrs(attrs);
		
		List<MOIIndex> indexs = new LinkedList<MOIIndex>();
		List<Element> indexEls = el.element(INDEXS).elements(INDEX);
		for(Element indexEl : indexEls)
		{
			MOIIndex index = (MOIIndex)xml2Moi(indexEl, new MOIIndex());
			indexs.add(index);
		}
		mw.addIndexs(indexs);
		
		return mw;
	}
	
	private List<IWrapper> parseEnumWrappers(Element el) throws Exception
	{
		List<IWrapper> result = new LinkedList<IWrapper>();
		List<Element> ewEls = el.elements(ENUM_WRAPPER);
		for(Element ewEl : ewEls)
		{
			// Enum items are restored inside xml2Moi through its MOIEnum branch.
			MOIEnum mEnum = (MOIEnum)xml2Moi(ewEl.element(CONTENT), new MOIEnum());
			EnumWrapper ew = new EnumWrapper();
			ew.setContent(mEnum);
			result.add(ew);
		}
		
		return result;
	}
	
	private RelationTypeWrapper parseRTWrapper(Element el) throws Exception
	{
		Element rtTreeEl = el.element(RT_TREE);
		RelationTypeWrapper rtw = new RelationTypeWrapper();
		rtw.setRelationTypeTree(parseRT(rtTreeEl));
		return rtw;
	}
	
	@SuppressWarnings("unchecked")
	private MOITreeNode parseRT(Element el) throws Exception
	{
		// Builds the relation-type tree depth first, attaching each parsed child subtree in
		// document order.
		MOITreeNode node = new MOITreeNode();
		node.setContent((MOIRelationType)xml2Moi(el.element(CONTENT), new MOIRelationType()));
		List<Element> childEls = el.element(CHILDREN).elements(RT_TREE);
		for(Element childEl : childEls)
		{
			node.addChild(parseRT(childEl));
		}
		return node;
	}
	
	@SuppressWarnings("unchecked")
	private MOIStruct xml2Moi(Element el, MOIStruct mr) throws Exception
	{
		// The value map is set first, then type-specific children are attached; the passed object
		// itself is filled and returned.
		mr.setValueMap(xml2Map(el));
		if(mr instanceof MOIEnum)
		{
			MOIEnum mEnum = (MOIEnum)mr;
			// Items go into a HashSet, so their written order is not kept and items equal under
			// equals/hashCode collapse into one.
			Set<MOIEnumItem> items = new HashSet<MOIEnumItem>();
			List<Element> itemEls = el.element(CHILDREN).elements(ENUM_ITEM);
			for(Element itemEl : itemEls)
			{
				items.add((MOIEnumItem)xml2Moi(itemEl, new MOIEnumItem()));
			}
			mEnum.setItems(items);
		}
		else if(mr instanceof MOIIndex)
		{
			MOIIndex index = (MOIIndex)mr;
			List<Element> attrEls = el.element(CHILDREN).elements(INDEX_ATTR);
			// Index attributes are kept in document order in a list.
			List<MOIIndexAttr> attrs = new LinkedList<MOIIndexAttr>();
			for(Element attrEl : attrEls)
			{
				attrs.add((MOIIndexAttr)xml2Moi(attrEl, new MOIIndexAttr()));
			}
			index.setAttrs(attrs);
		}
		
		return mr;
	}
	
	private Map<String, Object> xml2Map(Element el) throws Exception
	{
		// TreeMap orders keys in natural String order, and a key repeated in the XML keeps only
		// its last value.
		Map<String, Object> map =  new TreeMap<String, Object>();
		List<Element> keyEls = el.elements(KEY_VALUE);
		for(Element keyEl : keyEls)
		{
			String key = keyEl.attributeValue(KEY);
			String dataType = keyEl.attributeValue(DATA_TYPE);
			// DataFormater converts the text back to a typed value using the DATA_TYPE attribute
			// written by map2Xml.
			map.put(key, DataFormater.parseString(keyEl.getText(), dataType));
		}
		return map;
	}

	public String getLastModified() {
		return "2010-02-24 16:28:00";
	}
	
	/**
	 * Ties this convertor's format to the VERSION_1 constant in WrapperVersion.
	 */
	public int getVersion() {
		return WrapperVersion.VERSION_1;
	}
}
