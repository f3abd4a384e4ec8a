/*
 * Empty final class with no fields or behaviour of its own.
 */
package com.fentera.fitness.models.request;

public final class CurrentUserSettingsReq {}
