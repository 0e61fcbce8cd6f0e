/*
 * Runs activities under Robolectric: one test checks that characters and releasedate each inflate
 * one root view, the other serves stubs from a local PHP server and checks what haber shows for id
 * "2".
 */
package com.meldetec.astek.meldetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class screensTest {
    @Test
    public void showsItsLayout() {
        for (Class<? extends Activity> c : List.of(characters.class, releasedate.class)) {
            // setup() takes the activity through create, start and resume, so its layout is in
            // place before the views are counted.
            Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
            // One child under android.R.id.content means a single root layout was set.
            assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        }
    }

    @Test
    public void haberShowsTheItemOfItsId() throws Exception {
        ProcessBuilder pb = new ProcessBuilder("php", "-S", "127.0.0.1:8765", "-t", "stubs");
        pb.environment().put("NEWS", new File("src/test/resources/news.json").getAbsolutePath());
        Process php = pb.start();
        try {
            // Blocks until the server writes a first line to stderr, so the activity starts only
            // after the server has reported in.
            new BufferedReader(new InputStreamReader(php.getErrorStream())).readLine();
            // HTTP requests made through the JDK are then sent to the local server on port 8765.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", "8765");
            Intent i = new Intent(RuntimeEnvironment.getApplication(), haber.class).putExtra("id", "2");
            Activity a = Robolectric.buildActivity(haber.class, i).setup().get();
            ImageView image = a.findViewById(R.id.imageView5);
            // Gives up after 50 rounds of 100 ms sleep plus 300 ms of looper time, about 5 s in
            // all.
            for (int n = 0; n < 50 && image.getDrawable() == null; n++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
            assertEquals("Release", ((TextView) a.findViewById(R.id.textView)).getText().toString());
            assertEquals("Date set", ((TextView) a.findViewById(R.id.textView2)).getText().toString());
            assertNotNull(image.getDrawable());
        } finally {
            // Stops the server even when an assertion fails.
            php.destroy();
        }
    }
}
