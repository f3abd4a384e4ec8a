package app.protocol;

public final class Envelope {
	public static final int DEFAULT_VALUE = 0;

	public final EventPayload payload;

	static {
		// the instance is discarded; only its construction runs
		new t3.e_2(24);
	}

	/**
	 * The payload reference is stored as given; null is not rejected here.
	 */
	public Envelope(EventPayload payload) {
		this.payload = payload;
	}
}
