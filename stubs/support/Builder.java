// Stand-in for two SDK helpers under one name: with an int, the ad request builder; with a
// ConsentInfo, the callback of a failed consent info update.
package support;

import consent.ConsentInfo;

public final class Builder {

    public final int kind;

    public final ConsentInfo info;

    public Builder(int kind) {
        this.kind = kind;
        this.info = null;
    }

    public Builder(ConsentInfo info) {
        this.kind = 0;
        this.info = info;
    }
}
