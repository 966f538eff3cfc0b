package app.core;

import java.util.UUID;

/** The nil UUID, which marks scheme data that applies to every scheme. */
public final class Ep2mELm9pmjp5nkoCFSgUz5 {
    public static final UUID uVRhIfvQNmY = new UUID(0L, 0L);
}
