/*
 * Abstract base that makes a subclass a camera Operation and adds no members.
 */
package camera;

import androidx.camera.core.processing.Operation;

public abstract class PacketSink implements Operation {}
