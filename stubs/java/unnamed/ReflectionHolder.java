// Stand-in for kotlin.jvm.internal.Reflection: its factory (the plain one, as without kotlin-reflect).
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionHolder {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
