/*
 * Launches the app's launcher activity inside Robolectric and reports what it renders. start finds
 * the package's MAIN/LAUNCHER activities and starts the one whose name ends in .MainActivity. It
 * then alternates main-looper idling with real sleeps until every RecyclerView in the fragments'
 * views has an adapter or 20 seconds pass. Finally it prints the title, the tabs and, through
 * printRows and collectTexts, each list row's visible texts, then draws the decor view into a PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start command (README), not a test: opens the launcher activity as a
 * launcher would, with api.base pointed at stubs/api, runs the main looper until both lists have
 * loaded, prints what the screen shows and saves a PNG of the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launcher lists each MAIN/LAUNCHER entry of the manifest; the user taps MainActivity's.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Stays null when no launcher entry ends with .MainActivity, and setClassName below then
        // throws NullPointerException; with several matches the last one listed wins.
        ActivityInfo entry = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0)) {
            System.out.println("Launcher entry: " + info.activityInfo.name);
            if (info.activityInfo.name.endsWith(".MainActivity")) entry = info.activityInfo;
        }
        launch.setClassName(entry.packageName, entry.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The class comes from the name the package manager returned, so the run follows the
        // manifest; asSubclass throws ClassCastException if it is not an Activity.
        Class<? extends Activity> main = Class.forName(entry.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible; the
        // cast gives access to getSupportFragmentManager.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(main, launch).setup().get();
        System.out.println("api.base = " + System.getProperty("api.base"));

        List<RecyclerView> lists = new ArrayList<>();
        // The deadline is 20 000 ms of real time, while each round moves the main looper's clock
        // by only 100 ms.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            lists.clear();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null) findLists(f.getView(), lists);
            }
            // Stops only once at least one list exists and every list found has an adapter; if the
            // deadline passes first, printing still goes on and unfilled lists print "(not
            // loaded)".
            if (!lists.isEmpty() && lists.stream().allMatch(l -> l.getAdapter() != null)) break;
            // idleFor runs only main-looper work, so this real sleep gives other threads time to
            // post their results.
            Thread.sleep(50);
        }
        // Twenty rounds of 100 ms sleep plus 100 ms of looper time, about 2 s of real time in all.
        for (int i = 0; i < 20; i++) { // lets the images arrive
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        System.out.println("Title: " + ((TextView) activity.findViewById(com.briberel.gamepass.R.id.t_title)).getText());
        TabLayout tabs = activity.findViewById(com.briberel.gamepass.R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + i + ": " + tabs.getTabAt(i).getText() + (tabs.getTabAt(i).isSelected() ? " (selected)" : ""));
        }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            System.out.println("== " + f.getClass().getSimpleName());
            if (f.getView() == null) continue;
            List<RecyclerView> own = new ArrayList<>();
            findLists(f.getView(), own);
            for (RecyclerView list : own) printRows(list);
        }

        View window = activity.getWindow().getDecorView();
        // xhdpi is twice mdpi, so the 411x820 dp configuration gives a bitmap of about 822x1640
        // px; createBitmap throws if the decor view has a side of 0.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/main.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Pre-order walk: a RecyclerView is added before its children are searched, so lists nested
     * inside rows are collected too.
     */
    private static void findLists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findLists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Each position gets a freshly created and bound holder instead of reading on-screen children,
     * so rows scrolled out of view are printed as well; the unchecked cast lets the holder go back
     * into bindViewHolder.
     */
    @SuppressWarnings("unchecked")
    private static void printRows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        if (adapter == null) {
            System.out.println("(not loaded)");
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Passing each position's view type makes adapters with several row layouts inflate
            // the right one.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            collectTexts(holder.itemView, texts);
            System.out.println("Row " + i + ": " + String.join(" | ", texts));
        }
    }

    private static void collectTexts(View view, List<String> out) {
        // A hidden or gone view drops its whole subtree, and empty TextViews are skipped; buttons
        // are TextViews, so their labels appear.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
