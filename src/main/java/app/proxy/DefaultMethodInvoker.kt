/*
 * Lets a dynamic proxy handle an interface's default methods. The companion picks one
 * implementation once, by checking at runtime whether Java 8 APIs exist. Callers should check
 * isDefaultMethod before calling invokeDefault. invokeDefault flattens its vararg arrays into one
 * argument list, binds the interface's default implementation to the proxy and calls it.
 */
package app.proxy

import java.lang.invoke.MethodHandles
import java.lang.reflect.Method

abstract class DefaultMethodInvoker {

    /**
     * The base class reports no default methods, so a caller never needs invokeDefault, which
     * throws UnsupportedOperationException.
     */
    open fun isDefaultMethod(method: Method) = false

    @Throws(Throwable::class)
    open fun invokeDefault(method: Method, declaringClass: Class<*>, proxy: Any, vararg parameterValues: Array<Any?>): Any = throw UnsupportedOperationException()

    /**
     * Keeps both base behaviours: it never reports a default method and throws if asked to call
     * one.
     */
    class LegacyInvoker : DefaultMethodInvoker()

    class Java8Invoker : DefaultMethodInvoker() {
        override fun isDefaultMethod(method: Method) = method.isDefault

        // A lookup created with all access modes (-1) may call the interface's default implementation.
        @Throws(Throwable::class)
        override fun invokeDefault(method: Method, declaringClass: Class<*>, proxy: Any, vararg parameterValues: Array<Any?>): Any =
            MethodHandles.Lookup::class.java.getDeclaredConstructor(Class::class.java, Integer.TYPE)
                .apply {
                    // The Lookup constructor is not public, so it can only be called after access
                    // checks are turned off.
                    isAccessible = true
                }.newInstance(declaringClass, -1)
        .unreflectSpecial(method, declaringClass).bindTo(proxy).invokeWithArguments(*parameterValues.flatten().toTypedArray())
    }

    companion object {
        // java.util.Optional is only present when Java 8 APIs are available.
        val instance: DefaultMethodInvoker = try {
            // Loading the class only tests that it exists; a ClassNotFoundException sends
            // selection to the legacy invoker.
            Class.forName("java.util.Optional")
            Java8Invoker()
        } catch (e: ClassNotFoundException) {
            LegacyInvoker()
        }
    }
}
