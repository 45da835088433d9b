/*
 * Concatenates the four values in order: ("a", 1, "b", 2) gives "a1b2".
 */
package text;

public final class Texts {

    private Texts() {
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
