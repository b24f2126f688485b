package com.garlevel.miniframework;

/**
 * Something that happened to a control. Ids the framework raises: 4 = the control was tapped
 * (pressed and released inside it without a drag) or activated by a key, 6 = its end animation is
 * over. An event 0 put on the EventQueue asks the source's layout to close: it applies the end
 * animation of every control the layout animates.
 */
public class Event {

	private int eventId;
	private Control source;

	/**
	 * The data argument is for events that carry something; none of the game's does.
	 */
	public Event(int eventId, Control source, Object data) {
		this.eventId = eventId;
		this.source = source;
	}

	public int getEventId() {
		return eventId;
	}

	public Control getSource() {
		return source;
	}
}
