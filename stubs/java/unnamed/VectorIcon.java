// Stand-in for Compose's ImageVector: SVG path data on a 24x24 viewport, parsed into PathNodes
// (M L H V C S Z, absolute and relative) and turned into android.graphics.Path objects.
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VectorIcon extends IconVector {
    private static final Pattern TOKEN = Pattern.compile("[A-Za-z]|[-+]?(?:\\d*\\.\\d+|\\d+\\.?)(?:[eE][-+]?\\d+)?");
    /**
     * Only these seven commands, absolute or relative, are accepted. Q, T and A, which Compose's
     * path parser also handles, make parse throw IllegalArgumentException.
     */
    private static final String COMMANDS = "MLHVCSZ";
    private static final int[] ARITY = {2, 2, 1, 1, 6, 4, 0};

    public final VectorPath[] paths;
    /** A placeholder's word, written over its shape; null for an icon drawn from its own path data. */
    public String word;
    private Path[] outlines;

    public VectorIcon(String... pathData) {
        paths = new VectorPath[pathData.length];
        for (int i = 0; i < pathData.length; i++) {
            paths[i] = new VectorPath() {};
            paths[i].setPathData(parse(pathData[i]));
        }
    }

    /** One Path per path data string; a path whose data ends with Z is a closed (filled) shape. */
    public synchronized Path[] outlines() {
        if (outlines == null) {
            outlines = new Path[paths.length];
            for (int i = 0; i < paths.length; i++) outlines[i] = toPath(paths[i].getPathData());
        }
        return outlines;
    }

    public boolean closed(int index) {
        PathNode[] nodes = paths[index].getPathData();
        return nodes.length > 0 && Character.toUpperCase(nodes[nodes.length - 1].type) == 'Z';
    }

    public static PathNode[] parse(String data) {
        List<PathNode> nodes = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(data);
        char command = 0;
        List<Float> numbers = new ArrayList<>();
        while (true) {
            boolean found = matcher.find();
            String token = found ? matcher.group() : null;
            if (!found || Character.isLetter(token.charAt(0))) {
                if (command != 0) emit(nodes, command, numbers);
                if (!found) return nodes.toArray(new PathNode[0]);
                command = token.charAt(0);
                if (COMMANDS.indexOf(Character.toUpperCase(command)) < 0) {
                    throw new IllegalArgumentException("Unsupported path command " + command);
                }
                numbers.clear();
            } else {
                numbers.add(Float.parseFloat(token));
            }
        }
    }

    // Splits repeated argument groups into one node each; pairs after a moveto are linetos.
    private static void emit(List<PathNode> nodes, char command, List<Float> numbers) {
        int arity = ARITY[COMMANDS.indexOf(Character.toUpperCase(command))];
        if (arity == 0 ? !numbers.isEmpty() : numbers.isEmpty() || numbers.size() % arity != 0) {
            throw new IllegalArgumentException("Bad arguments for " + command);
        }
        if (arity == 0) nodes.add(new PathNode(command, new float[0]));
        for (int at = 0; at < numbers.size(); at += arity) {
            float[] params = new float[arity];
            for (int i = 0; i < arity; i++) params[i] = numbers.get(at + i);
            char type = at == 0 ? command : command == 'M' ? 'L' : command == 'm' ? 'l' : command;
            nodes.add(new PathNode(type, params));
        }
    }

    public static Path toPath(PathNode[] nodes) {
        Path path = new Path();
        float x = 0, y = 0, startX = 0, startY = 0, controlX = 0, controlY = 0;
        char previous = 0;
        for (PathNode node : nodes) {
            float[] p = node.params;
            char command = Character.toUpperCase(node.type);
            float ox = command == node.type ? 0 : x;
            float oy = command == node.type ? 0 : y;
            boolean smooth = previous == 'C' || previous == 'S';
            switch (command) {
                case 'M' -> path.moveTo(startX = x = p[0] + ox, startY = y = p[1] + oy);
                case 'L' -> path.lineTo(x = p[0] + ox, y = p[1] + oy);
                case 'H' -> path.lineTo(x = p[0] + ox, y);
                case 'V' -> path.lineTo(x, y = p[0] + oy);
                case 'C' -> path.cubicTo(p[0] + ox, p[1] + oy, controlX = p[2] + ox, controlY = p[3] + oy, x = p[4] + ox, y = p[5] + oy);
                case 'S' -> path.cubicTo(smooth ? 2 * x - controlX : x, smooth ? 2 * y - controlY : y,
                        controlX = p[0] + ox, controlY = p[1] + oy, x = p[2] + ox, y = p[3] + oy);
                default -> {
                    path.close();
                    x = startX;
                    y = startY;
                }
            }
            previous = command;
        }
        return path;
    }
}
