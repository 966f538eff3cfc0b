package app.core;

/** A request's settings, chosen by kind; also a component of a composite. */
public final class RequestData implements Component {
    public final int kind;

    public RequestData(int kind) {
        this.kind = kind;
    }
}
