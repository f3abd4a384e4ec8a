/*
 * Empty final marker class with no fields or behaviour.
 */
package com.fentera.fitness.models.events;

public final class SessionExpiredEvent {}
