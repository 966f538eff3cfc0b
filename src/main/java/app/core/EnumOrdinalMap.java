/*
 * Holds a lookup table, filled once when the class loads, that turns the ordinal of an OptionType
 * constant into a case number from 1 to 39 for use by a switch statement. The array has one slot
 * for each OptionType constant. Each entry is stored in its own try block, so an error from one
 * entry does not stop the entries after it. Ordinals 0, 16, 32 and 41 are never assigned and keep
 * the array default of 0.
 */
package app.core;

public abstract class EnumOrdinalMap {
    /**
     * Indexed by ordinal; for example, ordinal 8 reads 1 and ordinal 1 reads 21. A slot that reads
     * 0 matches no case number.
     */
    public static final int[] $SwitchMap$app$core$Kind;

    static {
        // Sized to the number of OptionType constants, so every ordinal of the current enum has a
        // slot.
        int[] mapping = new int[OptionType.values().length];
        try {
            mapping[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[11] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[12] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[13] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[15] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[39] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[27] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[35] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[17] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[26] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[28] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[25] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[19] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[20] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[21] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[10] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[18] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[42] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[40] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[23] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[24] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[22] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[31] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[33] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[29] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[30] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[34] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[14] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[36] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[37] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[38] = 39;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot has been filled, and class initialization makes the
        // complete table visible to any code that reads it.
        $SwitchMap$app$core$Kind = mapping;
    }
}
