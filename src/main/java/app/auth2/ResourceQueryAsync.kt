package app.auth2

import kotlinx.coroutines.flow.FlowCollector

/** Loads a profile's wishlist (its favourite programs); emits one result (a list of UserWishlistRes). */
class ResourceQueryAsync(
    private val repository: AuthRepository,
    private val profileId: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.execute { repository.apiService.getWishlist(profileId) })
    }
}
