package com.fentera.fitness.models.response;

/**
 * To get respond when marking all notification as seen
 */
public final class MarkUserNotificationAsAllSeenRes extends BaseResponse {}
