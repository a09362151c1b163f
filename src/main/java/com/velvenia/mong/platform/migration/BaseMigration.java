/*
 * Holds the services created from one session and the file streams that a migration reads XML from
 * or writes XML to. The constructor creates all seven services up front from the session, so
 * subclasses use the protected fields directly. openIn and openOut each fill a reader or writer
 * pair, and closeIn or closeOut later closes and clears that pair. Each open should therefore be
 * matched by the close for the same direction.
 */
package com.velvenia.mong.platform.migration;

import com.velvenia.mong.platform.service.DRelationService;
import com.velvenia.mong.platform.service.DataService;
import com.velvenia.mong.platform.service.DomainService;
import com.velvenia.mong.platform.service.MOISession;
import com.velvenia.mong.platform.service.MRelationService;
import com.velvenia.mong.platform.service.ModelAttributeService;
import com.velvenia.mong.platform.service.PackageService;
import com.velvenia.mong.platform.service.RelationTypeService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

import javanet.staxutils.IndentingXMLStreamWriter;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

public abstract class BaseMigration {
	protected MOISession session = null;
	protected DomainService dos = null;
	protected PackageService ps = null;
	protected ModelAttributeService mas = null;
	protected MRelationService mrs = null;
	protected DRelationService drs = null;
	protected DataService ds = null;
	protected RelationTypeService rts = null;
	
	/**
	 * The character stream under the event reader; openIn sets both fields and closeIn clears
	 * them.
	 */
	protected Reader in = null;
	protected XMLEventReader reader;
	
	protected XMLStreamWriter writer = null;
	protected Writer out = null;
	
	protected BaseMigration(MOISession session) throws Exception {
		this.session = session;
		
		this.dos = session.createDomainService();
		this.ps = session.createPackageService();
		this.mas = session.createModelAttributeService();
		this.mrs = session.createMRelationService();
		this.drs = session.createDRelationService();
		this.ds = session.createDataService();
		this.rts = session.createRelationTypeService();
	}
	
	/**
	 * Closes the event reader before the stream it reads from. Close failures are ignored and both
	 * fields end as null, so calling this twice, or before openIn, does nothing.
	 */
	protected void closeIn() {
		if (reader != null) {
			try {
				reader.close();
			} catch (Exception e) {}
			reader = null;
		}
		if (in != null) {
			try {
				in.close();
			} catch (Exception e) {}
			in = null;
		}
	}
	
	/**
	 * XMLStreamWriter.close does not close its underlying output, so out is closed separately
	 * after the writer has flushed. Failures are ignored, and both fields are nulled even when a
	 * close throws.
	 */
	protected void closeOut() {
		if (writer != null) {
			try {
				writer.close();
			} catch (Exception e) {}
		}
		writer = null;
		
		if (out != null) {
			try {
				out.close();
			} catch (Exception e) {}
		}
		out = null;
	}

	protected void openIn(String filePath) throws Exception {
		in = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "utf-8"));
		XMLInputFactory inputFactory = XMLInputFactory.newInstance();
		// External entities are not resolved, so entity references to other resources are never
		// loaded while parsing.
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		reader = inputFactory.createXMLEventReader(in);
	}
	
	protected void openOut(String filePath) throws Exception {
		out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath), "utf-8"));
		XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
		writer = outputFactory.createXMLStreamWriter(out);
		
		// The plain writer is replaced by an indenting wrapper, so the output is indented and
		// closeOut closes the wrapper rather than the inner writer.
		writer = new IndentingXMLStreamWriter(writer);
	}
}
