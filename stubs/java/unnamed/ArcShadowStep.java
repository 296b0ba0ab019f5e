// Stand-in for Material's ShapePath.ArcShadowOperation: the shadow along an arc (no shadows are drawn here).
package unnamed;

public final class ArcShadowStep {
    public final ArcStep arc;

    public ArcShadowStep(ArcStep arc) {
        this.arc = arc;
    }
}
