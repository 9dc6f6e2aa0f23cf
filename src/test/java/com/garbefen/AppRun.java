package com.garbefen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): the stand-in server, then the app as Android starts it (the
 * manifest's Application, then its launcher activity), printing each screen it opens, and on the
 * first screen a tap on its first button. Not a test: surefire runs it only when named.
 */
public class AppRun extends AppTestBase {

    @Test
    public void run() throws Exception {
        System.out.println("stand-in server: " + server.baseUrl());
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(screen);
        screen = launch(awaitStarted());
        print(screen);
        Button first = firstButton(screen.getWindow().getDecorView());
        if (first != null) {
            System.out.println("tap: " + first.getText());
            first.performClick();
            Intent next = awaitStarted();
            print(launch(next));
        }
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getSimpleName() + " " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static Button firstButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = firstButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
