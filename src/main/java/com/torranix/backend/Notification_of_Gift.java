/*
 * Holds one gift message of the Torranix notifications and writes the whole list in
 * ConstantsTorranix.notication_list to the record store in one go. Each message is a plain holder
 * filled through its setters. saveRMS reads the fields directly and turns each one into a string,
 * so the list must be complete before it is called. The bytes go through Util.updateRecord into
 * GlobalStorage, which writes every change at once.
 */
package com.torranix.backend;

import com.garlevel.util.Util;

import java.io.ByteArrayOutputStream;

/**
 * One message of the Torranix notifications: a gift sent or requested by a friend (msg
 * "gift_received" or "gift_requested"), with the sender and the item. The received messages are
 * kept in ConstantsTorranix.notication_list.
 *
 * saveRMS record ("NOTIFICATION_OF_GIFT_RMS"): the message count, then per message its fields
 * in this order: msg, type, fName, picture_url, fbid, deviceID, mode, id, requestID, itemName,
 * quantity; each written with miniframework.Util.writeString.
 */
public class Notification_of_Gift {

	/**
	 * Record name the bytes are stored under. Each save replaces the whole earlier record, so a
	 * message removed from the list is gone from the store after the next save.
	 */
	private static final String NOTIFICATION_RMS = "NOTIFICATION_OF_GIFT_RMS";

	private String msg = "";
	private String type = "";
	private String fName = "";
	/**
	 * The only field that starts as null. saveRMS writes a null here as an empty string, but
	 * getPicture_url returns null until setPicture_url gives it a value.
	 */
	private String picture_url = null;
	private String fbid = "";
	private String deviceID = "";
	private String mode = "";
	private String id = "";
	private String requestID = "";
	private String itemName = "";
	/**
	 * Written as decimal text, so a quantity of 12 is stored as the string "12".
	 */
	private int quantity = 0;

	public Notification_of_Gift() {
	}

	public static void saveRMS() {
		try {
			ByteArrayOutputStream writeData = new ByteArrayOutputStream();
			// The count is written as a string too, e.g. three messages give "3", so the count and
			// every field share the one writeString format.
			com.garlevel.miniframework.Util.writeString(writeData, "" + ConstantsTorranix.notication_list.size());
			for (int i = 0; i < ConstantsTorranix.notication_list.size(); i++) {
				Notification_of_Gift gift = ConstantsTorranix.notication_list.get(i);
				com.garlevel.miniframework.Util.writeString(writeData, gift.msg);
				com.garlevel.miniframework.Util.writeString(writeData, gift.type);
				com.garlevel.miniframework.Util.writeString(writeData, gift.fName);
				com.garlevel.miniframework.Util.writeString(writeData, gift.picture_url == null ? "" : gift.picture_url);
				com.garlevel.miniframework.Util.writeString(writeData, gift.fbid);
				com.garlevel.miniframework.Util.writeString(writeData, gift.deviceID);
				com.garlevel.miniframework.Util.writeString(writeData, gift.mode);
				com.garlevel.miniframework.Util.writeString(writeData, gift.id);
				com.garlevel.miniframework.Util.writeString(writeData, gift.requestID);
				com.garlevel.miniframework.Util.writeString(writeData, gift.itemName);
				com.garlevel.miniframework.Util.writeString(writeData, "" + gift.quantity);
			}
			// The record is stored before close(). Closing a ByteArrayOutputStream has no effect
			// on bytes already taken from it.
			Util.updateRecord(NOTIFICATION_RMS, writeData.toByteArray());
			writeData.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getfName() {
		return fName;
	}

	public void setfName(String fName) {
		this.fName = fName;
	}

	public String getPicture_url() {
		return picture_url;
	}

	public void setPicture_url(String picture_url) {
		this.picture_url = picture_url;
	}

	public String getFbid() {
		return fbid;
	}

	public void setFbid(String fbid) {
		this.fbid = fbid;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRequestID() {
		return requestID;
	}

	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * Leaves out picture_url and fbid. A field set to null through a setter prints as "null" in
	 * the concatenation.
	 */
	public String toString() {
		return msg + " " + type + " from " + fName + " (" + mode + " " + id + ", device " + deviceID + ", request "
				+ requestID + "): " + itemName + " x" + quantity;
	}
}
