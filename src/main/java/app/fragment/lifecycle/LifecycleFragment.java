/*
 * Fragment that forwards its start, stop, view-destroy and destroy events to one FragmentLifecycle
 * listener, each after the matching super call, and logs start and destroy through Logger.
 */
package app.fragment.lifecycle;

import androidx.fragment.app.Fragment;

import app.util.Logger;

/**
 * 监听fragment声明周期的Fragment
 *
 */
public class LifecycleFragment extends Fragment {

    /**
     * Must be set through setListener before the fragment starts; every forwarding method calls it
     * without a null check.
     */
    public FragmentLifecycle listener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("onDestroy: ");
        listener.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("onStart: ");
        listener.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        listener.onStop();
    }

    public void setListener(FragmentLifecycle listener) {
        this.listener = listener;
    }
}
