package com.quanonix.ticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the stand-in server starts, Robolectric creates the Application named
 * in the manifest and starts the launcher; the run accepts the agreement, follows each screen the
 * app opens (guide, city picker, main) and prints what each one shows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        print(screen);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            System.out.println("  dialog: " + texts(agreement.getWindow().getDecorView()));
            agreeProtocol();
            agreement.dismiss();
            screen.finish();
            screen = launch();
            print(screen);
        }
        for (int i = 0; i < 5; i++) {
            waitFor(() -> false, 1500);
            advance(3100);
            Intent next = nextStarted();
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = start(next);
            print(screen);
        }
        System.out.println("stand-in server calls: " + backend.server.calls);
    }

    private void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.println("  " + texts(screen.getWindow().getDecorView()));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
