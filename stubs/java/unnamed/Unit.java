// Stand-in for kotlin.Unit under its second name; the same object as UnitValue.INSTANCE.
package unnamed;

public final class Unit {
    public static final UnitValue INSTANCE = UnitValue.INSTANCE;
}
