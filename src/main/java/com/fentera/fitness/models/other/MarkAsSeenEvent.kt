/*
 * Event carrying the id of one notification to mark as seen.
 */
package com.fentera.fitness.models.other

data class MarkAsSeenEvent(
    val notificationId: Int,
)
