// Stand-in for Material's ShapeAppearanceModel.Builder.
package unnamed;

public final class ShapeModelBuilder {
    /**
     * One corner style serves all four corners, where Material keeps a treatment per corner.
     */
    public CornerStyle corner = new RoundedCornerPathBuilder();
    public FixedCornerSize topLeft = new FixedCornerSize(0.0f);
    public FixedCornerSize topRight = new FixedCornerSize(0.0f);
    public FixedCornerSize bottomRight = new FixedCornerSize(0.0f);
    public FixedCornerSize bottomLeft = new FixedCornerSize(0.0f);

    public ShapeModel build() {
        return new ShapeModel(this);
    }
}
