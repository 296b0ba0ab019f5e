/*
 * Mutable holder that pairs a list of items with an ArrayList of extras.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PairedLists {
    public List items;
    public ArrayList extras;
}
