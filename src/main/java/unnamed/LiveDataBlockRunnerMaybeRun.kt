/*
 * Runs the runner's block in a LiveDataScope on the caller's context, then calls onDone, which a
 * throwing block skips.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class LiveDataBlockRunnerMaybeRun<T : Any>(
    private val blockRunner: BlockRunner<T>
) {

    suspend fun run(scope: CoroutineScope) {
        val liveDataScope = LiveDataScopeImpl(blockRunner.liveData, scope.coroutineContext)
        blockRunner.block.invoke(liveDataScope)
        blockRunner.onDone()
    }
}
