/*
 * Callbacks reporting changes in network availability and whether a connection is being lost.
 */
package app.network;

public interface NetworkStateListener {
    void onAvailableChanged(boolean isAvailable);

    void onLosing(boolean isLosing);
}
