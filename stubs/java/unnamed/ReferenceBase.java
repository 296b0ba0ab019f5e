// Stand-in for kotlin.jvm.internal.CallableReference: a reference's receiver, owner, name and signature.
package unnamed;

public abstract class ReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public ReflectedCallable reflected;

    public ReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectedCallable computeReflected();

    /** The declaring class or file class (Kotlin wraps it in a KClass or KPackage; without kotlin-reflect, the class). */
    public Object getOwnerContainer() {
        return owner;
    }
}
