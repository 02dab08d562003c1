/*
 * Empty start, stop and destroy callbacks, so subclasses override only what they use;
 * onDestroyView is left abstract and must still be implemented.
 */
package app.fragment.lifecycle;

/**
 * fragment声明周期的适配器
 *
 */
public abstract class FragmentLifecycleAdapter implements FragmentLifecycle {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
