package app.auth2

class RemoveByNameCall(private val repository: MinedexRepository, private val name: String?) : suspend () -> Any? {
    /**
     * Calls initMinedex directly without execute, so any failure reaches the caller.
     */
    override suspend fun invoke() = repository.api.initMinedex(name)
}
