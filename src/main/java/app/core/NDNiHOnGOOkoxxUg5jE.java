package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Collection helpers: plus and sortedWith. */
public final class NDNiHOnGOOkoxxUg5jE {
    public static List A8FYxFcGluqJTxmCa(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object o : second) {
            result.add(o);
        }
        return result;
    }

    public static ArrayList zPhBZvc6VO2PXx(Collection first, Object element) {
        ArrayList result = new ArrayList(first);
        result.add(element);
        return result;
    }

    public static List UDoqC1IiDgG65h2NGZ5OGupqeY(Iterable items, Comparator comparator) {
        ArrayList result = new ArrayList();
        for (Object o : items) {
            result.add(o);
        }
        result.sort(comparator);
        return result;
    }
}
