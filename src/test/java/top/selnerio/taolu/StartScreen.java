/*
 * Renders the home screen to a PNG after leaving the first-start introduction. It runs with native
 * graphics and a fixed 360×640dp xhdpi screen, so the bitmap has real pixels and a fixed size.
 */
package top.selnerio.taolu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment;

/**
 * The README's start command ({@code mvn -B test -Dtest=StartScreen}): starts the server
 * stand-in, runs the app from TaoApplication and MainActivity, leaves the first-start
 * introduction with Back, waits for the home feed and saves a picture of the screen, drawn from
 * the activity's view hierarchy, as {@code target/screens/main.png} (under -Dbuild.dir if given).
 * Not part of the normal test run: its name matches none of Surefire's test patterns.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen extends AppTest {

    @Test
    public void savesMainScreen() throws IOException {
        launch();
        waitForFragment(MakeIntroTemplateFragment.class);
        pressBack();
        waitForFragment(MainFragment.class);
        waitForText("作者：");
        // A one-second settle after the author text appears lets pending layout and image loads
        // finish before drawing.
        settle(1000);

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the fixed qualifiers set.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory unless build.dir is set. It is made absolute for the
        // printed path.
        File file = new File(System.getProperty("build.dir", "target"), "screens/main.png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved to " + file);
    }
}
