package camera;

import t.x_2;

/**
 * Abstract base that adds no members to x_2.
 */
public abstract class PacketSink implements x_2 {}
