/*
 * Declares a unit of work run by execute, with completion reported through isDone.
 */
package app.task

interface Task<R> {

    fun execute()

    fun isDone(): Boolean

}
