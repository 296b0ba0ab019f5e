// Stand-in for Jackson's JavaType: the raw class of a type.
package unnamed;

public final class TypeInfo {
    public final Class rawClass;

    public TypeInfo(Class rawClass) {
        this.rawClass = rawClass;
    }
}
