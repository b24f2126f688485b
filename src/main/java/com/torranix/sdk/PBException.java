package com.torranix.sdk;

/**
 * An error answer of the Torranix backend: the "error" object of a reply whose status is not
 * "ok" ({"code": int, "code_str": str, "message": str}). It is handed to
 * WebServiceListner.onError, not thrown.
 */
public class PBException extends Exception {

	private int code;
	private String code_str;
	private String message;

	public PBException(int code, String code_str, String message) {
		super(code + " " + code_str + ": " + message);
		this.code = code;
		this.code_str = code_str;
		this.message = message;
	}

	public int get_code() {
		return code;
	}

	public String get_code_str() {
		return code_str;
	}

	public String get_message() {
		return message;
	}
}
