package app.core;

import androidx.lifecycle.MutableLiveData;

/** The observable state of an operation. */
public final class ResultHolder extends MutableLiveData<Object> {
    public ResultHolder(Object initial) {
        super(initial);
    }
}
