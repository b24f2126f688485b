/*
 * Reads two XML files shipped in src/main/assets straight from disk and checks how XmlUtil selects
 * nodes by slash paths under the root element. It also covers paths that are absent or hold no
 * text, and reading attributes.
 */
package com.garlevel.adssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.w3c.dom.Document;

public class XmlUtilTest {

	private static Document asset(String name) throws Exception {
		return XmlUtil.getXmlDocument(Files.readAllBytes(Paths.get("src/main/assets", name)));
	}

	@Test
	public void pathsAreReadFromTheRootElement() throws Exception {
		Document config = asset("com.garlevel.kitchentycoon.xml");
		assertEquals("1", XmlUtil.getNodeText(XmlUtil.selectSingleNode(config, "a/f")));
		assertFalse(XmlUtil.isExist(config, "a/hcountries"));
		assertNull(XmlUtil.getNodeText(XmlUtil.selectSingleNode(config, "b/pack")));
		assertEquals(0, XmlUtil.selectNodes(config, "a/waterfall/ad").length);

		Document ad = asset("adinfo.xml");
		assertEquals(2, XmlUtil.selectNodes(ad, "b/event").length);
		String attributes = "";
		// Reads the second of the two event nodes. The expected string lists each name=value pair
		// followed by a space, in the order getAttributes returns them.
		for (Attribute a : XmlUtil.getAttributes(XmlUtil.selectNodes(ad, "b/event")[1])) {
			attributes += a.getName() + "=" + a.getValue() + " ";
		}
		assertEquals("al=FF click=close color=E53935 lrectx=270,10,40,40 ", attributes);
	}
}
