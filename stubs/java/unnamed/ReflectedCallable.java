// Stand-in for kotlin.reflect.KCallable (nothing reflective is called here).
package unnamed;

public interface ReflectedCallable {
}
