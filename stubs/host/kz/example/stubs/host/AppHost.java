// Stand-in for the device that runs the app: Robolectric is the host. Starts the app from its launcher
// against the stub servers, as a user does, then shows each screen it reaches: the visible texts on
// standard output and a screenshot in target/screens. README's start command runs it.
package kz.example.stubs.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtatro.presentation.main.MainActivity;
import com.ixtatro.test.AppRunner;

import kz.MobyDev.IxtaTro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws IOException {
        MainActivity main = AppRunner.startApp();
        String[] names = {"home", "check-in", "services", "flight-status", "profile"};
        int[] tabs = {R.id.nav_home, R.id.nav_check_in, R.id.nav_services, R.id.nav_flight_status, R.id.nav_profile};
        for (int i = 0; i < tabs.length; i++) {
            AppRunner.click(main.findViewById(tabs[i]));
            show(main.getWindow().getDecorView(), (i + 1) + "-" + names[i]);
        }
    }

    private static void show(View root, String name) throws IOException {
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== screen " + name + ":" + texts);
        // Lays out at a fixed 1080 by 1920 pixels, where a device would use its own screen size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
