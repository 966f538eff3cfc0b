package app.core;

import java.util.UUID;

/** The nil UUID, which marks scheme data that applies to every scheme. */
public final class NilUuid {
    public static final UUID UUID_NIL = new UUID(0L, 0L);
}
