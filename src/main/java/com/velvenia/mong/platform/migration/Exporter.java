/*
 * Writes chosen domains of the model repository to one UTF-8 XML file. exp writes, in a fixed
 * order, the domain catalog list, the two relation type trees, each domain's packages, models and
 * model relations, and then the data trees and data relations of domains flagged for data.
 * Relation types, models and data get sequential numbers in numMap as they are written, and later
 * elements refer to those numbers instead of ids. Model relations whose ends or type were not
 * numbered, and data relations whose ends were not numbered, are skipped, so this order matters.
 * dataTypeMap, filled while models are written, supplies the type of each data attribute.
 */
package com.velvenia.mong.platform.migration;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIBase;
import com.velvenia.mong.platform.domain.MOIDRelation;
import com.velvenia.mong.platform.domain.MOIData;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.domain.MOIMRelation;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOIPackage;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.service.MOISession;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class Exporter extends BaseMigration {	
	protected Set<MOIDomain> domains = new HashSet<MOIDomain>();
	/**
	 * Names of domains whose options ask for data; expDatas exports data only for these.
	 */
	protected Set<String> expDataDomains = new HashSet<String>();
	
	/**
	 * Maps a model id to its attribute names and their data types, inherited attributes included.
	 */
	protected Map<String, Map<String, String>> dataTypeMap = new TreeMap<String, Map<String, String>>();
    // ids -> numbers; for data, relation types and models
    protected Map<String, String> numMap = new TreeMap<String, String>();
    /**
     * Counter shared by writeRefNum and writeNum. It is pre-incremented, so the first number is 1
     * and numbers do not repeat across the relation types, models and data of one Exporter.
     */
    protected int num = 0;
    
    /**
     * Page size for reading data relations and child data.
     */
    protected final int count = 5000;

	Exporter(MOISession session) throws Exception {
		super(session);
	}
	
	public void exp(Collection<MigrationOption> options, String filePath) throws MOException {
		try {
			// With no options nothing is opened, so no file is created.
			if (options.isEmpty()) {
				return;
			}
			
			openOut(filePath);
			writer.writeStartDocument(Tag.ENCODING, Tag.VERSION);
			writer.writeStartElement(Tag.ROOT);
			
			// Relation types and models must be numbered before model relations, data and data
			// relations look their numbers up.
			expDomainCatalogs(options);
			expRelationTypes();
			Iterator<MigrationOption> iter = options.iterator();
			while (iter.hasNext()) {
				exp(iter.next());
			}
			expDatas();
			
			writer.writeEndElement();
			writer.writeEndDocument();
		} catch (Exception e) {
			// Every failure, including failing to open the file, becomes an MOException, and
			// finally closes whatever was opened.
			throw new MOException("exporter.export.fail", e);
		} finally {
			closeOut();
		}
	}
	
	protected void expDomainCatalogs(Collection<MigrationOption> opts) throws Exception {
		writer.writeStartElement(Tag.DOMAIN_CATALOGS);
		
		Iterator<MigrationOption> iter = opts.iterator();
		while (iter.hasNext()) {
			MigrationOption opt = iter.next();
			writer.writeStartElement(Tag.DOMAIN_CATALOG);
			// Each option gives one catalog entry, with the has-data flag as an attribute and the
			// domain name as text.
			writer.writeAttribute(Tag.HAS_DATA, String.valueOf(opt.isIncludeData()));
			writer.writeCharacters(opt.getDomainName());
			writer.writeEndElement();
		}
		
		writer.writeEndElement();
	}
	
	protected void expRelationTypes() throws Exception {
		// Other relation types are exported only as descendants of these two roots.
		MOIRelationType mrt = rts.getRTByPath(MOIRelationType.RT_DRT);
		exp(mrt);
		
		mrt = rts.getRTByPath(MOIRelationType.RT_MRT);
		exp(mrt);
	}
	
	protected void exp(MOIRelationType mrt) throws Exception {
		writer.writeStartElement(Tag.RELATION_TYPE);
		// The number is assigned before the children are written, so numbering is pre-order: a
		// type numbered n has its first child numbered n+1.
		writeRefNum(mrt);
		writeCommon(mrt);
		
		List<MOIRelationType> childRts = rts.getChildRTs(mrt.getId());
		if (!childRts.isEmpty()) {
			Iterator<MOIRelationType> iter = childRts.iterator();
			while (iter.hasNext()) {
				exp(iter.next());
			}
		}
		
		writer.writeEndElement();
	}
	
	protected void exp(MigrationOption option) throws Exception {
		MOIDomain domain = dos.getDomainByName(option.getDomainName());
		domains.add(domain);
		if (option.isIncludeData()) {
			expDataDomains.add(domain.getName());
		}
		// The session domain is switched before packages are listed; expDatas switches it again
		// for each domain when it reads data.
		session.setDomain(domain);
		
		writer.writeStartElement(Tag.DOMAIN);
		writeCommon(domain);
	
		List<MOIPackage> packs = ps.getRootPackages();
		if (!packs.isEmpty()) {
			Iterator<MOIPackage> iter = packs.iterator();
			while (iter.hasNext()) {
				exp(iter.next());
			}
		}
		
		// Model relations come after all packages of this domain. A relation to a model in a
		// domain exported later, or not exported at all, is dropped in exp(MOIMRelation) because
		// that model has no number yet.
		List<MOIMRelation> mmrs = mrs.getAllRelationsByDomain(domain.getId());
		if (!mmrs.isEmpty()) {
			Iterator<MOIMRelation> iter = mmrs.iterator();
			while (iter.hasNext()) {
				exp(iter.next());
			}
		}
		
		writer.writeEndElement();
	}
	
	protected void expDatas() throws Exception {
		writer.writeStartElement(Tag.DATAS);
		
        // domains is a HashSet, so the order of data roots between domains is not fixed.
        Iterator<MOIDomain> iter = domains.iterator();
        while (iter.hasNext()) {
        	MOIDomain domain = iter.next();
        	if (expDataDomains.contains(domain.getName())) {
	        	session.setDomain(domain);
	        	
	        	writer.writeStartElement(Tag.DATA_ROOT);
	        	writer.writeAttribute(Tag.NAME, domain.getName());
	        	
	        	List<MOIData> datas = ds.getRoots();
	        	Iterator<MOIData> it = datas.iterator();
	        	while (it.hasNext()) {
	        		exp(it.next());
	        	}
	        	
	        	writer.writeEndElement();
        	}
        }
        
        // Data relations follow all data trees, so their ends can be found in numMap.
        expDRelations();
        
        writer.writeEndElement();
	}
	
	protected void expDRelations() throws Exception {
		writer.writeStartElement(Tag.DRELATIONS);
		
        // Pages of count relations are read from offset start. With 12000 relations the offsets
        // are 0, 5000 and 10000, and the short third page of 2000 ends the loop; with exactly
        // 10000, a third, empty page ends it.
        int start = 0;
        for (;;) {
        	long begin = System.currentTimeMillis();
        	
        	List<MOIDRelation> mdrs = drs.getDRelations(start, count);
        	int size = mdrs.size();
        	
        	long end = System.currentTimeMillis();
            // The elapsed time of each page read is printed to standard output.
            System.out.println("time " + (end - begin) + "ms for " + size + " drelations(start: " + start + ")");
        	if (size == 0) {
        		break;
        	} else {
				Iterator<MOIDRelation> it = mdrs.iterator();
				while (it.hasNext()) {
					exp(it.next());
				}
				
				if (size < count) {
					break;
				} else {
					start += count;
				}
        	}
        }
        
        writer.writeEndElement();
	}
	
	protected void exp(MOIDRelation mdr) throws Exception {
		String src = numMap.get(mdr.getSourceDataId());
		String tar = numMap.get(mdr.getTargetDataId());
		// Relations whose source or target data was not exported, for example data from a domain
		// without the data flag, are skipped.
		if (src == null || tar == null) {
			return;
		}
		String rt = numMap.get(mdr.getRelationTypeId());
		
		writer.writeStartElement(Tag.DRELATION);
		
		writer.writeAttribute(Tag.RT_PATH, rt);
		writer.writeAttribute(Tag.SOURCE, src);
		writer.writeAttribute(Tag.TARGET, tar);
		
		// No end marker: the importer creates a data relation at its end tag.
		writeCommon(mdr, false);
		
		writer.writeEndElement();
	}

	protected void exp(MOIData data) throws Exception {
		writer.writeStartElement(Tag.DATA);
		// REF_NUM here holds the number of the data's model, while writeNum gives the data its own
		// NUM.
		writer.writeAttribute(Tag.REF_NUM, numMap.get(data.getModelId()));
		
		writeNum(data);
		writeCommon(data, false);
		
		// attributes
		Collection<String> attrNames = data.getAttributeNames();
		if (!attrNames.isEmpty()) {
			Iterator<String> iter = attrNames.iterator();
			while (iter.hasNext()) {
				String attrName = iter.next();
				Object value = data.getAttribute(attrName);
				// A null attribute value writes no element.
				if (value != null) {
					writer.writeStartElement(Tag.D_ATTRIBUTE);
					writer.writeAttribute(Tag.NAME, attrName);
					// Looks up the type recorded when the data's model was written; all models are
					// written before expDatas runs.
					writer.writeAttribute(Tag.DATA_TYPE, getDataType(data.getModelId(), attrName));
					
					writer.writeCData(formatAttributeValue(value));
					writer.writeEndElement();
				}
			}
		}
		
		// The marker follows the attribute elements, so the data is created with its attributes
		// before its child data.
		writer.writeEmptyElement(Tag.BASE_END);
		
        int start = 0;
        for (;;) {
        	long begin = System.currentTimeMillis();
        	
        	// Children are paged like data relations, but this call passes start and start +
        	// count. Each child is exported recursively, so its subtree is complete before the
        	// next sibling and before the parent's end tag.
        	List<MOIData> children = ds.getChildren(data.getId(), start, start + count);
        	int size = children.size();
        	
        	long end = System.currentTimeMillis();
            System.out.println("time " + (end - begin) + "ms for " + data.getNameText() + " " + size + " children(start: " + start + ")");
        	if (size <= 0) {
        		break;
        	} else {
				Iterator<MOIData> it = children.iterator();
				while (it.hasNext()) {
					exp(it.next());
				}
				
				if (size < count) {
					break;
				} else {
					start += count;
				}
        	}
        }
		
        writer.writeEndElement();
	}
	
	protected String formatAttributeValue(Object value) {
		if (value instanceof Date) {
			// Dates are written as epoch milliseconds; for example, a Date at 1000 ms gives
			// "1000". Other values use toString with invalid XML characters removed.
			return String.valueOf(((Date)value).getTime());
		} else {
			return stripNonValidXMLCharacters(value.toString());
		}
	}
	
	protected void exp(MOIMRelation mmr) throws Exception {
		String source = numMap.get(mmr.getSourceModelId());
		String target = numMap.get(mmr.getTargetModelId());
		String rt = numMap.get(mmr.getRelationTypeId());
		
		// A relation is written only if both end models and its relation type were numbered
		// earlier in this export.
		if (source == null || target == null || rt == null) {
			return;
		}

		writer.writeStartElement(Tag.MRELATION);
		writer.writeAttribute(Tag.SOURCE, source);
		writer.writeAttribute(Tag.TARGET, target);
		writer.writeAttribute(Tag.RT_PATH, rt);
		writeCommon(mmr);
		writer.writeEndElement();
	}
	
	protected void exp(MOIPackage pack) throws Exception {
		writer.writeStartElement(Tag.PACKAGE);
		writeCommon(pack);
		
		// Child packages come before the package's own models, and both are nested inside the
		// package element.
		List<MOIPackage> children = ps.getChildPackages(pack.getId());
		if (!children.isEmpty()) {
			Iterator<MOIPackage> iter = children.iterator();
			while (iter.hasNext()) {
				exp(iter.next());
			}
		}
		
		List<MOIModel> models = mas.getModels(pack.getId());
		if (!models.isEmpty()) {
			Iterator<MOIModel> iter = models.iterator();
			while (iter.hasNext()) {
				exp(iter.next());
			}
		}
		
		writer.writeEndElement();
	}
	
	protected void exp(MOIModel model) throws Exception {
		writer.writeStartElement(Tag.MODEL);
		writeRefNum(model);
		writeCommon(model, false);
		
		// Because inherited attributes are included, data of a subtype can find the types of
		// attributes declared on its parents.
		List<MOIAttribute> attrs = mas.getAttributesInh(model.getId());
		Map<String, String> map = new TreeMap<String, String>();
		if (!attrs.isEmpty()) {
			Iterator<MOIAttribute> iter = attrs.iterator();
			while (iter.hasNext()) {
				MOIAttribute attr = iter.next();
				exp(attr);
				
				map.put(attr.getName(), attr.getDataType());
			}
		}
		// The map is stored even when it is empty, so getDataType still finds the model.
		dataTypeMap.put(model.getId(), map);
		
		writer.writeEndElement();
	}
	
	protected void exp(MOIAttribute attr) throws Exception {
		writer.writeStartElement(Tag.M_ATTRIBUTE);
		
		// CAN_BE_EMPTY is the inverse of isNotNull.
		writer.writeAttribute(Tag.CAN_BE_EMPTY, String.valueOf(!attr.isNotNull()));
		writer.writeAttribute(Tag.DATA_TYPE, attr.getDataType());
		
		writeCommon(attr, false);
		write(Tag.MIN, attr.getMin(), true);
		write(Tag.MAX, attr.getMax(), true);
		write(Tag.DEFAULT_VALUE, attr.getDefaultValue(), true);
		
		writer.writeEndElement();
	}
	
	protected String getDataType(String modelId, String attrName) {
		return dataTypeMap.get(modelId).get(attrName);
	}
	
	protected void writeRefNum(MOIBase base) throws Exception {
		// Records the id-to-number mapping so that later references can be written as the number.
		String sNum = String.valueOf(++num);
		numMap.put(base.getId(), sNum);
		writer.writeAttribute(Tag.REF_NUM, sNum);
	}
	
	protected void writeNum(MOIBase base) throws Exception {
		// Uses the same counter as writeRefNum and differs only in the attribute name.
		String sNum = String.valueOf(++num);
		numMap.put(base.getId(), sNum);
		writer.writeAttribute(Tag.NUM, sNum);
	}
	
	protected void writeCommon(MOIBase base) throws Exception {
		writeCommon(base, true);
	}

	/**
	 * The name is written as escaped text, while the display name and description are written as
	 * CDATA after invalid characters are stripped; null parts are omitted. writeEnd false leaves
	 * the BASE_END marker to callers that write it themselves or not at all.
	 */
	protected void writeCommon(MOIBase base, boolean writeEnd) throws Exception {
		write(Tag.NAME, base.getName(), false);
		write(Tag.DISPLAY_NAME, base.getDisplayName(), true);
		write(Tag.DESCRIPTION, base.getDescription(), true);
		if (writeEnd) {
			writer.writeEmptyElement(Tag.BASE_END);
		}
	}

	protected void write(String tag, String value, boolean isCDATA) throws Exception {
		// A null value writes nothing; an empty string writes an empty element.
		if (value != null) {
			writer.writeStartElement(tag);
			if (isCDATA) {
				writer.writeCData(stripNonValidXMLCharacters(value));
			} else {
				writer.writeCharacters(value);
			}
			writer.writeEndElement();
		}
	}

	public String stripNonValidXMLCharacters(String in) {
		StringBuffer out = new StringBuffer();
		if (in == null || "".equals(in))
			return "";
		int length = in.length();
		for (int i = 0; i < length; i = in.offsetByCodePoints(i, 1)) {
			int current = in.codePointAt(i);
			// Checks each code point. Tab, LF, CR and the allowed ranges are kept; a surrogate half
			// without its partner falls outside them and is dropped.
			if ((current == 0x9)
					|| (current == 0xA)
					|| (current == 0xD)
					|| ((current >= 0x20) && (current <= 0xD7FF))
					|| ((current >= 0xE000) && (current <= 0xFFFD))
					|| ((current >= 0x10000) && (current <= 0x10FFFF)))
				out.appendCodePoint(current);
		}
		return out.toString();
	}
}
