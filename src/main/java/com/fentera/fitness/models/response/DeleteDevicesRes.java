/*
 * Adds nothing beyond the detail and status fields from BaseResponse.
 */
package com.fentera.fitness.models.response;

public final class DeleteDevicesRes extends BaseResponse {}
