package com.fentera.fitness.models.response;

/**
 * Response when user sets a new password
 */
public final class SetPasswordRes extends BaseResponse {}
