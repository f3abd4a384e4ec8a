/*
 * Event kinds, each carrying a fixed integer code returned by a(). UNKNOWN_EVENT uses 0.
 */
package app.protocol;

import p8.c_2;

public enum EventType implements c_2 {
	UNKNOWN_EVENT(0),
	MESSAGE_DELIVERED(1),
	MESSAGE_OPEN(2),
	;

	public final int value;

	EventType(int value) {
		this.value = value;
	}

	@Override
	public final int a() {
		return this.value;
	}
}
