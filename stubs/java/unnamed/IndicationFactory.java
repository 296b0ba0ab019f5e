// Stand-in for Compose's IndicationNodeFactory (a ripple).
package unnamed;

public interface IndicationFactory extends VisualIndication {
}
