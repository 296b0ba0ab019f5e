// Stand-in for a library's list of nodes.
package unnamed;

import java.util.ArrayList;

public final class NodeList extends ArrayList {
}
