/*
 * Launches the activity under Robolectric and checks that its content view shows the hello_world
 * string and that its options-menu hook fills a menu with exactly one item titled by
 * action_settings.
 */
package com.norvabex.strange.mutant.ninjaWarriorTurtle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsHelloWorldAndTheSettingsMenu() {
        // setup() runs create, start and resume, so the layout is attached before it is searched.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast requires the layout's root view to be a TextView.
        TextView text = (TextView) content.getChildAt(0);
        assertEquals(activity.getString(R.string.hello_world), text.getText().toString());

        // The theme has no action bar, so the host's menu is handed in as a popup's would be.
        Menu menu = new PopupMenu(activity, content).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(1, menu.size());
        assertEquals(activity.getString(R.string.action_settings),
                menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
