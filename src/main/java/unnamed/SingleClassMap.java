/*
 * Class-keyed map holding exactly one class and its value. Adding another entry builds a
 * TwoClassMap that holds both.
 */
package unnamed;

public final class SingleClassMap extends ClassKeyedMap {

    public final Class type;
    public final MappedValue value;


    public SingleClassMap(ClassKeyedMap head, Class type, MappedValue value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final ClassKeyedMap extend(Class type, MappedValue value) {
        return new TwoClassMap(this, this.type, this.value, type, value);
    }


    @Override
    public final MappedValue get(Class obj) {
        // Classes are compared by identity, so a subclass of type returns null.
        return obj == this.type ? this.value : null;
    }

}
