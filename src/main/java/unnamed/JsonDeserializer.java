/*
 * Base for deserializers. Subclasses expose a descriptor, read values shaped as object, array,
 * scalar or any, and return a copy configured for one property. The static readNaturalValue turns
 * the reader's current token into a plain Java value when the target class accepts that value's
 * type.
 */
package unnamed;

public abstract class JsonDeserializer {
    public JsonDeserializer() {
    }

    public JsonDeserializer(int i) {
    }

    public static Object readNaturalValue(TypeInfo typeInfo, TokenReader reader) {
        Class rawClass = typeInfo.rawClass;
        TokenKind token = reader.currentToken();
        if (token != null) {
            // Each case reads the token through the matching reader call or returns a boxed
            // boolean. Any other token, a null token or a target that does not accept the value
            // gives null.
            switch (token.ordinal()) {
                case 7:
                    // isAssignableFrom lets Object or a supertype take the natural value. For
                    // example, an Object target with a text token yields the String, while a Long
                    // target with an integer token falls through to null.
                    if (rawClass.isAssignableFrom(String.class)) {
                        return reader.readText();
                    }
                    break;
                case 8:
                    if (rawClass.isAssignableFrom(Integer.class)) {
                        return reader.readInt();
                    }
                    break;
                case 9:
                    if (rawClass.isAssignableFrom(Double.class)) {
                        return reader.readDouble();
                    }
                    break;
                case 10:
                    if (rawClass.isAssignableFrom(Boolean.class)) {
                        return Boolean.TRUE;
                    }
                    break;
                case 11:
                    if (rawClass.isAssignableFrom(Boolean.class)) {
                        return Boolean.FALSE;
                    }
                    break;
            }
        }
        return null;
    }

    public abstract Descriptor getDescriptor();

    public abstract Object readAsObject(TokenReader reader, ReadContext context);

    public abstract Object readAsArray(TokenReader reader, ReadContext context);

    public abstract Object readAsScalar(TokenReader reader, ReadContext context);

    public abstract Object readAsAny(TokenReader reader, ReadContext context);

    public abstract JsonDeserializer withConfig(PropertyInfo property);
}
