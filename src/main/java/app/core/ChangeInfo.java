package app.core;

import java.util.ArrayList;

/** The changes recorded in one pass, each with its slot. */
public final class ChangeInfo {
    public final ArrayList slots = new ArrayList();
    public final ArrayList changes = new ArrayList();
}
