package com.velvenia.mong.platform.domain;

import com.velvenia.common.util.MoMessageUtil;
import com.velvenia.metaone.mgr.exception.MOException;

import java.io.File;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Class for model meta.
 * 
 */
public class MOIMeta implements Serializable {

    private static final long serialVersionUID = 5030623871902723466L;

    /** Xml for model meta */
    public static final String META = "meta";
    
    /** Xml for model domain name*/
    public static final String DOMAIN = "domain";
    
    /** Xml for model package path */
    public static final String PACKAGE_PATH = "packagePath";
    
    /** Xml for model table name */
    public static final String TABLE_NAME = "tableName";
    
    /** Xml for model root */
    public static final String MODEL = "model";
    
    /** Xml for name node */
    public static final String NAME = "name";
    
    /** Xml for display name node */
    public static final String DISPLAY_NAME = "displayName";
    
    /** Xml for description node */
    public static final String DESCRIPTION = "description";
    
    /** Xml for attributes node */
    public static final String ATTRIBUTES = "attributes";
    
    /** Xml for attribute node */
    public static final String ATTRIBUTE = "attribute";
    
    /** Xml for attribute isNotNull */
    public static final String IS_NOT_NULL = "isNotNull";
    
    /** Xml for attribute defaultValue */
    public static final String DEFAULT_VALUE = "defaultValue";
    
    /** Xml for attribute dataType */
    public static final String DATA_TYPE = "dataType";
    
    /** Xml for attribute enum */
    public static final String ENUM = "enum";
    
    /** Xml for attribute min */
    public static final String MIN = "min";
    
    /** Xml for attribute max */
    public static final String MAX = "max";
    
    /** Xml for ParentModelPathes node */
    public static final String PARENT_MODEL_PATHES = "parentModelPathes";
    
    /** Xml for path node */
    public static final String PATH = "path";
    
    /** Prefix for model as table*/
    public static final String TABLE_PREFIX = "T$$$";
    
    /** Prefix string for package path*/
    public static final String PP = "PP";
    
    private String domain;
    
    private String packagePath;
    
    /**
     * A hash set, so duplicate paths collapse and the order is not kept. getParentModelPathes and
     * the XML output follow hash order, not insertion order.
     */
    private Collection<String> parentModelPathes = new HashSet<String>();
    
    private MOIModel model;
    
    /**
     * Keeps insertion order and allows duplicate names. getAttribute returns the first attribute
     * with a matching name.
     */
    private List<MOIAttribute> attrs = new LinkedList<MOIAttribute>();
    
    private String tableName;
    
    /**
     * Holds attribute names only. An excluded attribute stays in attrs and is hidden only by the
     * *WithoutExclude methods. moi2Xml does not write this set, so a parsed meta always starts
     * with no exclusions.
     */
    private Set<String> excludeAttrs = new HashSet<String>();
    
    /**
     * Construct
     * 
     * @param tableName
     * @param attrs
     */
    public MOIMeta(String tableName, List<MOIAttribute> attrs) {
        // The model is left null here, so moi2Xml fails with MOException for a meta built this way
        // unless a model is set some other way.
        this(null, null, null, attrs, tableName, null);
    }
    
    /**
     * Construct
     * 
     * @param domain
     * @param packagePath
     * @param model
     * @param attrs
     * @param tableName
     * @param parentModelPathes
     */
    public MOIMeta(String domain, String packagePath, MOIModel model, List<MOIAttribute> attrs, String tableName, Collection<String> parentModelPathes) {
        this.domain = domain;
        this.packagePath = packagePath;
        this.model = model;
        // Both collections are copied into this object's own, so later changes to the caller's
        // lists do not show here. A null argument is treated as empty.
        if(attrs != null) {
            this.attrs.addAll(attrs);
        }
        if(parentModelPathes != null) {
            this.parentModelPathes.addAll(parentModelPathes);
        }
        this.tableName = tableName;
    }
    
    /**
     * Get model
     * 
     * @return
     */
    public MOIModel getModel() {
        return model;
    }
    
    /**
     * Add attribute
     * 
     * @param attr
     */
    public void addAttribute(MOIAttribute attr) {
        // A null attribute is ignored rather than stored, because getAttribute calls getName on
        // every element.
        if(attr != null) {
            this.attrs.add(attr);
        }
    }

    /**
     * Delete attribute
     * 
     * @param attr
     */
    public void removeAttribute(MOIAttribute attr) {
        // Removes only the first element equal to attr. Other duplicates stay.
        this.attrs.remove(attr);
    }

    /**
     * Clear all attributes
     */
    public void clearAttributes() {
        this.attrs.clear();
    }
    
    /**
     * Get attribute
     * 
     * @param attrName
     * @return
     */
    public MOIAttribute getAttribute(String attrName) {
        // Every stored attribute must have a non-null name, or this throws NullPointerException. A
        // null attrName never matches and returns null.
        for(MOIAttribute attr : attrs) {
            if(attr.getName().equals(attrName)) {
                return attr;
            }
        }
        return null;
    }
    
    /**
     * Get attribute, or null if it is excluded
     * @param attrName
     * @return
     */
    public MOIAttribute getAttributeWithoutExclude(String attrName) {
        // An excluded name returns null even when the attribute exists.
        if(this.excludeAttrs.contains(attrName)){
            return null;
        }
        return getAttribute(attrName);
    }
    
    /**
     * Get attributes
     * 
     * @return
     */
    public List<MOIAttribute> getAttributes() {
        // Returns a copy that includes excluded attributes. Changing the result does not change
        // this meta.
        List<MOIAttribute> result = new LinkedList<MOIAttribute>();
        result.addAll(attrs);
        return result;
    }
    
    /**
     * Get attributes that are not excluded
     * @return
     */
    public List<MOIAttribute> getAttributesWithoutExclude() {
        List<MOIAttribute> result = new LinkedList<MOIAttribute>();
        // Keeps the order of attrs and drops every attribute whose name is in excludeAttrs.
        Iterator<MOIAttribute> iter = this.attrs.iterator();
        while(iter.hasNext()) {
            MOIAttribute attr = iter.next();
            if(this.excludeAttrs.contains(attr.getName())) {
                continue;
            }
            result.add(attr);
        }
        return result;
        
    }
    
    /**
     * Clear exclude attributes
     */
    public void clearExcludeAttrs() {
        this.excludeAttrs.clear();
    }
    
    /**
     * Get exclude attrs
     * @return
     */
    public Collection<String> getExcludeAttrs() {
        // Returns a copy, so callers cannot change the exclusions through it.
        Collection<String> result = new HashSet<String>();
        result.addAll(this.excludeAttrs);
        return result;
    }
    
    /**
     * Add exclude attribute
     * @param attr
     */
    public void addExcludeAttr(String attr) {
        if(attr != null) {
            this.excludeAttrs.add(attr);
        }
    }
    
    /**
     * Remove exclude attribute
     * @param attr
     */
    public void removeExcludeAttr(String attr) {
        this.excludeAttrs.remove(attr);
    }
    
    /**
     * Get package path of model (exclude domain, class name).
     * @return
     */
    public String getPackagePath() {
        return packagePath;
    }

    /**
     * Set package path of model (exclude domain, class name).
     * @param packagePath
     */
    public void setPackagePath(String packagePath) {
        this.packagePath = packagePath;
    }

    /**
     * Get domain
     * @return
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Set domain
     * @param domain
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Get table name
     * @return
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * Set table name
     * @param tableName
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Add ParentModelPath
     * 
     * @param path
     */
    public void addParentModelPath(String path) {
        // Unlike addAttribute and addExcludeAttr, this does not filter null, so a null path is
        // stored.
        this.parentModelPathes.add(path);
    }

    /**
     * Remove ParentModelPath
     * 
     * @param path
     */
    public void removeParentModelPath(String path) {
        this.parentModelPathes.remove(path);
    }

    /**
     * Get ParentModelPathes
     * 
     * @return
     */
    public List<String> getParentModelPathes() {
        List<String> result = new LinkedList<String>();
        result.addAll(this.parentModelPathes);
        return result;
    }
    
    /**
     * Get model path (packagePath.modelName).
     * @param includeDomain
     * @return
     */
    public String getModelPath(boolean includeDomain) {
        // Joins the non-null parts with dots. For example, packagePath "a.b", model "M" and domain
        // "d" give "d.a.b.M", or "a.b.M" without the domain. With everything null the result is
        // "". With only a domain the result is the domain with no dot.
        StringBuffer sb = new StringBuffer();
        if(this.packagePath != null) {
            sb.append(this.packagePath);
        }
        if(this.model != null) {
            if(sb.length() > 0) {
                sb.append(".");
            }
            sb.append(this.model.getName());
        }
        if(includeDomain && this.domain != null) {
            if(sb.length() > 0) {
                sb.insert(0, ".");
            }
            sb.insert(0, this.domain);
        }
        return sb.toString();
    }
    
    /**
     * Get content when serialize to xml.
     * 
     * @param meta
     * @param encoding
     * @param indent
     * @return
     * @throws MOException 
     */
    public static String moi2Xml(MOIMeta meta, String encoding, boolean indent) throws MOException {
        // Writes domain, packagePath and tableName only when non-null. Model and attributes are
        // always written, and the model must be set. The attributes element and the
        // parentModelPathes element are always written, even when empty, because xml2Moi(Element)
        // needs the attributes element. Any failure, including a null model, is rethrown as
        // MOException.
        XMLWriter writer = null;
        try {
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding(encoding);
            // Only the indentation is switched off. The other pretty-print settings stay.
            format.setIndent(indent);
            Document doc = DocumentFactory.getInstance().createDocument();
            Element metaEl = doc.addElement(META);
            if(meta.getDomain() != null) {
                metaEl.addElement(DOMAIN).setText(meta.getDomain());
            }
            if(meta.getPackagePath() != null) {
                metaEl.addElement(PACKAGE_PATH).setText(meta.getPackagePath());
            }
            if(meta.getTableName() != null) {
                metaEl.addElement(TABLE_NAME).setText(meta.getTableName());
            }
            Element modelEl = metaEl.addElement(MODEL);
            MOIModel model = meta.getModel();
            modelEl.addElement(NAME).setText(model.getName());
            if(model.getDisplayName() != null) {
                modelEl.addElement(DISPLAY_NAME).setText(model.getDisplayName());
            }
            if(model.getDescription() != null) {
                modelEl.addElement(DESCRIPTION).setText(model.getDescription());
            }
            Element attrsEl = modelEl.addElement(ATTRIBUTES);
            // Excluded attributes are written too. Only the exclusion list itself is lost in the
            // XML.
            List<MOIAttribute> attrs = meta.getAttributes();
            Iterator<MOIAttribute> iter = attrs.iterator();
            while(iter.hasNext()) {
                MOIAttribute attr = iter.next();
                Element attrEl = attrsEl.addElement(ATTRIBUTE);
                attrEl.addElement(NAME).setText(attr.getName());
                if(attr.getDisplayName() != null) {
                    attrEl.addElement(DISPLAY_NAME).setText(attr.getDisplayName());
                }
                if(attr.getDescription() != null) {
                    attrEl.addElement(DESCRIPTION).setText(attr.getDescription());
                }
                if(attr.getDefaultValue() != null) {
                    attrEl.addElement(DEFAULT_VALUE).setText(attr.getDefaultValue());
                }
                // isNotNull and dataType are always written as XML attributes of the element. min,
                // max and enum are written only when set. Name, display name, description and
                // default value go into child elements.
                attrEl.addAttribute(IS_NOT_NULL, String.valueOf(attr.isNotNull()));
                attrEl.addAttribute(DATA_TYPE, attr.getDataType());
                if(attr.getMin() != null) {
                    attrEl.addAttribute(MIN, attr.getMin());
                }
                if(attr.getMax() != null) {
                    attrEl.addAttribute(MAX, attr.getMax());
                }
                if(attr.getEnumId() != null) {
                    attrEl.addAttribute(ENUM, attr.getEnumId());
                }
            }
            Element parentModelPathesEl = metaEl.addElement(PARENT_MODEL_PATHES);
            Collection<String> parentModelPathes = meta.getParentModelPathes();
            Iterator<String> pathIter = parentModelPathes.iterator();
            while(pathIter.hasNext()) {
                parentModelPathesEl.addElement(PATH).setText(pathIter.next());
            }
            StringWriter sw = new StringWriter();
            writer = new XMLWriter(sw, format);
            writer.write(doc);
            return sw.toString();
        } catch(Exception e) {
            throw new MOException(MoMessageUtil.getMessage("meta.serialize.xml.fail"), e);
        }

    }
    
    /**
     * Get content when serialize to xml (use utf-8 encoding, indent).
     * 
     * @param meta
     * @return
     * @throws MOException 
     */
    public static String moi2Xml(MOIMeta meta) throws MOException {
        // Defaults to UTF-8 with indentation.
        return moi2Xml(meta, "utf-8", true);
    }
    
    /**
     * Get model from xml file.
     * 
     * @param filename
     * @return
     * @throws MOException 
     */
    public static MOIMeta xml2MoiFromFile(String filename) throws MOException {
        //Prepare
        SAXReader reader = new SAXReader();
        //Read document
        Document doc = null;
        try {
            // Do not resolve external entities or DTDs
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = reader.read(new File(filename));
        } catch (Exception e) {
            throw new MOException(MoMessageUtil.getMessage("meta.parse.xml.fail"), e);
        }
        //Parse to meta
        return MOIMeta.xml2Moi(doc.getRootElement());
    }
    
    /**
     * Get meta from xml.
     * 
     * @param xml
     * @return
     * @throws MOException 
     */
    public static MOIMeta xml2Moi(String xml) throws MOException {
        //Prepare
        SAXReader reader = new SAXReader();
        //Read document
        Document doc = null;
        try {
            // Do not resolve external entities or DTDs
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = reader.read(new StringReader(xml));
        } catch (Exception e) {
            throw new MOException(MoMessageUtil.getMessage("meta.parse.xml.fail"), e);
        }
        //Parse to meta
        return MOIMeta.xml2Moi(doc.getRootElement());
    }
    
    /**
     * Parse xml to meta object
     * 
     * @param el
     * @return
     * @throws MOException 
     */
    @SuppressWarnings("unchecked")
    public static MOIMeta xml2Moi(Element el) throws MOException {
        // el must be the meta root element. Missing optional children become null. A missing model
        // or attributes element raises NullPointerException, which is rethrown as MOException.
        // Model and attribute ids are left null because the XML does not carry them.
        try {
            String domain = el.elementText(DOMAIN);
            String packagePath = el.elementText(PACKAGE_PATH);
            String tableName = el.elementText(TABLE_NAME);
            Element modelEl = el.element(MODEL);
            List<MOIAttribute> attrs = new LinkedList<MOIAttribute>();
            MOIModel model = new MOIModel(null, null, 
                    modelEl.elementText(NAME), 
                    modelEl.elementText(DISPLAY_NAME), 
                    modelEl.elementText(DESCRIPTION));
            List<Element> attrEls = modelEl.element(ATTRIBUTES).elements(ATTRIBUTE);
            Iterator<Element> attrElIter = attrEls.iterator();
            while(attrElIter.hasNext()) {
                Element attrEl = attrElIter.next();
                // parseBoolean gives false for anything but "true" in any case, including a
                // missing isNotNull.
                attrs.add(new MOIAttribute(null, 
                        attrEl.elementText(NAME), null, 
                        Boolean.parseBoolean(attrEl.attributeValue(IS_NOT_NULL)), 
                        attrEl.attributeValue(DATA_TYPE), 
                        attrEl.attributeValue(ENUM), 
                        attrEl.attributeValue(MIN), 
                        attrEl.attributeValue(MAX), 
                        attrEl.elementText(DEFAULT_VALUE), 
                        attrEl.elementText(DISPLAY_NAME), 
                        attrEl.elementText(DESCRIPTION)));
            }
            Element parentModelPathesEl = el.element(PARENT_MODEL_PATHES);
            Collection<String> parentModelPathes = new HashSet<String>();
            // A missing parentModelPathes element gives an empty set instead of an error.
            if(parentModelPathesEl != null) {
                List<Element> pathEls = parentModelPathesEl.elements(PATH);
                Iterator<Element> iter = pathEls.iterator();
                while(iter.hasNext()) {
                    parentModelPathes.add(iter.next().getText());
                }
            }
            return new MOIMeta(domain, packagePath, model, attrs, tableName, parentModelPathes);
        } catch(Exception e) {
            throw new MOException(MoMessageUtil.getMessage("meta.parse.xml.fail"), e);
        }
    }
}
