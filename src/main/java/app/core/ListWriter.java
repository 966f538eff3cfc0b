/*
 * A one-argument function that adds every Constraints in items to the MeasurableView it is given,
 * each at position (0, 0), and returns UnitValue.INSTANCE. The mode chosen at construction selects
 * the method used: 0 calls addItem, and any other value calls addItemAlt.
 */
package app.core;

import java.util.ArrayList;

public final class ListWriter extends FunctionBase implements PageDispatcher {

    public final int mode;
    public final ArrayList items;

    public ListWriter(int mode, ArrayList items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        MeasurableView measurableView;
        ArrayList list;

        switch(this.mode) {
            case 0:
                measurableView = (MeasurableView)obj;
                list = this.items;
                i = 0;

                // The size is read once before looping. Each element is cast to Constraints, so
                // any other element type raises ClassCastException.
                for(int size = list.size(); i < size; ++i) {
                    Constraints constraints = (Constraints)this.items.get(i);
                    MeasurableView.addItem(measurableView, constraints, 0, 0);
                }

                return UnitValue.INSTANCE;
            default:
                measurableView = (MeasurableView)obj;
                list = this.items;
                i = 0;

                for(int size = list.size(); i < size; ++i) {
                    Constraints constraints = (Constraints)this.items.get(i);
                    MeasurableView.addItemAlt(measurableView, constraints, 0, 0);
                }

                return UnitValue.INSTANCE;
        }
    }
}
