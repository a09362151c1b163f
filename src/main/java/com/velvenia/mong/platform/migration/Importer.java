/*
 * Rebuilds domains, packages, models, relation types, data and their relations from a migration
 * XML file read one StAX event at a time. imp pushes an object onto globalStack for each opening
 * element, fills the object on top from child elements, and calls create when a BASE_END start or
 * a closing MODEL or DRELATION arrives. create swaps the stacked object for the stored one, so
 * later children can read their parent's id. numMap turns numbers written in the file into the ids
 * assigned on creation, so later references resolve. Domains that were not chosen, and data roots
 * not marked for data, are passed over by means of the skip flag.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;

import javax.xml.namespace.QName;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

public class Importer extends BaseMigration
{

	/**
	 * Domain names from imp's options; a domain whose NAME element is not in this set is skipped.
	 */
	protected Set<String> includeDomains = new HashSet<String>();

	/**
	 * Domains whose data is imported; a DATA_ROOT whose name attribute is not in this set is
	 * skipped.
	 */
	protected Set<String> impDataDomains = new HashSet<String>();

	/**
	 * While true, start elements are ignored and end elements other than DOMAIN and DATA_ROOT do
	 * nothing; the closing tags of those two clear it.
	 */
	protected boolean skip = false;

	/**
	 * One object per open element, so the top is the object that child elements fill; getPath
	 * joins the names from bottom to top.
	 */
	protected Stack<MOIBase> globalStack = new Stack<MOIBase>();

	/**
	 * Attributes of the model being read, added as each M_ATTRIBUTE closes, passed to creation
	 * when MODEL ends, then cleared.
	 */
	protected List<MOIAttribute> attrs = new LinkedList<MOIAttribute>();

	/**
	 * File numbers to ids: the parse methods first store number to itself, and create overwrites
	 * the entry with the id returned on creation, so references read later resolve to stored ids.
	 */
	protected Map<String,String> numMap = new TreeMap<String,String>();

	protected List<String> srcPathEls = new LinkedList<String>();

	protected List<String> tarPathEls = new LinkedList<String>();

	/**
	 * Relations waiting to be written in one call; flushed when the list reaches batch and again
	 * at the end of each DRELATIONS element.
	 */
	protected List<MOIDRelation> batchDRelations = new LinkedList<MOIDRelation>();

	protected final static int batch = 5000;

	/**
	 * Static, so the total is shared by every Importer instance; only full batches of 5000 add to
	 * it.
	 */
	protected static int drelationCount = 0;

	Importer(MOISession session) throws Exception
	{
		super(session);
	}

	/**
	 * Stops at the end of DOMAIN_CATALOGS and maps each DOMAIN_CATALOG's text to its HAS_DATA
	 * attribute; a missing attribute parses to false and a repeated name keeps the last value. The
	 * input is closed even if reading fails.
	 */
	public Map<String,Boolean> getDomainCatalogs(String filePath) throws Exception
	{
		Map<String,Boolean> result = new HashMap<String,Boolean>();
		try
		{
			openIn(filePath);
			while (reader.hasNext())
			{
				XMLEvent e = reader.nextEvent();
				if (e.isStartElement())
				{
					StartElement evt = (StartElement) e;
					String tagName = evt.getName().getLocalPart();
					if (tagName.equals(Tag.DOMAIN_CATALOG))
					{
						Boolean hasData = Boolean.parseBoolean(getAttributeValue(evt,
								Tag.HAS_DATA));
						result.put(getValue(evt), hasData);
					}
				}
				else if (e.isEndElement())
				{
					EndElement evt = (EndElement) e;
					String tagName = evt.getName().getLocalPart();
					if (tagName.equals(Tag.DOMAIN_CATALOGS))
					{
						break;
					}
				}
			}
		}
		finally
		{
			closeIn();
		}
		return result;
	}

	public void imp(Collection<MigrationOption> opts, String filePath) throws Exception
	{
		// The sets are filled before reading so the NAME and DATA_ROOT checks can see them; names
		// added by earlier calls on the same instance stay in them.
		for (Iterator<MigrationOption> it = opts.iterator(); it.hasNext();)
		{
			MigrationOption opt = it.next();
			includeDomains.add(opt.getDomainName());
			if (opt.isIncludeData())
			{
				impDataDomains.add(opt.getDomainName());
			}
		}
		try
		{
			openIn(filePath);
			while (reader.hasNext())
			{
				XMLEvent e = reader.nextEvent();
				if (e.isStartElement())
				{
					if (skip)
					{
						continue;
					}
					StartElement evt = (StartElement) e;
					String tagName = evt.getName().getLocalPart();
					if (tagName.equals(Tag.DOMAIN))
					{
						globalStack.push(new MOIDomain());
					}
					else if (tagName.equals(Tag.PACKAGE))
					{
						globalStack.push(new MOIPackage());
					}
					else if (tagName.equals(Tag.MODEL))
					{
						globalStack.push(parseModel(evt));
					}
					else if (tagName.equals(Tag.M_ATTRIBUTE))
					{
						globalStack.push(parseMAttribute(evt));
					}
					else if (tagName.equals(Tag.MRELATION))
					{
						globalStack.push(parseMRelation(evt));
					}
					else if (tagName.equals(Tag.RELATION_TYPE))
					{
						globalStack.push(parseRelationType(evt));
					}
					else if (tagName.equals(Tag.DATA))
					{
						globalStack.push(parseData(evt));
					}
					else if (tagName.equals(Tag.D_ATTRIBUTE))
					{
						// Data attributes push nothing; the parsed value is stored straight on the
						// data object on top of the stack.
						this.setDAttribute(evt);
					}
					else if (tagName.equals(Tag.DRELATION))
					{
						globalStack.push(parseDRelation(evt));
					}
					else if (tagName.equals(Tag.BASE_END))
					{
						// The object on top has been filled by its children by now; create stores
						// it and puts the stored copy back, so nested elements see its id.
						this.create();
					}
					else if (tagName.equals(Tag.NAME))
					{
						// For a domain, the name decides selection: an unchosen domain stays
						// unnamed and skip stays set until its closing tag.
						MOIBase item = globalStack.peek();
						if (item instanceof MOIDomain)
						{
							String domainName = getValue(evt);
							if (this.includeDomains.contains(domainName))
							{
								item.setName(domainName);
							}
							else
							{
								skip = true;
							}
						}
						else
						{
							this.setName(evt);
						}
					}
					else if (tagName.equals(Tag.DISPLAY_NAME))
					{
						this.setDisplayName(evt);
					}
					else if (tagName.equals(Tag.DESCRIPTION))
					{
						this.setDesc(evt);
					}
					else if (tagName.equals(Tag.MIN))
					{
						((MOIAttribute) globalStack.peek()).setMin(getValue(evt));
					}
					else if (tagName.equals(Tag.MAX))
					{
						((MOIAttribute) globalStack.peek()).setMax(getValue(evt));
					}
					else if (tagName.equals(Tag.DEFAULT_VALUE))
					{
						((MOIAttribute) globalStack.peek()).setDefaultValue(getValue(evt));
					}
					else if (tagName.equals(Tag.DATA_ROOT))
					{
						String name = getAttributeValue(evt, Tag.NAME);
						if (impDataDomains.contains(name))
						{
							// The session's domain is set before any data under this root is
							// created.
							MOIDomain domain = dos.getDomainByName(name);
							session.setDomain(domain);
						}
						else
						{
							skip = true;
						}
					}
				}
				else if (e.isEndElement())
				{
					EndElement evt = (EndElement) e;
					String tagName = evt.getName().getLocalPart();
					// DOMAIN and DATA_ROOT are checked before skip so their closing tags always
					// clear it; the domain pushed at its start is popped even when skipped, which
					// keeps the stack balanced.
					if (tagName.equals(Tag.DOMAIN))
					{
						skip = false;
						globalStack.pop();
					}
					else if (tagName.equals(Tag.DATA_ROOT))
					{
						skip = false;
					}
					else if (skip)
					{
						continue;
					}
					else if (tagName.equals(Tag.PACKAGE) || tagName.equals(Tag.RELATION_TYPE)
							|| tagName.equals(Tag.MRELATION))
					{
						globalStack.pop();

					}
					else if (tagName.equals(Tag.MODEL))
					{
						// create pops the model, stores it with attrs and pushes the stored copy,
						// which the pop then removes.
						this.create();
						attrs.clear();
						globalStack.pop();
					}
					else if (tagName.equals(Tag.M_ATTRIBUTE))
					{
						this.attrs.add((MOIAttribute) globalStack.pop());
					}
					else if (tagName.equals(Tag.DATA))
					{
						globalStack.pop();
					}
					else if (tagName.equals(Tag.DRELATION))
					{
						// The relation goes through create, which queues it and pushes it back, so
						// the pop after it is needed.
						this.create();
						globalStack.pop();
						this.srcPathEls.clear();
						this.tarPathEls.clear();
					}
					else if (tagName.equals(Tag.DRELATIONS) && !batchDRelations.isEmpty())
					{
						drs.createBatch(batchDRelations);
						this.batchDRelations.clear();
					}
				}
			}
		}
		finally
		{
			closeIn();
		}

	}

	protected String getPath()
	{
		return getPath(globalStack);
	}

	/**
	 * Iterates bottom to top: a stack holding domain "sales" under package "crm" gives
	 * "sales.crm"; an empty collection gives "".
	 */
	protected String getPath(Collection<MOIBase> items)
	{
		StringBuffer sb = new StringBuffer();
		Iterator<MOIBase> iter = items.iterator();
		for (int count = 0; iter.hasNext(); count++)
		{
			if (count > 0)
			{
				sb.append(".");
			}
			MOIBase item = iter.next();
			sb.append(item.getName());
		}
		return sb.toString();
	}

	/**
	 * Pops the top object, stores it in the way its type needs, and pushes the result back; every
	 * branch except the exception ends at that push.
	 */
	protected void create() throws Exception
	{
		MOIBase item = globalStack.pop();
		if (item instanceof MOIDomain)
		{
			MOIBase origin = dos.getDomainByName(item.getName());
			if (origin == null)
			{
				item = dos.create((MOIDomain) item);
			}
			else
			{
				item = origin;
			}
		}
		else if (item instanceof MOIPackage)
		{
			// A package's parent id is set only when the object below it is also a package.
			MOIBase parent = globalStack.peek();
			if (parent instanceof MOIPackage)
			{
				((MOIPackage) item).setParentPackageId(parent.getId());
			}
			item = ps.create((MOIPackage) item);
		}
		else if (item instanceof MOIModel)
		{
			// The id field still holds the file number; it is cleared before creation and then
			// mapped, so with number "7" a later DATA whose REF_NUM is "7" gets the new model id.
			String num = item.getId();
			item.setId(null);
			((MOIModel) item).setPackageId(globalStack.peek().getId());
			item = mas.create((MOIModel) item, attrs);
			numMap.put(num, item.getId());
		}
		else if (item instanceof MOIMRelation)
		{
			item = mrs.create((MOIMRelation) item);
		}
		else if (item instanceof MOIDRelation)
		{
			MOIDRelation dRelation = (MOIDRelation) item;
			// A relation missing any of the three ids is not queued, but it is still pushed back
			// below.
			if (dRelation.getRelationTypeId() != null && dRelation.getSourceDataId() != null
					&& dRelation.getTargetDataId() != null)
			{
				batchDRelations.add(dRelation);
				if (batchDRelations.size() >= batch)
				{
					// Example: the 5000th queued relation triggers one write, the list empties and
					// the count rises by 5000.
					drs.createBatch(batchDRelations);
					batchDRelations.clear();
					drelationCount += batch;
					System.out.println("drelation: " + drelationCount);
				}
			}
		}
		else if (item instanceof MOIData)
		{
			// Data with nothing below it on the stack gets no parent id.
			if (!globalStack.isEmpty())
			{
				((MOIData) item).setParentId(globalStack.peek().getId());
			}
			String num = item.getId();
			item.setId(null);
			item = ds.create((MOIData) item);
			numMap.put(num, item.getId());
		}
		else if (item instanceof MOIRelationType)
		{
			String num = item.getId();
			item.setId(null);
			String path = this.getPath();
			if (path.length() > 0)
			{
				path += ".";
			}
			path += item.getName();
			// An existing relation type found by its dotted path is reused rather than created
			// again, and its id still goes into numMap.
			MOIBase origin = rts.getRTByPath(path);
			if (origin == null)
			{
				MOIBase parent = globalStack.peek();
				if (parent instanceof MOIRelationType)
				{
					((MOIRelationType) item).setParentRTId(parent.getId());
				}
				item = rts.create((MOIRelationType) item);
			}
			else
			{
				item = origin;
			}
			numMap.put(num, item.getId());
		}
		else 
		{
			throw new MOException("importer.invalid.type: " + item.getClass().toString());
		}
		globalStack.push(item);
		if (item instanceof MOIDomain)
		{
			this.session.setDomain((MOIDomain) item);
		}
	}

	protected MOIData parseData(StartElement evt) throws Exception
	{
		MOIData data = new MOIData();
		// The NUM entry is a placeholder until create maps it; REF_NUM gives a stored model id
		// only if that model was created earlier in the file.
		String num = getAttributeValue(evt, Tag.NUM);
		numMap.put(num, num);
		data.setId(num);
		num = getAttributeValue(evt, Tag.REF_NUM);
		data.setModelId(numMap.get(num));
		return data;
	}

	protected MOIModel parseModel(StartElement evt) throws Exception
	{
		String num = getAttributeValue(evt, Tag.REF_NUM);
		numMap.put(num, num);
		MOIModel model = new MOIModel();
		model.setId(num);
		return model;
	}

	protected MOIRelationType parseRelationType(StartElement evt) throws Exception
	{
		String num = getAttributeValue(evt, Tag.REF_NUM);
		numMap.put(num, num);
		MOIRelationType relationType = new MOIRelationType();
		relationType.setId(num);
		return relationType;
	}

	/**
	 * A number not in numMap gives null, and create then leaves the relation unqueued.
	 */
	protected MOIDRelation parseDRelation(StartElement evt) throws Exception
	{
		String rt = getAttributeValue(evt, Tag.RT_PATH);
		String src = getAttributeValue(evt, Tag.SOURCE);
		String tar = getAttributeValue(evt, Tag.TARGET);
		MOIDRelation dRelation = new MOIDRelation();
		dRelation.setRelationTypeId(this.numMap.get(rt));
		dRelation.setSourceDataId(this.numMap.get(src));
		dRelation.setTargetDataId(this.numMap.get(tar));
		return dRelation;
	}

	protected MOIMRelation parseMRelation(StartElement evt) throws Exception
	{
		String src = this.numMap.get(getAttributeValue(evt, Tag.SOURCE));
		String tar = this.numMap.get(getAttributeValue(evt, Tag.TARGET));
		String rt = this.numMap.get(getAttributeValue(evt, Tag.RT_PATH));
		return new MOIMRelation(src, tar, rt);
	}

	protected MOIAttribute parseMAttribute(StartElement evt) throws Exception
	{
		MOIAttribute attr = new MOIAttribute();
		attr.setDataType(getAttributeValue(evt, Tag.DATA_TYPE));
		// CAN_BE_EMPTY is inverted: a missing attribute parses to false, so notNull becomes true.
		attr.setNotNull(!Boolean.parseBoolean(getAttributeValue(evt, Tag.CAN_BE_EMPTY)));
		return attr;
	}

	protected String getAttributeValue(StartElement evt, String name)
	{
		return getAttributeValue(evt, "", name);
	}

	/**
	 * Looks the attribute up in the namespace bound to prefix, the default one for ""; returns
	 * null when absent.
	 */
	protected String getAttributeValue(StartElement evt, String prefix, String name)
	{
		String nsURI = evt.getNamespaceURI(prefix);
		QName qName = new QName(nsURI, name, prefix);
		Attribute attr = evt.getAttributeByName(qName);
		return attr == null ? null : attr.getValue();
	}

	protected void setDAttribute(StartElement evt) throws Exception
	{
		// The object on top must be an MOIData, otherwise the cast throws.
		MOIData data = (MOIData) globalStack.peek();
		String attrName = getAttributeValue(evt, Tag.NAME);
		String dataType = getAttributeValue(evt, Tag.DATA_TYPE);
		Object value = parseValue(dataType, getValue(evt));
		data.setAttribute(attrName, value);
	}

	/**
	 * Dates are read as milliseconds, so "0" gives the epoch; unknown types return the text
	 * unchanged, and parse errors propagate to imp.
	 */
	protected Object parseValue(String dataType, String value) throws Exception
	{
		if (dataType.equals(MOIAttribute.DT_BOOLEAN))
		{
			return Boolean.parseBoolean(value);
		}
		else if (dataType.equals(MOIAttribute.DT_DATE))
		{
			return new Date(Long.parseLong(value));
		}
		else if (dataType.equals(MOIAttribute.DT_DOUBLE))
		{
			return Double.parseDouble(value);
		}
		else if (dataType.equals(MOIAttribute.DT_FLOAT))
		{
			return Float.parseFloat(value);
		}
		else if (dataType.equals(MOIAttribute.DT_INTEGER))
		{
			return Integer.parseInt(value);
		}
		else if (dataType.equals(MOIAttribute.DT_LONG))
		{
			return Long.parseLong(value);
		}
		else if (dataType.equals(MOIAttribute.DT_SHORT))
		{
			return Short.parseShort(value);
		}
		else
		{
			return value;
		}
	}

	protected void setName(StartElement evt) throws Exception
	{
		globalStack.peek().setName(getValue(evt));
	}

	protected void setDisplayName(StartElement evt) throws Exception
	{
		globalStack.peek().setDisplayName(getValue(evt));
	}

	protected void setDesc(StartElement evt) throws Exception
	{
		globalStack.peek().setDescription(getValue(evt));
	}

	/**
	 * Consumes the next event as the element's text, so imp's loop never sees it; an element with
	 * no text makes asCharacters throw.
	 */
	protected String getValue(StartElement evt) throws Exception
	{
		return reader.nextEvent().asCharacters().getData();
	}
}
