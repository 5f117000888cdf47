package cache;

/**
 * A stored response of a @DBCache call (table CACHE_POST_RESPONSE): the request's URL and body as
 * id, the response text, and when it was stored (epoch milliseconds).
 */
public final class CachePostResponse {
    public final String id;
    public final String response;
    public final long timeCreate;

    public CachePostResponse(String id, String response, long timeCreate) {
        this.id = id;
        this.response = response;
        this.timeCreate = timeCreate;
    }
}
