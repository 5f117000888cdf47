/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * An error answered as the app's StatusErrorResponse: {"message": ..., "code": ...}.
 */
package stubs.backend;

final class ApiError extends RuntimeException {
    final int status;
    final String code;

    ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "not_found", what + " not found");
    }

    static ApiError bad(String message) {
        return new ApiError(400, "bad_request", message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, "forbidden", message);
    }
}
