// Stand-in for AndroidX DynamicAnimation's SpringForce: the rest position, stiffness and damping ratio of a spring.
package unnamed;

public final class vd1 {
    public final float finalPosition;
    public float stiffness = 1500f;
    public float dampingRatio = 0.5f;

    public vd1(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public vd1 b(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }

    public vd1 a(float dampingRatio) {
        this.dampingRatio = dampingRatio;
        return this;
    }
}
