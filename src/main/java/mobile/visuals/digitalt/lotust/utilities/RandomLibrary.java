package mobile.visuals.digitalt.lotust.utilities;

import java.util.Random;

public class RandomLibrary {
    public static int Intervall(Random generator, int minimum, int maximum){
    	// Returns a random value from 0 to about (maximum - minimum); every caller passes minimum 0.
    	// Throws ArithmeticException when (minimum - maximum - 1) / 2 is 0.
        int c= maximum + 1;
        int c2= Integer.MAX_VALUE/((minimum-c)/2);
        // Example: minimum 0, maximum 20 gives c2 = -214748364, c3 in -10..10, result in 0..20.
        int c3=generator.nextInt()/c2;
        int c4=(minimum-c)/2;
        return -(c3+c4);
    }
}
