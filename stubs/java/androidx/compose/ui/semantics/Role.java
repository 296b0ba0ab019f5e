// Stand-in for Compose's Role (0 = Button).
package androidx.compose.ui.semantics;

public class Role {
    public Role(int value) {}
}
