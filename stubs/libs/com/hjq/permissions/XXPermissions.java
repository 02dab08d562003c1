// Stand-in for XXPermissions (com.hjq.permissions, not served by Maven Central), written from the
// app's calls: with(context).permission(...).request(callback) asks Android for the permissions
// for real. Permissions already held are answered at once; the others are requested from the
// Activity given (through a headless fragment that receives Android's answer; if the activity is
// resumed again with no answer, the permissions are reported as they then stand). Without an
// Activity the missing ones are reported as refused. startPermissionActivity opens the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (p != null && !this.permissions.contains(p)) {
                this.permissions.add(p);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            deliver(new ArrayList<>(permissions), missing, false, callback);
            return;
        }
        RequestFragment.start(activity, new ArrayList<>(permissions), missing, callback);
    }

    /** Opens the system settings page of this app, where the user can grant the permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Reports the granted ones (if any) to onGranted, then the refused ones (if any) to onDenied. */
    static void deliver(List<String> all, List<String> denied, boolean doNotAskAgain, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    /** A headless fragment that asks for the permissions and receives Android's answer. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5150;
        private List<String> all;
        private List<String> missing;
        private OnPermissionCallback callback;
        private boolean requested;

        static void start(Activity activity, List<String> all, List<String> missing, OnPermissionCallback callback) {
            RequestFragment f = new RequestFragment();
            f.all = all;
            f.missing = missing;
            f.callback = callback;
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(f, "XXPermissions" + System.identityHashCode(f)).commitAllowingStateLoss();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (callback == null) {
                // recreated by the system without a request: nothing to ask
                remove();
                return;
            }
            if (!requested) {
                requested = true;
                requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
                return;
            }
            // Android answers before the activity resumes again; an activity resumed with the
            // answer still pending (e.g. under a test framework that shows no dialog) reports
            // the permissions as they now stand.
            List<String> denied = new ArrayList<>();
            for (String p : missing) {
                if (getActivity().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(p);
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            remove();
            deliver(all, denied, false, cb);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            List<String> answered = Arrays.asList(permissions);
            for (String p : missing) {
                int i = answered.indexOf(p);
                boolean ok = i >= 0 && i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                if (!ok) {
                    denied.add(p);
                    if (getActivity() != null && !getActivity().shouldShowRequestPermissionRationale(p)) {
                        doNotAskAgain = true;
                    }
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            remove();
            deliver(all, denied, doNotAskAgain, cb);
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
