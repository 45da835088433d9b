// Stand-in for the consent SDK's update success callback: the update is over, so no retry runs.
package callbacks;

import consent.ConsentInfo;

public final class ResultCallback implements Runnable {

    public final ConsentInfo info;

    public final int kind;

    public ResultCallback(ConsentInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        info.setRetrying(false);
    }
}
