package com.garlevel.miniframework;

/**
 * Receives the events of the controls of a layout; set on the layout's root container with
 * ScrollableContainer.setEventManager.
 */
public abstract class EventManager {

	public EventManager() {
	}

	public abstract void event(Event event);
}
