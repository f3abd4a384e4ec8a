package app.zenrarex.coroutines

import com.fentera.fitness.models.response.GeneralTrainingProgramRes.GeneralTrainingProgram
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies ZenraRexViewModel and the program screens launch, under the class names the
 * decompiled callers use (their completion argument is not used). Each runs the suspend function
 * of this package that its file is named after.
 */

/** loadFavouriteLikeStatus: the current profile's favourite programs. */
class FavouriteLikeStatusContinuation(
    private val vm: ZenraRexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFavouriteLikeStatus(vm)
}

/** loadProgramsByType: the cached programs of one type, with their liked flags. */
class LoadProgramsByTypeContinuation(
    private val vm: ZenraRexViewModel,
    private val typeName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadProgramsByType(vm, typeName)
}

/** removeFavourite: drops the program from the current profile's favourites. */
class RemoveFavouriteContinuation(
    private val vm: ZenraRexViewModel,
    private val programId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeFavourite(vm, programId)
}

/** addFavourite: stores the program among the current profile's favourites. */
class AddFavouriteContinuation(
    private val vm: ZenraRexViewModel,
    private val programId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addFavourite(vm, programId)
}

/** toggleLike: sends the like / unlike and hands each result to onLike. */
class ToggleLikeContinuation(
    private val vm: ZenraRexViewModel,
    private val like: Boolean,
    private val program: GeneralTrainingProgram,
    private val onLike: (result: Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleLike(vm, like, program, onLike)
}

/** loadTrainingProgramTypes: the cached program types. */
class LoadTrainingProgramTypesContinuation(
    private val vm: ZenraRexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadTrainingProgramTypes(vm)
}

/** loadBleDevices: the stored devices for the details screen. */
class LoadBleDevicesContinuation(
    private val vm: ZenraRexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBleDevices(vm)
}
