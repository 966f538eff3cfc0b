/*
 * Holds one value whose shape follows an integer tag, with methods that each assume one shape: an
 * entry list, a view operation, a locked cache map, a concurrent create-once map or an attach
 * handle. Only toString reads the tag; the other methods cast value directly, so a call on the
 * wrong shape throws ClassCastException. Subclasses supply the bounds, binding, naming and tree
 * hooks.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public abstract class ValueHolder implements ValueList, ComponentContext {

    /**
     * Shape tag: 3 is a HashMap, 5 null, 6 a bare Object, 9 an AttachHandle, 10 a
     * ConcurrentHashMap, and anything else an ArrayList of entries; the two-argument constructor
     * takes any tag with a value the caller gives.
     */
    public final int type;
    public Object value;
    public long packedValue;

    public ValueHolder(int type, Object obj) {
        this.type = type;
        this.value = obj;
    }

    public ValueHolder(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.value = new HashMap();
                break;
            case 5:
                break;
            case 6:
                this.value = new Object();
                break;
            case 10:
                this.value = new ConcurrentHashMap();
                break;
            default:
                this.value = new ArrayList<ValueEntry>();
                break;
        }
    }

    public ValueHolder(AttachHandle attachHandle) {
        this.type = 9;
        Checks.checkNotNull(attachHandle);
        this.value = attachHandle;
    }

    public void addEntryIfMatches(int i, Object obj, SourceInfoGroup group, Object obj2) {
        // Only the default key adds an entry, and addEntry stores just the index in it.
        if (!ObjectUtil.areEqual(obj, SourceKeys.DEFAULT)) {
            return;
        }
        addEntry(i, group, null);
    }

    public void addEntry(int i, SourceInfoGroup group, Object obj) {
        SourceEntry entry = new SourceEntry(i, null, null);
        ((ArrayList) this.value).add(entry);
    }

    @Override
    public AttachTarget getTarget() {
        throw null;
    }

    public void handleError(RuntimeException runtimeException, Node node) {}

    @Override
    public boolean isTrivial() {
        List list = (List) this.value;
        // Trivial means no entries, or exactly one entry that reports itself as default.
        return list.isEmpty() || (list.size() == 1 && ((ValueEntry) list.get(0)).isDefault());
    }

    /** Maps the view's state to a code and compares it with the operation's code. */
    public boolean isVisibilityCompatible() {
        ViewOperation operation = (ViewOperation) this.value;
        View view = operation.component.view;
        int visibility;
        // Codes: no view is 0, visible 2, gone 3, invisible or visible at zero alpha 4; any other
        // visibility is logged and counts as incompatible.
        if (view == null) {
            visibility = 0;
        } else {
            if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
                visibility = 4;
            } else {
                int visibility2 = view.getVisibility();
                if (visibility2 != 0) {
                    if (visibility2 == 4) {
                        visibility = 4;
                    } else if (visibility2 == 8) {
                        visibility = 3;
                    } else {
                        DebugLog.log(StringUtil.concat(visibility2, "Unknown visibility "));
                        return false;
                    }
                } else {
                    visibility = 2;
                }
            }
        }
        int expected = operation.type;
        // Codes match if they are equal or if neither side is visible: a gone view (3) against
        // expected 4 passes, a visible view (2) against expected 4 fails.
        return visibility == expected || (visibility != 2 && expected != 2);
    }

    @Override
    public List getValues() {
        return (List) this.value;
    }

    @Override
    public String toString() {
        switch(type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                // An empty list prints as an empty string, not as values=[].
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public boolean trackSource(int i, SourceInfoGroup sourceInfo, Object marker) {
        ArrayList<Object> children = sourceInfo.children;
        // A group without children is the target leaf and records the caller's index.
        if (children == null) {
            addEntry(i, sourceInfo, null);
            return true;
        }
        int count = children.size();
        // Depth-first search for the marker; each group on the found path adds an entry with index
        // 0 as the recursion unwinds, innermost first. Example: an outer group holding an inner
        // group that holds the marker anchor adds two entries, inner then outer.
        for (int idx = 0; idx < count; idx++) {
            Object child = children.get(idx);
            if (child instanceof SourceAnchor) {
                if (child == marker) {
                    addEntry(0, sourceInfo, child);
                    return true;
                }
            } else if (child instanceof SourceInfoGroup) {
                if (trackSource(i, (SourceInfoGroup) child, marker)) {
                    addEntry(0, sourceInfo, child);
                    return true;
                }
            } else {
                // An unknown child type ends the search of this group only; the parent carries on
                // with its own remaining children.
                ErrorReporter.report("Unexpected child source info ", child);
                return false;
            }
        }
        return false;
    }

    @Override
    public Owner getOwner() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public Adapter getAdapter() {
        throw null;
    }

    /**
     * Checks the handle's target and calls attach() on it.
     */
    public void attach() {
        AttachTarget target = ((AttachHandle) this.value).target;
        AttachHandle.validate(target);
        target.attach();
    }

    public abstract Rect computeBounds(int i, Rect rect);

    public abstract Rect adjustBounds(ValueHolder holder, Rect rect);

    public abstract Holder createHolder(OwnerScope ownerScope);

    public abstract void bind(ViewBinder binder);

    public abstract boolean isLoggable(Level level);

    public abstract Object computeValue(Object value);

    public abstract Object createEntry();

    public Object getOrCreate(CacheKey key, MarkerList mark) {
        ConcurrentHashMap map = (ConcurrentHashMap) value;
        // Create-once without locking: a plain read first, then putIfAbsent so that concurrent
        // callers agree on one entry.
        Object obj = map.get(key);
        if (obj != null) {
            return obj;
        }
        Object createEntry = createEntry();
        Object existing = map.putIfAbsent(key, createEntry);
        // Another thread won the race; its entry is returned and the one just created is
        // discarded, so createEntry may run more than once per key.
        if (existing != null) {
            return existing;
        }
        // Only the winning caller strips every MARKER from the list, walking backward so removals
        // do not shift indices still to be visited.
        for (int i = mark.size() - 1; i >= 0; i--) {
            if (Markers.MARKER.equals(mark.get(i))) {
                mark.removeAt(i);
            }
        }
        return createEntry;
    }

    public Object getOrComputeCached(Object key) {
        HashMap map = (HashMap) value;
        // Holding the map lock through computeValue makes concurrent callers for a key wait
        // instead of computing twice, and containsKey lets a null result stay cached.
        synchronized (map) {
            if (map.containsKey(key)) {
                return map.get(key);
            }
            Object value = computeValue(key);
            map.put(key, value);
            return value;
        }
    }

    @Override
    public Root getRoot() {
        throw null;
    }

    public abstract String getName();

    public abstract void setOwner(OwnerScope ownerScope);

    public abstract void accept(Visitor visitor);

    public abstract void clear();

    public abstract int getSize();

    public abstract int getDepth();

    public abstract void init();

    public abstract void register(Node node);
}
