/*
 * Declares the persistence entry point as an abstract subclass of BaseDatabase. Every accessor is
 * abstract, so a concrete subclass supplies each DAO, the view-holder factory and the notification
 * query. Callers get a DAO from an instance and run their reads and writes through it, and the
 * class itself holds no fields and sets no call order.
 */
package dralalio.launcher.savesystem;

import app.core.GammaDao;
import app.core.PiDao;
import app.core.TauDao;
import app.core.XiDao;
import app.core.EpsilonDao;
import app.core.NuDao;
import app.core.BaseDatabase;
import app.core.BetaDao;
import app.core.EtaDao;
import app.core.OmicronDao;
import app.core.ThetaDao;
import app.core.SigmaDao;
import app.core.LambdaDao;
import app.core.ZetaDao;
import app.core.DeltaDao;
import app.core.ViewHolderFactory;
import app.core.KappaDao;
import app.core.MuDao;
import app.core.IotaDao;
import app.core.AlphaDao;
import app.core.AppDao;
import app.core.NotificationRecord;

import java.util.List;

public abstract class Database extends BaseDatabase {

    public abstract AlphaDao getAlphaDao();

    public abstract BetaDao getBetaDao();

    public abstract GammaDao getGammaDao();

    public abstract DeltaDao getDeltaDao();

    public abstract EpsilonDao getEpsilonDao();

    public abstract ZetaDao getZetaDao();

    public abstract EtaDao getEtaDao();

    public abstract ThetaDao getThetaDao();

    public abstract IotaDao getIotaDao();

    public abstract KappaDao getKappaDao();

    public abstract LambdaDao getLambdaDao();

    public abstract MuDao getMuDao();

    public abstract NuDao getNuDao();

    public abstract XiDao getXiDao();

    public abstract OmicronDao getOmicronDao();

    public abstract PiDao getPiDao();

    /**
     * This is the one accessor that returns a factory instead of a DAO type.
     */
    public abstract ViewHolderFactory getViewHolderFactory();

    public abstract SigmaDao getSigmaDao();

    public abstract TauDao getTauDao();

    /**
     * Returns the AppDao, which is named differently from the other accessors.
     */
    public abstract AppDao getDao2();

    /**
     * Takes a long cutoff and returns a list of records, and how since is compared is left to the
     * implementing subclass.
     */
    public abstract List<NotificationRecord> notificationsSince(long since);
}
