/*
 * Message kinds with integer codes 0 to 3, returned by a(). UNKNOWN uses 0.
 */
package app.protocol;

import p8.c_2;

public enum MessageType implements c_2 {
	UNKNOWN(0),
	DATA_MESSAGE(1),
	TOPIC(2),
	DISPLAY_NOTIFICATION(3),
	;

	public final int value;

	MessageType(int value) {
		this.value = value;
	}

	@Override
	public final int a() {
		return this.value;
	}
}
