/*
 * Kinds of value, with separate constants for empty arrays, objects and strings.
 */
package unnamed;

public enum ValueType {
    Array,
    Object,
    Integer,
    Float,
    Boolean,
    String,
    Binary,
    EmptyArray,
    EmptyObject,
    EmptyString
}
