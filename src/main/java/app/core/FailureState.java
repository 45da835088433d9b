/*
 * Failure state that carries its throwable. toString prints "FAILURE (message)", and a null
 * message prints as "null".
 */
package app.core;

import common.StateBase;

public final class FailureState extends StateBase {

    public final Throwable cause;

    public FailureState(Throwable throwable) {
        cause = throwable;
    }

    @Override
    public final String toString() {
        return String.format("FAILURE (%s)", cause.getMessage());
    }
}
