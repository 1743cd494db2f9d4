package app.task

interface Task2<R> {

    fun execute()

    /**
     * execute() returns nothing, so callers learn of completion only through isDone().
     */
    fun isDone(): Boolean

}
