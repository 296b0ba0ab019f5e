// Stand-in for Compose runtime's MutableState: a plain value cell.
package unnamed;

public class MutableValue {
    public Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
