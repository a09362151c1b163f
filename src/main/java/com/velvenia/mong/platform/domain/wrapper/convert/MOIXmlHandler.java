/*
 * Reads and writes XML for the convertors with dom4j. Readers come from createReader, which turns
 * off external entities and external DTD loading, and parse either a UTF-8 file or an in-memory
 * string down to its root element. getXmlFromFile returns a file's text instead, and outXml
 * serializes a Document back to a pretty-printed string. Each reader opened here is closed in a
 * finally block, with any error from close ignored.
 */
package com.velvenia.mong.platform.domain.wrapper.convert;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class MOIXmlHandler {
	public static final String ENCODING = "utf-8";

	public static Element getXmlRootFromFile(String file) throws Exception {
		Reader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(new FileInputStream(
					file), ENCODING));
			SAXReader reader = createReader();
			Document doc = reader.read(in);
			return doc.getRootElement();
		} finally {
			close(in);
		}
	}

	public static String getXmlFromFile(String file) throws Exception {
		return getXmlFromFile(file, ENCODING);
	}

	public static String getXmlFromFile(String file, String encoding)
			throws Exception {
		File f = new File(file);
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(
					new FileInputStream(f), encoding));
			StringBuffer sb = new StringBuffer();
			String buf;
			while ((buf = reader.readLine()) != null) {
				sb.append(buf);
				// readLine strips line endings, so every line, the last included, gets the
				// platform separator: CRLF input read on Unix comes back with LF, and the text
				// always ends with one separator.
				sb.append(System.getProperty("line.separator"));
			}
			return sb.toString();
		} finally {
			close(reader);
		}
	}

	public static Element getXmlRootFromString(String s) throws Exception {
		Reader in = null;
		try {
			in = new BufferedReader(new StringReader(s));
			SAXReader reader = createReader();
			Document doc = reader.read(in);
			return doc.getRootElement();
		} finally {
			close(in);
		}
	}

	// 不解析外部实体和外部DTD
	private static SAXReader createReader() throws Exception {
		// setFeature throws when the SAX parser does not recognise a feature name, and that
		// exception reaches every reading method here.
		SAXReader reader = new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return reader;
	}

	public static Document createDocument() {
		return DocumentFactory.getInstance().createDocument();
	}

	/**
	 * Turns null into an empty string, unlike valueToString in the convertors, which keeps null.
	 */
	public static String filterNull(Object s) {
		if (s == null) {
			return "";
		}
		return s.toString();
	}

	public static String outXml(Document doc) throws Exception {
		return outXml(doc, ENCODING, true);
	}

	public static String outXml(Document doc, String encoding, boolean indent)
			throws Exception {
		// createPrettyPrint already indents; setIndent(false) removes the indent but keeps the
		// other pretty-print settings, and the encoding only names the charset in the XML
		// declaration of the returned string.
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setIndent(indent);// 设置缩进
		format.setEncoding(encoding); // 设置xml文件的编码

		StringWriter sw = new StringWriter();
		XMLWriter writer = new XMLWriter(sw, format);
		writer.write(doc);
		return sw.toString();
	}

	private static void close(Reader in) {
		if (in != null) {
			try {
				in.close();
			} catch (Exception e) {
			}
		}
	}
}
