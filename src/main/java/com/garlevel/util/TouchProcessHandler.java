/*
 * Callback that TouchRequestQueue's worker thread uses to handle each touch request and its
 * failures.
 */
package com.garlevel.util;

public interface TouchProcessHandler {
	
	
	void handleError(TouchRequestObject requestObject, Error error);


	void handleException(TouchRequestObject requestObject, Exception exception);


	void processRequest(TouchRequestObject requestObject) throws Exception;

}
