package app.util.logging

import org.koin.core.logger.Level as LogLevel

/** Simple logger that sends messages to the console. */
internal class ConsoleLogger : Logger(LogLevel.NONE) {
    /**
     * Output goes to standard error, prefixed with the level.
     */
    override fun emit(level: LogLevel, msg: String) {
        @Suppress("UsePropertyAccessSyntax")
        System.err.println("should not see this - " + level + " - " + msg)
    }
}
