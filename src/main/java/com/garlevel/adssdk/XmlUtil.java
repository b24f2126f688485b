package com.garlevel.adssdk;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XML helpers for the ad configs. Paths are XPath expressions evaluated from the document node,
 * so "a/h" is the h child of the root element a. A path that matches nothing gives null (single
 * node) or an empty array (node list).
 */
public class XmlUtil {

	public static Document getXmlDocument(byte[] data) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(data));
	}

	public static Node selectSingleNode(Document doc, String path) throws XPathExpressionException {
		return (Node) XPathFactory.newInstance().newXPath().evaluate(path, doc, XPathConstants.NODE);
	}

	public static Node[] selectNodes(Document doc, String path) throws XPathExpressionException {
		NodeList list = (NodeList) XPathFactory.newInstance().newXPath().evaluate(path, doc, XPathConstants.NODESET);
		Node[] nodes = new Node[list.getLength()];
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = list.item(i);
		}
		return nodes;
	}

	public static boolean isExist(Document doc, String path) throws XPathExpressionException {
		return selectSingleNode(doc, path) != null;
	}

	/**
	 * The text content of the node, or null when there is no node.
	 */
	public static String getNodeText(Node node) {
		if (node == null) {
			return null;
		}
		return node.getTextContent();
	}

	public static ArrayList<Attribute> getAttributes(Node node) {
		ArrayList<Attribute> attributes = new ArrayList<Attribute>();
		NamedNodeMap map = node.getAttributes();
		for (int i = 0; map != null && i < map.getLength(); i++) {
			attributes.add(new Attribute(map.item(i).getNodeName(), map.item(i).getNodeValue()));
		}
		return attributes;
	}
}
