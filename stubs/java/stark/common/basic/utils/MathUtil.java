// Stand-in for the maker's random number helpers (both bounds included).
package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {

    private static final Random RANDOM = new Random();

    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static double randomDouble(int min, int max) {
        return min + RANDOM.nextDouble() * (max - min);
    }
}
