/*
 * An empty activity subclass that adds nothing to ActionBarActivity.
 */
package com.landanex.simpleplugin;

import android.support.v7.app.ActionBarActivity;

public class SimpleNerdActivity extends ActionBarActivity {
}
