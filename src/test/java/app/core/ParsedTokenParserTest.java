/*
 * Tests ParsedTokenParser.parseToken, which takes an int seed, a base colour, a label and a jitter
 * flag. It returns the letter to show, the colour to use and a text colour that contrasts with it.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParsedTokenParserTest {
    @Test
    public void letterAfterSkippedCharactersWithReadableTextColour() {
        // The leading spaces and the parenthesis are skipped, so the letter is 'm'. With jitter
        // off, the colour is passed through unchanged.
        ParsedToken dark = ParsedTokenParser.parseToken(5, 0xFF202060, "  (mail)", false);
        assertEquals(Character.valueOf('m'), dark.letter);
        assertEquals(0xFF202060, dark.color);
        assertEquals(Color.WHITE, dark.textColor);

        ParsedToken light = ParsedTokenParser.parseToken(5, 0xFFF0F0A0, "Zoo", false);
        assertEquals(Color.BLACK, light.textColor);
    }

    @Test
    public void noLetterForDigitsOrSkippableOnlyLabels() {
        // A label that starts with a digit gives no letter, and so do labels made only of
        // skippable characters and the empty label.
        assertNull(ParsedTokenParser.parseToken(0, Color.RED, "1Password", false).letter);
        assertNull(ParsedTokenParser.parseToken(0, Color.RED, " -- ", false).letter);
        assertNull(ParsedTokenParser.parseToken(0, Color.RED, "", false).letter);
    }

    @Test
    public void jitterShiftsLightnessBySeed() {
        int color = 0xFF3060C0;
        int a = ParsedTokenParser.parseToken(1, color, "a", true).color;
        // Seeds 1 and 9 give the same colour even with different labels, while seed 5 with the
        // same label differs, so the shift follows the seed.
        assertEquals(a, ParsedTokenParser.parseToken(9, color, "b", true).color);
        assertNotEquals(a, ParsedTokenParser.parseToken(5, color, "a", true).color);
        assertNotEquals(color, a);
    }
}
