/*
 * Base for a named vector path element that holds an array of path nodes. setPathData writes new
 * values into the existing nodes when the incoming array has the same node types and parameter
 * counts, and otherwise replaces the array with new PathNode objects. The copy constructor builds
 * new PathNode objects from the source's nodes rather than sharing them.
 */
package unnamed;

public abstract class VectorPath extends VectorElement {
    public int flags;
    public PathNode[] pathData;
    public String pathName;

    public VectorPath() {
        this.pathData = null;
        this.flags = 0;
    }

    public PathNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathNode[] nodes) {
        PathNode[] current = this.pathData;
        boolean z = true;
        // With no current data or a different node count, every node is rebuilt. For example, 3
        // existing nodes and 4 incoming nodes take this path.
        if (current == null || nodes == null || current.length != nodes.length) {
            this.pathData = new PathNode[nodes.length];
            for (int i = 0; i < nodes.length; i++) {
                this.pathData[i] = new PathNode(nodes[i]);
            }
            return;
        }
        int i2 = 0;
        while (true) {
            PathNode[] existing = this.pathData;
            if (i2 >= existing.length) {
                break;
            }
            PathNode node = existing[i2];
            char c = node.type;
            PathNode other = nodes[i2];
            // One node with a different command letter or parameter count is enough to rule out
            // reuse, because the in-place copy writes into the existing params arrays at their
            // current lengths.
            if (c != other.type || node.params.length != other.params.length) {
                z = false;
                break;
            }
            i2++;
        }
        // Same shape: copy values in place instead of reallocating
        if (z) {
            for (int i3 = 0; i3 < nodes.length; i3++) {
                this.pathData[i3].type = nodes[i3].type;
                int i4 = 0;
                while (true) {
                    float[] fArr = nodes[i3].params;
                    if (i4 >= fArr.length) {
                        break;
                    }
                    // Writes into the existing params arrays, so code already holding this
                    // pathData sees the new values without receiving a new array.
                    this.pathData[i3].params[i4] = fArr[i4];
                    i4++;
                }
            }
            return;
        }
        // A shape mismatch falls back to rebuilding every node, as the first branch does.
        this.pathData = new PathNode[nodes.length];
        for (int i5 = 0; i5 < nodes.length; i5++) {
            this.pathData[i5] = new PathNode(nodes[i5]);
        }
    }

    public VectorPath(VectorPath vectorPath) {
        this.pathData = null;
        this.flags = 0;
        this.pathName = vectorPath.pathName;
        PathNode[] nodes = vectorPath.pathData;
        // The source's pathData must be set. Each node passes through the PathNode copy
        // constructor, so the two paths hold separate node objects.
        this.pathData = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            this.pathData[i] = new PathNode(nodes[i]);
        }
    }
}
