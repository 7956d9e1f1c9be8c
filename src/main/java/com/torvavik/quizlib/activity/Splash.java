package com.torvavik.quizlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.torvavik.quizlib.R;

/**
 * This activity contains a simple splash screen with an ok button. 
 * On launching the application for the first time the splash screen is shown.
 * Once it has been shown, the next screen is shown directly
 * every time this application is started.
 */
public class Splash extends Activity {
  /**
   * Flag key in the default shared preferences; changing it shows the splash once more to every
   * user.
   */
  private String preferenceKey = "quizlib.screenseen";

  public void onCreate( android.os.Bundle savedInstanceState ) {
      super.onCreate(savedInstanceState);
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
      boolean screenSeen = 
                      prefs.getBoolean(preferenceKey,false);
      if(screenSeen) {
          launchMain();
      }else {
       setContentView(R.layout.splash);
       Button okButton = findViewById(R.id.splash_ok);
       okButton.setOnClickListener(new View.OnClickListener () {

          @Override
          public void onClick( View v ) {
             launchMain();
          }
        
       });
       // The flag is stored as soon as the screen is shown, not on OK, so leaving without pressing
       // OK still skips the splash on the next launch.
       SharedPreferences.Editor editor = prefs.edit();
       editor.putBoolean(preferenceKey, true);
       editor.commit();


      }
  }
  
  public void launchMain() {
      // Finished so Back from the start screen leaves the app instead of returning here.
      finish();
      Intent intent = new Intent(this, QuizStartActivity.class);
      startActivity(intent);
  }
}
