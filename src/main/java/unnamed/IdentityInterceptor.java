/*
 * Pass-through interceptor that returns the same payload reference it receives.
 */
package unnamed;

public final class IdentityInterceptor implements PayloadInterceptor {
    @Override
    public final Payload intercept(Payload payload) {
        return payload;
    }
}
