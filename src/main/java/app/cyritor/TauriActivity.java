/*
 * Adds Tauri plugin wiring to a WryActivity. onCreate hands this activity to PluginManager after
 * the base setup, and onDestroy removes it and moves PluginManager's current activity to another
 * registered one. onNewIntent passes each new intent to every plugin instance. The remaining
 * lifecycle overrides only call super.
 */
package app.cyritor;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.tauri.plugin.PluginHandle;
import app.tauri.plugin.PluginManager;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link WryActivity} that registers itself with the Tauri {@link PluginManager} and
 * forwards new intents to the plugins.
 */
public abstract class TauriActivity extends WryActivity {
    public final PluginManager getPluginManager() {
        return PluginManager.INSTANCE;
    }

    @Override
    public final boolean getHandleBackNavigation() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Runs after super.onCreate, so the activity is fully created before PluginManager sees
        // it.
        PluginManager.onCreate(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LinkedHashMap registered = PluginManager.activities;
        // Removed before the reassignment below, so the destroyed activity cannot be chosen again.
        registered.remove(this);

        // Hands the current slot to one of the remaining registered activities.
        if (Intrinsics.areEqual(PluginManager.activity, this)) {
            Set set = registered.keySet();
            // lastOrNull takes the last key in insertion order, or null when no activity remains.
            PluginManager.activity = (AppCompatActivity) CollectionsKt.lastOrNull(set);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Plugins receive the intent in the map's iteration order, after the base class has
        // handled it.
        for (Object value : PluginManager.plugins.values()) {
            ((PluginHandle) value).instance.onNewIntent(intent);
        }
    }
}
