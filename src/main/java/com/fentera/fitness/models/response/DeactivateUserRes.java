package com.fentera.fitness.models.response;

/**
 * Response when user gets deactivated
 */
public final class DeactivateUserRes extends BaseResponse {}
