/*
 * Checks the red channel of ColorCreaterSmooth after reset(). Each call moves the value by one
 * step, the direction flips at a limit, and the result stays inside 0..255.
 */
package mobile.visuals.digitalt.lotust.animation;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ColorCreaterSmoothTest {

    private static int[] reds(ColorCreaterSmooth creater, int steps) {
        int[] reds = new int[steps];
        for (int i = 0; i < steps; i++) {
            reds[i] = creater.createColor()[0];
        }
        return reds;
    }

    @Test
    public void eachChannelBouncesBetweenItsLimits() {
        // With a step of 10 between limits 10 and 30, the value climbs 10, 20, 30, then repeats 30
        // as it turns, then falls and repeats 10 at the bottom.
        ColorCreaterSmooth creater = new ColorCreaterSmooth(0, 0, 0, 30, 30, 30, 10, 55);
        creater.reset(30, 30, 30, 10, 10, 10);
        assertArrayEquals(new int[]{10, 20, 30, 30, 20, 10, 10, 20, 30}, reds(creater, 9));
    }

    @Test
    public void channelsAreClampedToTheByteRange() {
        // With a step of 100 and limits of 300 and -200, values clamp to 255 and 0. The sequence
        // is 100, 200, 255, 255, 200, 100, 0, 0, 0.
        ColorCreaterSmooth creater = new ColorCreaterSmooth(0, 0, 0, 300, 300, 300, 100, 55);
        creater.reset(300, 300, 300, -200, -200, -200);
        assertArrayEquals(new int[]{100, 200, 255, 255, 200, 100, 0, 0, 0}, reds(creater, 9));
    }
}
