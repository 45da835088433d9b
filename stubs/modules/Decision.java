// Stand-in for the Play services module loader's selection result.
package modules;

public final class Decision {

    public int localStatus;

    public int remoteStatus;

    /** -1 for the local module, 1 for the remote one, 0 for none. */
    public int outcome;
}
