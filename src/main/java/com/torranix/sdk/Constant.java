package com.torranix.sdk;

/**
 * Torranix SDK constants. PRODUCTION is the environment index RESTClient picks its base URL with
 * (it must be 0 or 1).
 */
public class Constant {

	public static final int PRODUCTION = 1;
}
