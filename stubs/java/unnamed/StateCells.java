// Stand-in for Compose's mutableStateOf as the shell calls it.
package unnamed;

public final class StateCells {
    public static ObservableState create(Object value) {
        return new ObservableState(value);
    }
}
