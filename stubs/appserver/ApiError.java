// Part of the app server stand-in (the real app server is not available): a refusal reply.
package appserver;

/**
 * Thrown by a handler to answer {"code": code, "msg": msg, "info": []}.
 */
public class ApiError extends RuntimeException {

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
