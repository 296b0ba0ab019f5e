// Stand-in for the payload a PayloadInterceptor passes on.
package unnamed;

public final class Payload {
}
