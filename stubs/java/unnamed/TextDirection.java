// Stand-in for Compose UI's ResolvedTextDirection.
package unnamed;

public enum TextDirection {
    Ltr, Rtl
}
