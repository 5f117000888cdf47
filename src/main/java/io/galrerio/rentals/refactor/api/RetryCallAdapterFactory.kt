/*
 * Decorates Retrofit calls of service methods annotated with Retry so that a network failure
 * (IOException) is retried on a fresh clone of the call, up to the annotation's max extra
 * attempts. The factory does not adapt responses itself: the next adapter in the chain supplies
 * the response type and the final adapted value, and receives a RetryingCall in place of the raw
 * call. Blocking and enqueued use share one attempt counter per RetryingCall.
 */
package io.galrerio.rentals.refactor.api

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Repeats a call that fails on the network (IOException) up to Retry.max more times, for service
 * methods marked with Retry; other methods are left to the next factory.
 */
class RetryCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit ask the next factory, so unannotated methods are
        // untouched.
        val retry = annotations.filterIsInstance<Retry>().firstOrNull() ?: return null
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = next.responseType()
            override fun adapt(call: Call<Any>): Any = next.adapt(RetryingCall(call, retry.max))
        }
    }

    private class RetryingCall<T>(private var call: Call<T>, private val max: Int) : Call<T> {
        private var attempts = 0

        override fun execute(): Response<T> {
            while (true) {
                try {
                    return call.execute()
                } catch (e: IOException) {
                    // With max 2, the counter reads 0, 1 and 2 on successive failures, so the
                    // third IOException is rethrown and the request runs at most three times; a
                    // cancelled call is not retried.
                    if (attempts++ >= max || call.isCanceled) throw e
                    // A Retrofit call can be executed only once, so each retry needs a clone.
                    call = call.clone()
                }
            }
        }

        override fun enqueue(callback: Callback<T>) {
            call.enqueue(object : Callback<T> {
                // The caller's callback gets the wrapper, not the clone that actually ran.
                override fun onResponse(c: Call<T>, response: Response<T>) = callback.onResponse(this@RetryingCall, response)
                override fun onFailure(c: Call<T>, t: Throwable) {
                    if (t is IOException && attempts++ < max && !c.isCanceled) {
                        call = c.clone()
                        call.enqueue(this)
                    } else {
                        callback.onFailure(this@RetryingCall, t)
                    }
                }
            })
        }

        /**
         * The copy wraps a clone of the current call and starts its attempt count at zero.
         */
        override fun clone(): Call<T> = RetryingCall(call.clone(), max)
        override fun isExecuted(): Boolean = call.isExecuted
        override fun cancel() = call.cancel()
        override fun isCanceled(): Boolean = call.isCanceled
        override fun request(): Request = call.request()
        override fun timeout(): Timeout = call.timeout()
    }
}
