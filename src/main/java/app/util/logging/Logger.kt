package app.util.logging

import org.koin.core.logger.Level as LogLevel

/** Base logger that passes messages at or above its [level] to [emit]. */
internal abstract class Logger(val level: LogLevel) {
    fun log(level: LogLevel, msg: String) {
        if (this.level <= level) {
            emit(level, msg)
        }
    }

    fun debug(msg: String) = log(LogLevel.DEBUG, msg)

    abstract fun emit(level: LogLevel, msg: String)

    /**
     * This uses the same comparison as log, so true means emit would run.
     */
    fun isLoggable(level: LogLevel): Boolean = this.level <= level
}
