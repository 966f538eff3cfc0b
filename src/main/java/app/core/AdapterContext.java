package app.core;

import androidx.room.RoomDatabase;

/** The Room database as the generated DAOs receive it. */
public abstract class AdapterContext extends RoomDatabase {
}
