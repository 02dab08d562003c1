/*
 * Contract for helpers that hide and show a view, report its state, and accept progress and snap
 * values.
 */
package app.ui.animation;

public interface SlidingView {
    void hide();
    void show();
    void setProgress(float progress);
    void setSnapState(int state);
    int getState();
}
