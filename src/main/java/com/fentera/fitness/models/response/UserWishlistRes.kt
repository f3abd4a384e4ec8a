/*
 * Holds one wishlist entry's program, which may be null.
 */
package com.fentera.fitness.models.response

import g9.c_2

data class UserWishlistRes(
    @c_2("program") val program: GeneralTrainingProgramRes.GeneralTrainingProgram?
)
