package com.veltania.scooters.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.veltania.scooters.R;
import com.veltania.scooters.StartApp;
import com.veltania.scooters.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SplashUpdateHandler;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherChecksForAnUpdateThenOffersSignIn() throws Exception {
        Activity activity = StartApp.launch();
        assertSame(SplashActivity.class, activity.getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sign_in).getVisibility());
    }

    @Test
    public void signInOpensLoginAndLeavesTheSplash() throws Exception {
        Activity activity = StartApp.launch();
        activity.findViewById(R.id.btn_sign_in).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The splash finishes as it starts login, so it is not left under the login screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAvailableUpdateStartsTheUpdateFlowInsteadOfStartup() throws Exception {
        SplashActivity activity = (SplashActivity) StartApp.launch();
        View signIn = activity.findViewById(R.id.btn_sign_in);
        // Hidden first, so the last check shows that the update path leaves sign-in hidden instead
        // of showing it.
        signIn.setVisibility(View.INVISIBLE);
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        // Version code 2 is offered for the activity's own update type.
        manager.setUpdateAvailable(2, activity.updateType);
        activity.appUpdateManager = manager;

        // The handler gets the fake's update info directly, not through the activity's own check.
        new SplashUpdateHandler(activity).invoke(manager.getAppUpdateInfo().getResult());

        assertTrue(manager.isImmediateFlowVisible());
        assertEquals(View.INVISIBLE, signIn.getVisibility());
    }
}
