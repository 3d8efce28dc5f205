package com.valvinor.project.xkeam;

import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.SyncBasicHttpContext;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * async-http hands one HttpContext to all the requests of a client, which run at once on its
 * pool's threads; HttpClient keeps each request's connection in it, so a request could read
 * another's, already released, and fail ("Connection has been shut down"). On the host each
 * thread keeps the connection of its own request. Registered in robolectric.properties.
 */
@Implements(value = SyncBasicHttpContext.class, isInAndroidSdk = false)
public class RequestConnectionShadow {
    private static final ThreadLocal<Object> CONNECTION = new ThreadLocal<Object>();

    @RealObject
    private SyncBasicHttpContext real;

    @Implementation
    protected Object getAttribute(String id) {
        return ExecutionContext.HTTP_CONNECTION.equals(id) ? CONNECTION.get() : reflector(Context.class, real).getAttribute(id);
    }

    @Implementation
    protected void setAttribute(String id, Object value) {
        if (ExecutionContext.HTTP_CONNECTION.equals(id)) {
            CONNECTION.set(value);
        } else {
            reflector(Context.class, real).setAttribute(id, value);
        }
    }

    @ForType(SyncBasicHttpContext.class)
    interface Context {
        @Direct
        Object getAttribute(String id);

        @Direct
        void setAttribute(String id, Object value);
    }
}
