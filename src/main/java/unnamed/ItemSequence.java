/*
 * Pairs an item list with a tag list and iterates through a GroupIterator; equality compares both
 * lists, and the hash mixes fixed float constants before them.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ItemSequence extends VectorNode implements Iterable, KMappedMarker {
	
	public final List items;
	public final ArrayList tags;
	
	public ItemSequence(List items, ArrayList tags) {
		this.items = items;
		this.tags = tags;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof ItemSequence)) return false;
			final ItemSequence semanticsConfiguration = (ItemSequence) other;
			// items is compared null-tolerantly through areEqual, while tags is dereferenced
			// directly and must be non-null.
			if (Intrinsics.areEqual(items, semanticsConfiguration.items) &&
					(tags.equals(semanticsConfiguration.tags))) {
				return true;
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// The float terms are constants, so the hash varies only with items and tags, which keeps
		// it consistent with equals.
		int result = Float.hashCode(0.0F) * 31;
		result = Outlines.hashFloat(0.0F, result, 31);
		result = Outlines.hashFloat(0.0F, result, 31);
		result = Outlines.hashFloat(1.0F, result, 31);
		result = Outlines.hashFloat(1.0F, result, 31);
		result = Outlines.hashFloat(0.0F, result, 31);
		result = Outlines.hashFloat(0.0F, result, 31);
		
		result = (items.hashCode() + result) * 31;
		return tags.hashCode() + result;
	}
	
	@Override
	public final Iterator iterator() {
		return new GroupIterator(this);
	}
}
