package com.zenrotor.a214;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hcsc.jjdt.R;
import com.zenrotor.a214.ui.MainActivity;

import org.junit.Test;

/** The start, not a test: launches the app and prints what its screens show. */
public class StartApp extends AppTestBase {
    @Test
    public void start() throws InterruptedException {
        MainActivity main = main();
        System.out.println("Explore: " + texts(main.getWindow().getDecorView()));
        find(main);
        System.out.println("Find: " + texts(main.getWindow().getDecorView()));
    }

    static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
