// Stand-in for the Facebook SDK's LoggingBehavior: the logging kinds the game names.
package com.facebook;

public enum LoggingBehavior {
	APP_EVENTS
}
