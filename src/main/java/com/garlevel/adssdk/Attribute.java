package com.garlevel.adssdk;

/**
 * One XML attribute as a name and value pair, as XmlUtil.getAttributes returns them.
 */
public class Attribute {

	private String name;
	private String value;

	public Attribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
