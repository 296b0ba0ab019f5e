// Stand-in for PathParser.PathDataNode: one path command letter and its numbers.
package unnamed;

public final class PathNode {
    public char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathNode(PathNode other) {
        this(other.type, other.params.clone());
    }
}
