/*
 * Callbacks that LifecycleFragment forwards from its own start, stop, view-destroy and destroy
 * events.
 */
package app.fragment.lifecycle;

/**
 * 监听fragment声明周期接口
 *
 */
public interface FragmentLifecycle {

    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
