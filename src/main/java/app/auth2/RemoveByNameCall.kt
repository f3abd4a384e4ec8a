package app.auth2

class RemoveByNameCall(private val repository: MinedexRepository, private val name: String) {
    /**
     * Calls initMinedex directly without execute, so any failure reaches the caller.
     */
    suspend operator fun invoke() = repository.api.initMinedex(name)
}
