package app.dashboard2

import app.interceptor.ApiResult
import com.fentera.fitness.models.response.UserWishlistRes

/** A backend result as the wishlist refresh names it: an ApiResult whose data is a T. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Resource<T> = ApiResult

/** The data of the wishlist answer: the profile's liked programs. */
typealias UserProfileResponse = List<UserWishlistRes>
