/*
 * Wraps one FcmDataRes value in an event type with data-class equality.
 */
package com.fentera.fitness.models.events

import com.fentera.fitness.models.response.FcmDataRes

data class FcmNotificationEvent(val fcmDataRes: FcmDataRes)
