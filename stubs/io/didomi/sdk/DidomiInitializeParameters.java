// Stand-in for the Didomi consent SDK's initialize parameters (io.didomi.sdk.DidomiInitializeParameters), which is not served.
package io.didomi.sdk;

public class DidomiInitializeParameters {
    public final String apiKey;

    public DidomiInitializeParameters(String apiKey) {
        this.apiKey = apiKey;
    }
}
