// Stand-in for Jackson's PropertySerializerMap: an immutable class -> serializer map that grows by extend.
package unnamed;

public abstract class ClassKeyedMap {
    public abstract ClassKeyedMap extend(Class type, MappedValue value);

    public abstract MappedValue get(Class type);
}
