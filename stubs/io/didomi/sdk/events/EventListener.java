// Stand-in for the Didomi consent SDK's event listener (io.didomi.sdk.events.EventListener), which is not served.
package io.didomi.sdk.events;

public abstract class EventListener {
    public void showNotice() {}

    public void hideNotice() {}

    public void consentChanged() {}
}
