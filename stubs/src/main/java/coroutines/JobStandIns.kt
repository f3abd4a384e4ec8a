// Stand-in name: kotlinx.coroutines' JobImpl, which the decompile builds as `new l1_2(parent)`
// (the library's class is internal). Every member hands on to the Job that Job(parent) makes, so
// the stand-in is a real CompletableJob in a coroutine context.
@file:OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class l1_2(parent: Job?) : CompletableJob by Job(parent)
