package task

/**
 * 扩展Task在Kotlin中的完成逻辑
 */
class TaskCompleter<TResult> {
    val task = TaskState<TResult>()

    fun cancel() {
        check(task.isIncomplete) { "Cannot cancel a completed task." }
    }

    /**
     * Only the first completion wins. A later call throws IllegalStateException, and only after
     * the lock has been released.
     */
    fun setException(exception: Exception) {
        var set = false
        val lock = task.lock
        lock.lock()
        try {
            if (!task.completed) {
                task.completed = true
                task.exception = exception
                task.condition.signalAll()
                task.notifyCompletion()
                set = true
            }
        } finally {
            lock.unlock()
        }
        if (!set) {
            throw IllegalStateException("Cannot set the error on a completed task.")
        }
    }

    /**
     * Like setException, this throws IllegalStateException when the task is already completed.
     */
    fun setResult(result: TResult) {
        check(task.trySetResult(result)) { ("Cannot set the result of a completed task.") }
    }

}
