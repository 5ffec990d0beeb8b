/*
 * Checks that RandomLibrary.Intervall stays within its inclusive bounds and reaches values near
 * both ends. Also checks that TrigLookupTable returns sine and cosine per degree, scaled by
 * 100000, with angles above 360 wrapping around.
 */
package mobile.visuals.digitalt.lotust.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Random;

public class UtilitiesTest {

    @Test
    public void intervallFromZeroStaysWithinZeroToTheBound() {
        // A fixed seed makes the 5000 draws the same on every run.
        Random random = new Random(7);
        boolean[] seen = new boolean[11];
        for (int i = 0; i < 5000; i++) {
            int value = RandomLibrary.Intervall(random, 0, 10);
            assertTrue("value " + value, value >= 0 && value <= 10);
            seen[value] = true;
        }
        // This checks that values near both ends actually occur, not only that every value lies in
        // range.
        assertTrue(seen[1] && seen[9]);
    }

    @Test
    public void trigTableHoldsScaledCosinusAndSinusPerDegree() {
        assertEquals(100000, TrigLookupTable.getCosinus(0));
        assertEquals(50000, TrigLookupTable.getSinus(30));
        assertEquals(-50000, TrigLookupTable.getCosinus(120));
        assertEquals(-100000, TrigLookupTable.getSinus(270));
        // cos 30° is 0.866025, which scales and rounds to 86603; 390 wraps to 30 and 450 wraps to
        // 90.
        assertEquals(86603, TrigLookupTable.getCosinus(390));
        assertEquals(100000, TrigLookupTable.getSinus(450));
    }
}
