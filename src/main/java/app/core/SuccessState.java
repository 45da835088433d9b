/*
 * State marker whose only behaviour is printing as SUCCESS.
 */
package app.core;

import common.StateBase;

public final class SuccessState extends StateBase {

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
