// Stand-in for the SDK's executor provider.
package consent;

public interface ValueProvider {

    Object getExecutor();
}
