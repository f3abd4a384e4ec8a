/*
 * Holds one flag telling whether an internet connection is present.
 */
package com.fentera.fitness.models.events

data class InternetConnectionEvent(val isConnected: Boolean)
