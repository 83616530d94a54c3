/*
 * Main screen activity that names its layout, navigation graph and start destination, and warns
 * when the app's accessibility service is off. onCreate finds the warning card and wires the grant
 * button to a settings listener. Each onResume reads the secure settings and shows the card unless
 * this app's service is listed as enabled. Running the check in onResume makes the card update
 * when the user comes back from the system settings screen.
 */
package com.galbedex.textshortcut;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import app.nav.ActivityBase;
import app.shortcut.SettingsClickListener;

import com.galbedex.textshortcut.service.HMTShortcutService;

public class ActivityMainNav extends ActivityBase {
    public View attentionView;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_activity_main;
    }

    @Override
    public int getNavigationGraphResId() {
        return R.navigation.main;
    }

    @Override
    public int getStartDestinationId() {
        return R.id.fmShortcutList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field because onResume needs it, and onCreate always runs before onResume, so
        // it is set by then.
        this.attentionView = this.findViewById(R.id.cvAttention);

        Button btGrantPermission = this.findViewById(R.id.btGrantPermission);
        btGrantPermission.setOnClickListener(new SettingsClickListener(this));
    }

    @Override
    public void onResume(){
        super.onResume();

        boolean accessibilityFound = false;
        int accessibilityEnabled = 0;
        // The entry is built as the package name, a slash, and the service's full class name,
        // which is the form used by the enabled-services setting.
        final String serviceName = getPackageName() + "/" + HMTShortcutService.class.getCanonicalName();

        try {
            accessibilityEnabled = Settings.Secure.getInt(
                this.getApplicationContext().getContentResolver(),
                android.provider.Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v("Tag", "accessibilityEnabled = "+ accessibilityEnabled);
        }
        catch (Settings.SettingNotFoundException e) {
            Log.e("Tag", "Error finding setting, default accessibility to not found: " + e.getMessage());
        }

        // The enabled-services value is a colon-separated list; for example "a/a.X:b/b.Y" yields
        // "a/a.X" and then "b/b.Y".
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            Log.v("Tag", "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            );
            // A null setting skips the loop and leaves accessibilityFound false.
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.v("Tag", "-------------- > accessibilityService :: " + accessibilityService + " " + serviceName);


                    // Case is ignored in the match, and the loop stops at the first entry that
                    // matches.
                    if (accessibilityService.equalsIgnoreCase(serviceName)) {
                        Log.v("Tag", "We've found the correct setting - accessibility is switched on!");
                        accessibilityFound = true;
                        break;
                    }
                }
            }
        } else {
            Log.v("Tag", "***ACCESSIBILITY IS DISABLED***");
        }

        // The card stays visible in every case except a confirmed match: accessibility turned off,
        // the setting missing, or the service not listed.
        if (!accessibilityFound) {
            this.attentionView.setVisibility(View.VISIBLE);
        } else {
            this.attentionView.setVisibility(View.GONE);
        }
    }
}
