// Part of the app server stand-in (the real app server is not available).
package appserver;

/**
 * One interface of the app server. The returned value becomes info: null gives [], a List or
 * JSONArray gives its elements, anything else a one-element info. Throw ApiError to refuse.
 */
public interface Handler {
    Object handle(Req req) throws Exception;
}
