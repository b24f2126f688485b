/*
 * Serializable record of one friend: id, url, names, three flags and two timestamps, with a lock
 * time of 30 minutes shared by both timestamps. The remaining-time getters subtract the time
 * elapsed since requestTime or sendTime from that lock. The string getters format the same
 * difference as hours:minutes:seconds. The name setters keep name, firstName and lastName in step
 * in different ways, so the order of calls matters.
 */
package com.garlevel.facebook;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class Friends implements Serializable{

	public Friends() {
		friend_request_sent = false;
		requestTime = 0;
		sendTime = 0;
		sendSupply = false;
		requestSupply = false;
		// 1000 * 60 * 30 = 1,800,000 ms, thirty minutes.
		frindLocktime= 1000*60*30;
	}
	
	public Friends(String id , String url, String firstName, String lastName, String name) {
		requestTime = 0;
		sendTime = 0;
		sendSupply = false;
		requestSupply = false;
		frindLocktime= 1000*60*30;
		this.id = id;
		this.url = url;
		this.firstName = firstName;
		this.lastName = lastName;
		this.name = name;
		friend_request_sent = false;
	}

	public void setFriend_request_sent(boolean friend_request_sent) {
		this.friend_request_sent = friend_request_sent;
	}
	
	public boolean isFriend_request_sent() {
		return friend_request_sent;
	}

	private static final long serialVersionUID = 1L;
	
	String id;
	String url;
	String firstName;
	String lastName;
	String name;
	boolean friend_request_sent;
	boolean sendSupply;
	boolean requestSupply;
	long requestTime;
	long sendTime;
	
	long frindLocktime;
	

	public String getName(){
		return name;
	}
	/**
	 * Splits on single spaces and keeps the first two parts: "Ann Lee Ray" gives Ann and Lee,
	 * while "Ann  Lee" with two spaces gives Ann and an empty last name. One word blanks both, and
	 * a null or blank name leaves them unchanged.
	 */
	public void setName(String name) {
		this.name = name;

		if(name!=null && name.trim().length()>0){
		    String[] arr = name.split(" ");
		    if(arr.length>=2){
		        this.firstName = arr[0];
		        this.lastName= arr[1];
		    }else{
		        this.firstName = "";
                this.lastName= "";
		    }
		}
	
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * Overwrites name with the first name alone, so call it before setLastName to get "first
	 * last".
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
		name = firstName;
	}

	public void setSendSupply(boolean sendSupply) {
		this.sendSupply = sendSupply;
	}
	public void setRequestSupply(boolean requestSupply) {
		this.requestSupply = requestSupply;
	}
	public boolean isSendSupply() {
		return sendSupply;
	}
	public boolean isRequestSupply() {
		return requestSupply;
	}
	
	public long getRequestTime() {
		return requestTime;
	}
	public long getSendTime() {
		return sendTime;
	}
	/**
	 * Lock minus elapsed time: a request made 10 minutes ago gives 1,800,000 - 600,000 = 1,200,000
	 * ms. The value goes negative once the lock has run out, and with requestTime left at 0 it is
	 * hugely negative.
	 */
	public long getRequestRemainintTime() {
		
		return frindLocktime-(System.currentTimeMillis()-requestTime);
	}
	public long getSendRemainintTime() {
		
		return frindLocktime-((System.currentTimeMillis()-sendTime));
	}
	public String get_Request_Time_String() {
		
		 // With 1,200,000 ms left, the result is 0 days, 0 hours, 20 minutes and 0 seconds, which
		 // the branches below print as "0:20:00". Hours are never padded, minutes and seconds
		 // below 10 get a leading zero, and a full day or more switches to days:hours.
		 long millisToCheck =frindLocktime-((System.currentTimeMillis()-requestTime));
		    
		    long days = TimeUnit.MILLISECONDS.toDays(millisToCheck);
		    
		    if(days>0){
		    	long hours = TimeUnit.MILLISECONDS.toHours(millisToCheck);
		    	return days + ":" + hours%24;
		    }
		    
		    long hours = TimeUnit.MILLISECONDS.toHours(millisToCheck);

		    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisToCheck) % 60;
		    
		    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisToCheck) % 60;
		    
		    if(minutes<10 && seconds<10){
		    	return hours + ":0" + minutes + ":0" + seconds;
		    }else if(minutes<10){
		    	return hours + ":0" + minutes + ":" + seconds;
		    }else if(seconds<10){
		    	return hours + ":" + minutes + ":0" + seconds;
		    }else{
		    	return hours + ":" + minutes + ":" + seconds;
		    }
	}
	public String get_Send_Time_String() {

		 // Same computation and format as get_Request_Time_String, measured from sendTime.
		 long millisToCheck =frindLocktime-((System.currentTimeMillis()-sendTime));
	    
	    long days = TimeUnit.MILLISECONDS.toDays(millisToCheck);
	    if(days>0){
	    	long hours = TimeUnit.MILLISECONDS.toHours(millisToCheck);
	    	return days + ":" + hours%24;
	    }
	    
	    long hours = TimeUnit.MILLISECONDS.toHours(millisToCheck);
	    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisToCheck) % 60;
	    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisToCheck) % 60;

	    if(minutes<10 && seconds<10){
	    	return hours + ":0" + minutes + ":0" + seconds;
	    }else if(minutes<10){
	    	return hours + ":0" + minutes + ":" + seconds;
	    }else if(seconds<10){
	    	return hours + ":" + minutes + ":0" + seconds;
	    }else{
	    	return hours + ":" + minutes + ":" + seconds;
	    }
}
	public void setRequestTime(long requestTime) {
		this.requestTime = requestTime;
	}
	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}
	
	public String getLastName() {
		return lastName;
	}
	/**
	 * Appends a space and the last name to whatever name holds. On a null name, Java string
	 * concatenation gives "null Lee", and calling it twice appends twice.
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
		name += " "+lastName;
	}
}
