// Stand-in for Jackson's JsonParser: the current (first) token of a JSON text and its value, read with org.json.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class TokenReader {
    final Object value;
    final TokenKind token;

    /** Empty text has no token (currentToken() is null). */
    public TokenReader(String json) {
        try {
            value = json.trim().isEmpty() ? null : new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            // Malformed text throws IllegalArgumentException here, in the constructor, whereas
            // Jackson's parser throws JsonParseException when reading tokens.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        token = value == null ? null
                : value instanceof JSONObject ? TokenKind.START_OBJECT
                : value instanceof JSONArray ? TokenKind.START_ARRAY
                : value == JSONObject.NULL ? TokenKind.VALUE_NULL
                : value instanceof String ? TokenKind.VALUE_STRING
                : value instanceof Boolean b ? (b ? TokenKind.VALUE_TRUE : TokenKind.VALUE_FALSE)
                : value instanceof Double ? TokenKind.VALUE_NUMBER_FLOAT
                : TokenKind.VALUE_NUMBER_INT;
    }

    public TokenKind currentToken() {
        return token;
    }

    public String readText() {
        // An object or array gives its whole JSON serialization, unlike Jackson's getText, which
        // gives only "{" or "[".
        return value == null ? null : String.valueOf(value);
    }

    public int readInt() {
        return ((Number) value).intValue();
    }

    public double readDouble() {
        return ((Number) value).doubleValue();
    }
}
