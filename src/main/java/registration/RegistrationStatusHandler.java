/*
 * Forwards a registration result's data to the service only when its state is UNREGISTERED,
 * REGISTERED or REGISTER_ERROR, and returns whether it did so. It never asks for a retry.
 */
package registration;

import service.RegistrationService;
import status.RegistrationResult;
import status.RegistrationState;

public final class RegistrationStatusHandler implements RegistrationHandler {

    public final RegistrationService clientAPI;

    public RegistrationStatusHandler(RegistrationService service) {
        this.clientAPI = service;
    }

    @Override
    public boolean onRegistrationStatus(RegistrationResult status) {
        RegistrationState state = status.state;
        if (state != RegistrationState.UNREGISTERED
                && state != RegistrationState.REGISTERED
                && state != RegistrationState.REGISTER_ERROR) {
            // Any other state leaves the service untouched.
            return false;
        }

        clientAPI.handleRegistration(status.data);
        return true;
    }

    @Override
    public boolean shouldRetry(Exception e) {
        return false;
    }


}
