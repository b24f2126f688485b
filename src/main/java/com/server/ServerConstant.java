package com.server;

/**
 * These mutable statics hold these defaults until other code reassigns them.
 */
public class ServerConstant {
	public static int CURRENT_MULTIPLAYER_VERSION = 1;
	public static String COUNTRY_CODE = "";
	public static String COUNTRY_NAME = "";
	public static long SERVER_TIME = -1;

	/**
	 * Service version used from the server
	 */
	public static int SERVER_MULTIPLAYER_VERSION = 1;

	/**
	 * True if the server is currently in maintenance
	 */
	public static boolean SERVER_MAINTAINCE = false;
}
