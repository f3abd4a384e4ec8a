package app.auth2

import app.interceptor.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the wishlist (the liked training programs) of one profile and emits the one result: on
 * success its data is the List<UserWishlistRes>. The profile screens and the home refresh mirror
 * it into the local favourites.
 */
class ResourceQueryAsync(private val repository: AuthRepository, private val profileId: Int) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult>) {
        collector.emit(repository.execute { repository.apiService.getUserWishlist(profileId) })
    }
}
