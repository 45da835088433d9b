/*
 * State marker whose only behaviour is printing as IN_PROGRESS.
 */
package app.core;

import common.StateBase;

public final class InProgressState extends StateBase {

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
