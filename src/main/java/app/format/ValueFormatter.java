/*
 * Single-method contract that turns a float value into display text.
 */
package app.format;

public interface ValueFormatter {
    String format(float value);
}
