/*
 * Holds an optional serial number, which stays null unless one is given.
 */
package com.fentera.fitness.models.other

data class DeviceMoreDetails(val serialNumber : String? = null)
