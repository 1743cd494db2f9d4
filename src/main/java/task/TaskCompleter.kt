package task

import com.facebook.bolts.TaskCompletionSource

/**
 * 扩展Task在Kotlin中的完成逻辑
 */
class TaskCompleter<TResult> {
    // Task's constructor is internal to bolts; a completion source hands out a fresh one.
    val task = TaskCompletionSource<TResult>().task

    fun cancel() {
        check(!task.isCompleted) { "Cannot cancel a completed task." }
    }

    /**
     * Only the first completion wins. A later call throws IllegalStateException, and only after
     * the lock has been released.
     */
    fun setException(exception: Exception) {
        check(task.trySetError(exception)) { "Cannot set the error on a completed task." }
    }

    /**
     * Like setException, this throws IllegalStateException when the task is already completed.
     */
    fun setResult(result: TResult) {
        check(task.trySetResult(result)) { ("Cannot set the result of a completed task.") }
    }

}
