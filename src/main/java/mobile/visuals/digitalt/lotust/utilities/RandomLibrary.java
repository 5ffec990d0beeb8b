package mobile.visuals.digitalt.lotust.utilities;

import java.util.Random;

public class RandomLibrary {
    public static int Intervall(Random generator, int range, int minimum){
    	// Returns a random non-positive value whose magnitude spans about (range - minimum - 1).
    	// Throws ArithmeticException when (range - minimum - 1) / 2 is 0.
        int c= minimum + 1;
        int c2= Integer.MAX_VALUE/((range-c)/2);
        // Example: range 21, minimum 0 gives c2 = 214748364, c3 in -10..10, result in -20..0.
        int c3=generator.nextInt()/c2;
        int c4=(range-c)/2;
        return -(c3+c4);
    }
}
