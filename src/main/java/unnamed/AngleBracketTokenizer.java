/*
 * Tokenizes a string on '<', ',' and '>', returning each delimiter as its own token and trimming
 * the others; one token can be pushed back through pendingToken.
 */
package unnamed;

import java.util.StringTokenizer;

public final class AngleBracketTokenizer extends StringTokenizer {

	public final String src;

	public AngleBracketTokenizer(String src) {
		super(src, "<,>", true);
		this.src = src;
	}

	public String pendingToken = null;
	public int tokenOffset = 0;

	@Override
	public final boolean hasMoreTokens() {
		return pendingToken != null || super.hasMoreTokens();
	}

	@Override
	public final String nextToken() {
		if (pendingToken != null) {
			String token = pendingToken;
			pendingToken = null;
			return token;
		}
		String token = super.nextToken();
		// The offset advances by the untrimmed length, so whitespace removed by trim still counts,
		// while a pushed-back token adds nothing.
		tokenOffset += token.length();
		return token.trim();
	}
}
