/*
 * On resume, sets the flag to true and stores a new Activation(true) in the holder; on pause,
 * resets the holder to IDLE. The flag is not cleared on pause.
 */
package unnamed;

public final class ValueHolderState extends LifecycleCallback {

	public final MutableValue flag;
	public final StateHolder holder;
	public ValueHolderState(MutableValue flag,
		StateHolder holder
	) {
		super();
		this.flag = flag;
		this.holder = holder;
	}
	
	@Override public final void onPause() {
		holder.value = SharedUtil.IDLE;
	}
	
	@Override public final void onResume() {
		final MutableValue flag = this.flag;
		flag.setValue(Boolean.TRUE);
		Activation value = new Activation(true);
		holder.value = value;
	}
}
