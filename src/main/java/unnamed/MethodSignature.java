/*
 * Key for a method or constructor, built from its name and parameter types and usable in hash
 * maps. Constructors get the empty name, so they match only other signatures with an empty name
 * and identical parameter types.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodSignature {
    public static final Class[] EMPTY_PARAMETERS = new Class[0];
    public final String name;
    public final Class[] parameterTypes;

    public MethodSignature(Constructor constructor) {
        this("", constructor.getParameterTypes());
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match rather than instanceof. Parameter types are then compared
        // by identity, position by position.
        if (obj.getClass() == MethodSignature.class) {
            MethodSignature methodSignature = (MethodSignature) obj;
            if (this.name.equals(methodSignature.name)) {
                Class[] otherTypes = methodSignature.parameterTypes;
                Class[] types = this.parameterTypes;
                int length = types.length;
                if (otherTypes.length == length) {
                    for (int i = 0; i < length; i++) {
                        if (otherTypes[i] != types[i]) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The hash uses only the name and the parameter count, so overloads with the same arity
        // collide while equals still tells them apart. For example, foo(int) and foo(String) share
        // a hash.
        return this.name.hashCode() + this.parameterTypes.length;
    }

    public final String toString() {
        return this.name + "(" + this.parameterTypes.length + "-args)";
    }

    public MethodSignature(String str, Class[] types) {
        this.name = str;
        // A null array is stored as the shared empty array, so equals, hashCode and toString can
        // read length without checking for null.
        this.parameterTypes = types == null ? EMPTY_PARAMETERS : types;
    }

    public MethodSignature(Method method) {
        this(method.getName(), method.getParameterTypes());
    }
}
