package app.core;

/**
 * An open-addressing object-to-int map (Compose's ScatterMap): one control byte per slot in ctrl,
 * below 0x80 for a full slot, 0xFE for a deleted one; keys in slots, values in tags.
 */
public final class ControlTable {
    public final long[] ctrl;
    public final Object[] slots;
    public final int[] tags;
    public int size;

    public ControlTable(int capacity) {
        ctrl = new long[(capacity + 15) / 8];
        java.util.Arrays.fill(ctrl, 0x8080808080808080L);
        slots = new Object[capacity];
        tags = new int[capacity];
    }

    public void remove(int index) {
        setControl(index, 0xFE);
        slots[index] = null;
        size--;
    }

    private void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        ctrl[index >> 3] = (ctrl[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }
}
