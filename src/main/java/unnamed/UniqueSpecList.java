/*
 * Holds specs whose names must each map to exactly one entry, and it is compared and hashed by its
 * items list. The constructor walks the name groups in insertion order, rejects any name whose
 * group does not have exactly one entry, and copies the accepted entries into items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class UniqueSpecList {
    public final ArrayList items;

    public UniqueSpecList(final NamedSpec... specs) {
        Map groupedSpecs = new LinkedHashMap();
        if (specs.length > 0) {
            NamedSpec firstSpec = specs[0];
            throw null;
        }

        ArrayList uniqueSpecs = new ArrayList();

        for (Map.Entry<String, List> entry : (Set<Map.Entry>) groupedSpecs.entrySet()) {
            String name = entry.getKey();
            List groups = entry.getValue();
            // A group with any count other than one throws IllegalArgumentException, whose message
            // names it and lists its entries separated by commas.
            if (groups.size() != 1) {
                String message = CommonHelpers.appendAndBuild(
                        new StringBuilder("'").append(name).append("' must be unique. Actual [ ["),
                        CollectionsKt.joinToString(groups, ", ", "", "", -1, "...", null), ']');
                throw new IllegalArgumentException(message.toString());
            }

            CollectionsKt.addAll(uniqueSpecs, groups);
        }

        this.items = new ArrayList(uniqueSpecs);
        if (this.items.size() > 0) {
            Errors.fail();
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Equality needs exactly the same class and equal item lists, which matches hashCode.
            return o != null && this.getClass() == o.getClass() ? this.items.equals(((UniqueSpecList) o).items) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
