/*
 * After BaseActivity registers its receiver, an AppNotifier is constructed and dropped at once;
 * SplashScreenTest shows the channel exists afterwards.
 */
package legendaryphotoeditor.lionphotoeditor.activity;

import android.os.Bundle;

import unnamed.AppNotifier;

/**
 * The launcher. It creates the app's notification channel.
 */
public class SplashScreen extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppNotifier(this);
    }
}
