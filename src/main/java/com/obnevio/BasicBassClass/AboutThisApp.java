/*
 * Shows an about screen whose one button requests an AdBuddiz ad and then opens a chooser to write
 * a support email to a fixed address. The delegate set in onCreate turns each ad event into a
 * short toast. onPause finishes the activity, and onDestroy hands teardown to AdBuddiz.
 */
package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizDelegate;
import com.purplebrain.adbuddiz.sdk.AdBuddizError;

public class AboutThisApp extends Activity {
	/**
	 * Lets the anonymous listeners and delegate pass this activity as their Context without
	 * writing AboutThisApp.this.
	 */
	final Activity activity = this;

	private Button contactoButtom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutthisapp);

		contactoButtom = findViewById(R.id.contactoButtom);
		contactoButtom.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The ad request and the mail chooser both run on the same click, with the ad
				// requested first.
				AdBuddiz.showAd(activity);
				sendEmail();
			}
		});

		// Every callback only shows a toast naming the event, except didFailToShowAd, which shows
		// the error's enum name.
		AdBuddiz.setDelegate(new AdBuddizDelegate() {
			@Override
			public void didCacheAd() {
				Toast.makeText(activity, "didCacheAd", Toast.LENGTH_SHORT)
						.show();
			}

			@Override
			public void didShowAd() {
				Toast.makeText(activity, "didShowAd", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void didFailToShowAd(AdBuddizError error) {
				Toast.makeText(activity, error.name(), Toast.LENGTH_SHORT)
						.show();
			}

			@Override
			public void didClick() {
				Toast.makeText(activity, "didClick", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void didHideAd() {
				Toast.makeText(activity, "didHideAd", Toast.LENGTH_SHORT)
						.show();
			}

		});

	}

	@Override
	public void onPause() {
		super.onPause();
		// Opening the mail chooser also pauses this screen, so it is finished at that point and is
		// gone when the user comes back.
		finish();
		

	}

	protected void sendEmail() {
		String[] TO = { "contact@developer.example" };

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setData(Uri.parse("mailto:"));
		emailIntent.setType("text/plain");

		// EXTRA_EMAIL takes an array of recipients, which is why the single address is wrapped in
		// TO.
		emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject");
		emailIntent
				.putExtra(Intent.EXTRA_TEXT,
						"Please, describe the problem you are having with the application");

		try {
			startActivity(Intent.createChooser(emailIntent, "Send mail"));

			Log.i("Finished sending email...", "");
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(AboutThisApp.this,
					"There is no email client installed.", Toast.LENGTH_SHORT)
					.show();
		}

	}
	@Override 
	protected void onDestroy (){
		super.onDestroy();
		AdBuddiz.onDestroy();
	}

}
