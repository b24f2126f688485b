package com.garlevel.miniframework;

import java.util.Vector;

/**
 * Events posted by the game for a layout. Each is handled when the root container of its source is
 * next painted: an event 0 applies the end animations of the layout (see Event), then every event
 * goes to the layout's EventManager.
 */
public class EventQueue {

	private static EventQueue instance;
	private Vector<Event> events = new Vector<Event>();

	public static EventQueue getInstance() {
		if (instance == null) {
			instance = new EventQueue();
		}
		return instance;
	}

	public void addEvent(Event event) {
		events.addElement(event);
	}

	/**
	 * Drops every pending event.
	 */
	public void reset() {
		events.removeAllElements();
	}

	void processEvents(Container root) {
		for (int i = 0; i < events.size(); i++) {
			Event event = events.elementAt(i);
			Control top = event.getSource();
			while (top != null && top.parent != null) {
				top = top.parent;
			}
			if (top != root) {
				continue;
			}
			events.removeElementAt(i--);
			if (event.getEventId() == 0) {
				root.applyEndAnimations();
			}
			Util.dispatchEvent(event);
		}
	}
}
