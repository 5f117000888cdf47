package adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Asked first for every service method. The services are suspend functions (and Call), which
 * Retrofit's own adapter serves, so this factory declines each type and errors reach the callers'
 * safeApiCall as HttpException.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
