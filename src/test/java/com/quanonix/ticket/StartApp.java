/*
 * Runs the app from its launcher to the main screen the way a user would, printing each screen's
 * visible text. start accepts the agreement dialog if one shows and answers the permission request
 * with every permission granted. It then loops: it waits for the next started intent that names a
 * component, and if none comes it calls act to tap whatever leads on. act, find, print, texts and
 * collect all walk the decor view tree depth first and skip views that are not VISIBLE. The
 * backend server's recorded calls are printed at the end.
 */
package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.WelcomeActivity;
import com.quanonix.ticket.common.util.PermissionHelper;

import com.quanonix.ticket.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the stand-in server starts, Robolectric creates the Application named
 * in the manifest and starts the launcher; the run accepts the agreement and the permissions, goes on
 * through each screen the app opens (guide, city picker, cinema picker) as a user would, up to the
 * main screen, and prints what each one shows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        print(screen);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            System.out.println("  dialog: " + texts(agreement.getWindow().getDecorView()));
            agreement.findViewById(R.id.btn_confirm).performClick();
            System.out.println("  -> agreed");
            // Accepting starts loading, so the test waits for the getCinemas call and one more
            // second, which gives the permission request time to be started before it is read.
            waitFor(() -> backend.server.calls.contains("ykse.cinema.getCinemas"));
            waitFor(() -> false, 1000);
            Intent asked = nextStarted();
            if (asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction())) {
                grantPermissions();
                // A new int array is all zeros, and PackageManager.PERMISSION_GRANTED is 0, so
                // every required permission reads as granted.
                int[] granted = new int[PermissionHelper.REQUIRED_PERMISSIONS.length];
                ((WelcomeActivity) screen).onRequestPermissionsResult(100, PermissionHelper.REQUIRED_PERMISSIONS, granted);
                System.out.println("  -> permissions granted");
            }
        }
        // At most six screens are followed; the loop also stops once the main screen is reached or
        // nothing new starts.
        for (int i = 0; i < 6 && !(screen instanceof NewMainActivity); i++) {
            Intent next = null;
            // A screen gets up to four tries: each one waits, advances by 3100 and takes the next
            // started intent, and only a try that finds none makes act tap something.
            for (int wait = 0; wait < 4 && next == null; wait++) {
                waitFor(() -> false, 1000);
                advance(3100);
                next = nextStarted();
                // Intents without a component, such as the permission request's action, can't be
                // started as a screen and are dropped.
                while (next != null && next.getComponent() == null) {
                    next = nextStarted();
                }
                if (next == null) {
                    act(screen);
                }
            }
            if (next == null && screen.isFinishing()) {
                // Launch mode 0: the cinema picker closes the app's last screen; the user opens the app again.
                System.out.println("  (last screen closed; the app is opened again)");
                next = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
            }
            if (next == null) {
                break;
            }
            screen = start(next);
            print(screen);
        }
        // A last wait and advance let the main screen fill in before it is printed again.
        waitFor(() -> false, 2000);
        advance(500);
        print(screen);
        System.out.println("stand-in server calls: " + backend.server.calls);
    }

    /** Does what a user would to go on: the first list entry that leads somewhere, else the button shown. */
    private void act(Activity screen) {
        View root = screen.getWindow().getDecorView();
        ViewPager pager = find(root, ViewPager.class);
        if (pager != null && pager.getAdapter() != null) {
            // The pager jumps to its last page, e.g. page 3 of 3, which is where swiping through
            // it would end.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            waitForIdle();
        }
        ListView list = find(root, ListView.class);
        // Entries are clicked one by one, stopping once the screen finishes or an activity start
        // is queued; peekNextStartedActivity leaves the intent in place for nextStarted to take.
        for (int p = 0; list != null && p < list.getCount() && !screen.isFinishing()
                && org.robolectric.Shadows.shadowOf(screen.getApplication()).peekNextStartedActivity() == null; p++) {
            System.out.println("  -> picks " + list.getItemAtPosition(p));
            list.performItemClick(null, p, list.getItemIdAtPosition(p));
            waitForIdle();
        }
        // A button is tapped only when no visible, non-empty list was found.
        Button button = list == null ? find(root, Button.class) : null;
        if (button != null) {
            System.out.println("  -> taps [" + button.getText() + "]");
            button.performClick();
        }
    }

    private void waitForIdle() {
        try {
            waitFor(() -> false, 300);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Searches depth first and returns the first match in child order; an invisible view hides its
     * whole subtree, and an empty ListView is passed over so a filled one can still be found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (!(view instanceof ListView) || ((ListView) view).getCount() > 0)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.println("  " + texts(screen.getWindow().getDecorView()));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        // trim drops the space after the last bracket.
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        // A ListView that has an adapter but no child views hasn't been laid out yet, so its rows
        // are built straight from the adapter instead.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null && ((ListView) view).getChildCount() == 0) {
            ListView list = (ListView) view;
            // Header and footer rows are left out: with 1 header, 3 items and 1 footer the adapter
            // counts 5, and i runs from 1 to 3.
            for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
                out.append("\n    row ").append(i).append(": ");
                View row = list.getAdapter().getView(i, null, list);
                // Bound rows get their pending bindings run so their texts are set before they are
                // read.
                if (android.databinding.DataBindingUtil.getBinding(row) != null) {
                    android.databinding.DataBindingUtil.getBinding(row).executePendingBindings();
                }
                collect(row, out);
            }
            out.append("\n  ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
