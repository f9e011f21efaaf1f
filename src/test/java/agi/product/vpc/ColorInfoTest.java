package agi.product.vpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A CAC colour given as text in a manifest is the same colour as its packed ARGB value. */
@RunWith(RobolectricTestRunner.class)
public class ColorInfoTest {
    @Test
    public void parsedColourEqualsItsArgbValue() {
        ColorInfo red = new ColorInfo("#FF0000");
        assertEquals(new ColorInfo(0xFFFF0000), red);
        // "#RRGGBB" with no alpha gets full alpha FF, giving 0xFFFF0000.
        assertEquals(0xFFFF0000, red.getValue());
        // "#80FF0000" is the same red with alpha 0x80, so alpha takes part in equality.
        assertNotEquals(new ColorInfo("#80FF0000"), red);
    }
}
