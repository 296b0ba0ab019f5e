// Stand-in for AndroidX DynamicAnimation's SpringForce: the rest position, stiffness and damping ratio of a spring.
package androidx.dynamicanimation.animation;

public final class SpringForce {
    public final float finalPosition;
    public float stiffness = 1500f;
    public float dampingRatio = 0.5f;

    public SpringForce(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public SpringForce setStiffness(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }

    public SpringForce setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
        return this;
    }
}
