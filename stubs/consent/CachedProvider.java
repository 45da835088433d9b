// Stand-in for the consent SDK's lazy provider: creates its value once.
package consent;

public abstract class CachedProvider {

    private Object value;

    protected abstract Object create();

    public final synchronized Object obtain() {
        if (value == null) {
            value = create();
        }
        return value;
    }
}
