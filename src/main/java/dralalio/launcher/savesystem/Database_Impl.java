/*
 * Implements the Room database by hand with five tables created from fixed SQL, one shared object
 * returned for every DAO without queries, lazily built app and view holder DAOs, and a raw query
 * that reads notification history. Room calls createOpenHelper and createInvalidationTracker while
 * building the database. The helper's delegate creates or drops tables and hands the opened
 * database to Room in onOpen. Each name in TABLES needs a matching CREATE statement in SCHEMA,
 * since drops, clears and invalidation tracking all go through TABLES.
 */
package dralalio.launcher.savesystem;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.AlphaDao;
import app.core.AppDao;
import app.core.BetaDao;
import app.core.DeltaDao;
import app.core.EpsilonDao;
import app.core.EtaDao;
import app.core.GammaDao;
import app.core.IotaDao;
import app.core.KappaDao;
import app.core.LambdaDao;
import app.core.MuDao;
import app.core.NotificationRecord;
import app.core.NuDao;
import app.core.OmicronDao;
import app.core.PiDao;
import app.core.SigmaDao;
import app.core.TauDao;
import app.core.ThetaDao;
import app.core.ViewHolderFactory;
import app.core.XiDao;
import app.core.ZetaDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The Room database as Room generates it (Room.databaseBuilder finds it by name). */
public final class Database_Impl extends Database {
    /**
     * clearAllTables deletes from each name here, so a name without a table would make it throw.
     */
    private static final String[] TABLES = {"apps", "shortcuts", "widgets", "world", "notifications"};
    /**
     * The notifications table has no primary key or unique constraint, so every inserted history
     * row is kept, even for a repeated key; apps rows are unique per package, class and user.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS apps (id INTEGER PRIMARY KEY AUTOINCREMENT, package TEXT NOT NULL,"
                    + " class_name TEXT NOT NULL, user INTEGER NOT NULL, label TEXT, flags INTEGER NOT NULL DEFAULT 0,"
                    + " sort_index INTEGER NOT NULL DEFAULT 0, UNIQUE (package, class_name, user))",
            "CREATE TABLE IF NOT EXISTS shortcuts (id INTEGER PRIMARY KEY AUTOINCREMENT, package TEXT NOT NULL,"
                    + " shortcut_id TEXT NOT NULL, user INTEGER NOT NULL, label TEXT NOT NULL, flags INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS widgets (id INTEGER PRIMARY KEY AUTOINCREMENT, app_widget_id INTEGER NOT NULL,"
                    + " provider TEXT NOT NULL, label TEXT, flags INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS world (id INTEGER PRIMARY KEY, data TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS notifications (key TEXT NOT NULL, tag TEXT, package TEXT NOT NULL,"
                    + " user INTEGER NOT NULL, title TEXT, count INTEGER NOT NULL, flags INTEGER NOT NULL,"
                    + " priority INTEGER NOT NULL, vote INTEGER NOT NULL, time INTEGER NOT NULL)"};

    /** The DAOs no job queries; they have no members, so one object is each of them. */
    private static final class Unqueried implements AlphaDao, BetaDao, GammaDao, DeltaDao, EpsilonDao, ZetaDao,
            EtaDao, ThetaDao, IotaDao, KappaDao, LambdaDao, MuDao, NuDao, XiDao, OmicronDao, PiDao, SigmaDao, TauDao {
    }

    /**
     * Created eagerly with the database, and each of the eighteen DAO getters returns it.
     */
    private final Unqueried unqueried = new Unqueried();
    /**
     * Volatile, and filled on first use by the synchronized getters below.
     */
    private volatile AppDao appDao;
    private volatile ViewHolderFactory notificationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate declares schema version 1, and Room calls createAllTables for a new file
        // and onOpen after each open.
        RoomOpenHelper helper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // CREATE TABLE IF NOT EXISTS makes rerunning these statements on an existing file
                // harmless.
                for (String sql : SCHEMA) {
                    db.execSQL(sql);
                }
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS " + table);
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Hands the database to Room and starts table invalidation tracking on every open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // No table is inspected, so an existing file is accepted as it is.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "launcher-1", "launcher-1");
        // Wraps the delegate as the SQLite callback under the name given to the builder, which
        // homeModule sets to launcher.db.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(helper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so the observed table names come only from TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread. All tables are emptied in one transaction, so a
        // failure leaves them all unchanged.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        runInTransaction(() -> {
            for (String table : TABLES) {
                db.execSQL("DELETE FROM " + table);
            }
        });
    }

    @Override
    public synchronized AppDao getDao2() {
        // Being both synchronized and volatile means concurrent first calls build only one DAO.
        if (appDao == null) {
            appDao = new AppDao(this);
        }
        return appDao;
    }

    @Override
    public synchronized ViewHolderFactory getViewHolderFactory() {
        if (notificationDao == null) {
            notificationDao = new ViewHolderFactory(this);
        }
        return notificationDao;
    }

    @Override
    public List<NotificationRecord> notificationsSince(long since) {
        List<NotificationRecord> result = new ArrayList<>();
        // Rows come back in ascending time, so callers that want newest first must reverse them,
        // as the batched notifications screen does. The time column holds when each history row
        // was written.
        try (Cursor c = query("SELECT * FROM notifications WHERE time >= ? ORDER BY time", new Object[]{since})) {
            while (c.moveToNext()) {
                ContentValues r = new ContentValues();
                // Copies the row into ContentValues so that columns are read by name regardless of
                // their order.
                DatabaseUtils.cursorRowToContentValues(c, r);
                // Of the columns read here, only tag and title may be null.
                result.add(new NotificationRecord(r.getAsString("key"), r.getAsString("tag"), r.getAsString("package"),
                        r.getAsInteger("user"), r.getAsString("title"), r.getAsInteger("count"),
                        r.getAsInteger("flags"), r.getAsInteger("priority"), r.getAsInteger("vote"),
                        r.getAsLong("time")));
            }
        }
        // An empty list when no row is recent enough, never null.
        return result;
    }

    @Override
    public AlphaDao getAlphaDao() {
        return unqueried;
    }

    @Override
    public BetaDao getBetaDao() {
        return unqueried;
    }

    @Override
    public GammaDao getGammaDao() {
        return unqueried;
    }

    @Override
    public DeltaDao getDeltaDao() {
        return unqueried;
    }

    @Override
    public EpsilonDao getEpsilonDao() {
        return unqueried;
    }

    @Override
    public ZetaDao getZetaDao() {
        return unqueried;
    }

    @Override
    public EtaDao getEtaDao() {
        return unqueried;
    }

    @Override
    public ThetaDao getThetaDao() {
        return unqueried;
    }

    @Override
    public IotaDao getIotaDao() {
        return unqueried;
    }

    @Override
    public KappaDao getKappaDao() {
        return unqueried;
    }

    @Override
    public LambdaDao getLambdaDao() {
        return unqueried;
    }

    @Override
    public MuDao getMuDao() {
        return unqueried;
    }

    @Override
    public NuDao getNuDao() {
        return unqueried;
    }

    @Override
    public XiDao getXiDao() {
        return unqueried;
    }

    @Override
    public OmicronDao getOmicronDao() {
        return unqueried;
    }

    @Override
    public PiDao getPiDao() {
        return unqueried;
    }

    @Override
    public SigmaDao getSigmaDao() {
        return unqueried;
    }

    @Override
    public TauDao getTauDao() {
        return unqueried;
    }
}
