// Stand-in for the consent SDK's info loader. Without a consent server the update is local, so
// it runs on the calling thread.
package loaders;

import consent.SimpleExecutor;

public final class InfoLoader {

    public final Object executor = new SimpleExecutor();
}
