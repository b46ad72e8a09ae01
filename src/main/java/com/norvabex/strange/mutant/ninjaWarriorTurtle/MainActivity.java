package com.norvabex.strange.mutant.ninjaWarriorTurtle;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/** The launcher activity: shows layout activity_main, with menu main as its options menu. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
}
