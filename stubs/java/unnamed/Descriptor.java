// Stand-in for Jackson's JsonTypeInfo.As: where a type id is written.
package unnamed;

public enum Descriptor {
    PROPERTY,
    WRAPPER_OBJECT,
    WRAPPER_ARRAY,
    EXTERNAL_PROPERTY,
    EXISTING_PROPERTY
}
