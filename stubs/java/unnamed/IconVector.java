// Stand-in for Compose's ImageVector as the toolbar icon map types it.
package unnamed;

public abstract class IconVector {
}
