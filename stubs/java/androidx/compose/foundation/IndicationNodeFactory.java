// Stand-in for Compose's IndicationNodeFactory (a ripple).
package androidx.compose.foundation;

public interface IndicationNodeFactory extends Indication {
}
