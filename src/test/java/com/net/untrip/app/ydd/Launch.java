/*
 * Reads settings and extras from the system properties in a single pass. Settings are committed
 * before the activity is built so that it can read them. After the wait, the view tree under the
 * content frame is printed depth-first, one line per view.
 */
package com.net.untrip.app.ydd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSettings;

/**
 * The start command (see README): boots the app under Robolectric, writes the settings given as
 * -Dsetting.KEY=VALUE, opens -Dscreen=CLASS with the extras -Dextra.KEY=VALUE (-Dextra.int.KEY for
 * an int), runs the main looper for -Dwait milliseconds and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void open() throws Exception {
        SharedPreferences.Editor settings = AppSettings.prefs().edit();
        Intent intent = new Intent();
        for (String name : System.getProperties().stringPropertyNames()) {
            String value = System.getProperty(name);
            // Only the literal strings true and false become booleans; anything else, numbers
            // included, is stored as a string.
            if (name.startsWith("setting.")) {
                String key = name.substring("setting.".length());
                if (value.equals("true") || value.equals("false")) {
                    settings.putBoolean(key, Boolean.parseBoolean(value));
                } else {
                    settings.putString(key, value);
                }
            } else if (name.startsWith("extra.int.")) {
                intent.putExtra(name.substring("extra.int.".length()), Integer.parseInt(value));
            } else if (name.startsWith("extra.")) {
                intent.putExtra(name.substring("extra.".length()), value);
            }
        }
        // commit writes synchronously, so the settings are in place before the activity's onCreate
        // runs.
        settings.commit();
        // Without a screen property, Class.forName gets null and throws, and a class that is not
        // an Activity fails in asSubclass.
        Class<? extends Activity> screen = Class.forName(System.getProperty("screen")).asSubclass(Activity.class);
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // wait defaults to 500 ms, and until then the loop runs whatever is queued on the main
        // looper every 50 ms of real time.
        long end = System.currentTimeMillis() + Long.getLong("wait", 500L);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The header adds (finished) when the screen called finish during setup or during the
        // wait.
        System.out.println("== " + screen.getName() + (activity.isFinishing() ? " (finished)" : ""));
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Prints the simple class name, then the tag, text and last loaded url where they apply;
     * children follow, indented two more spaces per level.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getTag() != null) {
            line.append(" tag=").append(view.getTag());
        }
        if (view instanceof TextView) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        // The url comes from Robolectric's WebView shadow, which records the last load call
        // instead of fetching anything.
        if (view instanceof WebView) {
            line.append(" url=").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
