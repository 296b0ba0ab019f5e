// Stand-in for a holder whose value is SharedUtil.IDLE or an Activation.
package unnamed;

public class StateHolder {
    public Object value;
}
