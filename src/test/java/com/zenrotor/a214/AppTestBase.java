package com.zenrotor.a214;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hcsc.jjdt.R;
import com.sun.net.httpserver.HttpServer;
import com.zenrotor.a214.ui.*;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Runs the app's activities under Robolectric against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static HttpServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(URI.create(App.instance.getString(R.string.base_url)).getPort());
        }
    }

    @After
    public void closeActivities() {
        opened.forEach(ActivityController::destroy);
    }

    <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The launcher, once both Explore lists have come back from the backend. */
    MainActivity main() throws InterruptedException {
        MainActivity main = open(MainActivity.class);
        waitFor(() -> explore(main).searchAdapter.getItemCount() > 0 && explore(main).gridAdapter.getItemCount() > 0);
        return main;
    }

    static ExploreFragment explore(MainActivity main) {
        return (ExploreFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    static FindFragment1 find(MainActivity main) {
        tap(main.findViewById(R.id.main_tabs), 1);
        return (FindFragment1) main.getSupportFragmentManager().getFragments().get(1);
    }

    static void tap(ViewGroup group, int child) {
        group.getChildAt(child).performClick();
        idle();
    }

    static Intent next(Class<?> expected) {
        Intent intent = shadowOf(App.instance).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().equals(expected.getName()));
        return intent;
    }

    void signIn(String name) throws InterruptedException {
        LoginDH19Activity login = open(LoginDH19Activity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(name);
        ((EditText) form.getChildAt(1)).setText("secret");
        tap(form, 2);
        waitFor(login::isFinishing);
    }

    static void store(String file, String key, String json) {
        App.instance.getSharedPreferences(file, 0).edit().putString(key, json).commit();
    }
}
