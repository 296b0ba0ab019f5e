// Stand-in for a library's payload interceptor: may replace a payload on its way.
package unnamed;

public interface PayloadInterceptor {
    Payload intercept(Payload payload);
}
