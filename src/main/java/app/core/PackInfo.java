package app.core;

/** One pack's icon for one app: the pack, the drawable name and its resource id in the pack. */
public final class PackInfo {
    public final InstalledIconPack pack;
    public final String key;
    public final int resId;

    public PackInfo(InstalledIconPack pack, String key, int resId) {
        this.pack = pack;
        this.key = key;
        this.resId = resId;
    }
}
