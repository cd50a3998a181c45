/*
 * Runs a share screen that shows three animated text items and a pulsing share button. The button
 * opens the system chooser with a plain-text message built around a store link for this app's own
 * package name. A non-cancelable progress dialog appears at creation and closes after 10 seconds
 * at most, or when the screen is destroyed. Back finishes this activity, returning to the screen
 * below it.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.landerex.freeuc.textanimation.FadeTextView;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    public FadeTextView shareMenuOne,shareMenuTwo,shareMenuThree;
    public ImageView backButton;
    /**
     * The share button and back button route through onClick below.
     */
    public Button shareButton;
    public ProgressDialog progressDialog;
    public Activity activity;
    public Animation buttonAnimation;

    @Override
    public void onBackPressed() {
        // Unlike the Royal Pass screen, back starts no activity; finishing shows whatever is under
        // this one.
        finish();
        overridePendingTransition(R.anim.open_next, R.anim.close_next);
    }

    /** Closes the dialog if the screen goes before its 10 seconds are up. */
    @Override
    public void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_share:
                // Any exception from building or launching the chooser is swallowed, so a failure
                // leaves the screen unchanged with no message.
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    String text = "Free UC";
                    // The store link is built from getPackageName, so it follows whatever package
                    // this app is installed as.
                    String shareBody = "\nFree UC\n\n"+"https://play.google.com/store/apps/details?id=" +
                            getPackageName()+"\n\n";
                    share.putExtra(Intent.EXTRA_SUBJECT, text);
                    share.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(share, "Free UC"));
                } catch (Exception e) {
                }
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        activity=this;
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        // Nothing on this screen dismisses the dialog early except the timer and onDestroy.
        progressDialog.show();
        // The 10000 ms delayed task closes the dialog; the isShowing check keeps it from acting
        // after an earlier dismiss.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        },10000);
        shareMenuOne=findViewById(R.id.share_menu_one);
        shareMenuTwo=findViewById(R.id.share_menu_two);
        shareMenuThree=findViewById(R.id.share_menu_three);
        shareButton=findViewById(R.id.btn_share);
        backButton=findViewById(R.id.back_button);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The "move" animation is started on the share button.
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.move);
        shareButton.startAnimation(buttonAnimation);
        shareMenuOne.setOnClickListener(new BaseActivity.ClickListener());
        shareMenuTwo.setOnClickListener(new BaseActivity.ClickListener());
        shareMenuThree.setOnClickListener(new BaseActivity.ClickListener());


        shareMenuOne.setAnimationListener(new BaseActivity.AnimationListener(activity));
        shareMenuTwo.setAnimationListener(new BaseActivity.AnimationListener(activity));
        shareMenuThree.setAnimationListener(new BaseActivity.AnimationListener(activity));

        shareMenuOne.animateText(getString(R.string.share_one));
        shareMenuTwo.animateText(getString(R.string.share_two));
        shareMenuThree.animateText(getString(R.string.share_three));
    }
}
