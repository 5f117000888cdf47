/*
 * Wraps Timber under several names: log, d and debug all log at debug level, v and verbose at
 * verbose, and warn and warning at warning. Each message goes through toString(), so a null
 * message is logged as the text "null", with the args passed on unchanged.
 */
package logging

/**
 * The app's logger. Every call goes on to the trees planted in [Timber]; with none planted,
 * nothing is logged.
 */
object AppLogger {
    fun log(message: String?, vararg args: Any?) = Timber.debug(message.toString(), *args)

    fun d(message: String?, vararg args: Any?) = Timber.debug(message.toString(), *args)

    fun debug(message: String?, vararg args: Any?) = Timber.debug(message.toString(), *args)

    fun v(message: String?, vararg args: Any?) = Timber.verbose(message.toString(), *args)

    fun verbose(message: String?, vararg args: Any?) = Timber.verbose(message.toString(), *args)

    fun info(message: String?, vararg args: Any?) = Timber.info(message.toString(), *args)

    fun warn(message: String?, vararg args: Any?) = Timber.warn(message.toString(), *args)

    fun warning(message: String?, vararg args: Any?) = Timber.warn(message.toString(), *args)

    fun error(t: Throwable?) = Timber.error(t)

    /**
     * The message is wrapped in a Throwable, so a null message gives a Throwable whose message is
     * null rather than "null".
     */
    fun error(message: String?) = Timber.error(Throwable(message))

    fun tag(tag: String): TimberForest = Timber.tag(tag)
}

fun logDebug(message: String?) = AppLogger.debug(message)

fun verbose(message: String?) = AppLogger.verbose(message)
