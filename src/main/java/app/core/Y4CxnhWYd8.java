package app.core;

import java.util.ArrayList;

/** A list being built. */
public final class Y4CxnhWYd8 extends ArrayList<Object> {
}
