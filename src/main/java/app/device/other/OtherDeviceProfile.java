package app.device.other;

import app.util.SessionHelper;

/**
 * Connection helper of a workout device that speaks neither the fff0 machine protocol nor the
 * fitness-machine service: the open-goal screen only refreshes itself for it (TorvaRelUpdateJob)
 * and sends it no status commands.
 */
public abstract class OtherDeviceProfile extends SessionHelper {
}
