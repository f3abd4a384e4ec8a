package com.fentera.fitness.models.response;

/**
 * Response when user logs out
 */
public final class LogOutRes extends BaseResponse {}
