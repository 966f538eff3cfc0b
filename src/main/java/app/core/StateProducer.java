/*
 * Reads or changes one MutableValue depending on the selector: 0 returns its list (null when no
 * state was given), 1 flips a Boolean and logs it, 3 sets it true, and every other selector
 * returns the held ValueHolder unchanged.
 */
package app.core;

import java.util.List;

public final class StateProducer implements ValueSupplier {
	public final int  selector;
	public final MutableValue state;

	public StateProducer(MutableValue state, int selector) {
		this.selector = selector;
		this.state = state;
	}

	@Override
	public final Object produce() {
		int selector = this.selector;
    Object sentinel = kotlin.Unit.INSTANCE;
		MutableValue state = this.state;
    switch(selector) {
    	case 0:
	    	return state != null ? (List) state.getValue() : null;
	    case 1:
					state.setValue(!(Boolean) state.getValue());
					// Logs after the flip, so a new value of true gives 10 and false gives 9, both
					// tagged video.
					EventLogger.log(((Boolean) state.getValue()).booleanValue() ? 10 : 9, "video");
					return sentinel;
			case 2: {
					final ValueHolder value = (ValueHolder) state.getValue();
					long id = value.packedValue;
					return value;
			}
			case 3:
					state.setValue(Boolean.TRUE);
					return sentinel;
			case 4: {
					final ValueHolder value = (ValueHolder) state.getValue();
					long id = value.packedValue;
					return value;
			}
			default: {
					final ValueHolder value = (ValueHolder) state.getValue();
					long id = value.packedValue;
					return value;
			}
    }
	}
}
