package app.core;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/** An installed icon pack app: its appfilter maps components to drawables in its resources. */
public final class InstalledIconPack extends IconPack {
    public final Resources resources;
    private HashMap<String, String> filter;

    public InstalledIconPack(String packageName, CharSequence label, Resources resources) {
        super(packageName, label);
        this.resources = resources;
    }

    /** The pack's drawable for the item: its app's activity, else any activity of its package; null when none. */
    public synchronized String resolveKey(PageCacheEntry page) throws Exception {
        if (filter == null) {
            HashMap<String, String> map = new HashMap<>();
            int id = resources.getIdentifier("appfilter", "xml", this.id);
            if (id != 0) {
                XmlResourceParser xml = resources.getXml(id);
                try {
                    while (xml.next() != XmlPullParser.END_DOCUMENT) {
                        if (xml.getEventType() == XmlPullParser.START_TAG && "item".equals(xml.getName())) {
                            String c = xml.getAttributeValue(null, "component");
                            String d = xml.getAttributeValue(null, "drawable");
                            if (c != null && d != null && c.startsWith("ComponentInfo{") && c.endsWith("}")) {
                                map.put(c.substring(14, c.length() - 1), d);
                            }
                        }
                    }
                } finally {
                    xml.close();
                }
            }
            filter = map;
        }
        if (page instanceof AppItem) {
            String key = filter.get(((AppItem) page).entry.info.getComponentName().flattenToString());
            if (key != null) {
                return key;
            }
        }
        for (Map.Entry<String, String> entry : filter.entrySet()) {
            if (entry.getKey().startsWith(page.component.className + "/")) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** The drawable the key names, or null when the pack lacks it. */
    public PackInfo load(String key) {
        int resId = resources.getIdentifier(key, "drawable", id);
        return resId == 0 ? null : new PackInfo(this, key, resId);
    }
}
