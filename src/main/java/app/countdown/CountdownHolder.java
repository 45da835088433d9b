/*
 * One shared int, read and changed by a listener and its task.
 */
package app.countdown;

/**
 * A mutable count shared between a click listener and the task it posts.
 */
public final class CountdownHolder {

    public int value;
}
