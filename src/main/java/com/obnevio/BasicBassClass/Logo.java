package com.obnevio.BasicBassClass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.AdBuddizLogLevel;

public class Logo extends Activity{
	
	/**
	 * Set to 1 when this screen is destroyed (back, or a rotation that makes a new one), so that its
	 * wait then finishes it instead of starting MainMenu.
	 */
	private volatile int loop_exit=0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	      setContentView(R.layout.logoinicial);
			
	      AdBuddiz.setLogLevel(AdBuddizLogLevel.Info);
	      AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
	      // Ads are cached at start-up so that the showAd calls in MainMenu can use them.
	      AdBuddiz.cacheAds(this); 
	      

	      
	      // The 2 s wait runs on its own thread so the main thread keeps drawing the splash
	      // layout.
	      new Thread(new Runnable() {
    		

    			@Override
    			public void run() {

    				
    				try {
    					Thread.sleep(2000);
    				} catch (InterruptedException e) {
    					e.printStackTrace();
    				}
    				
	
    				if(loop_exit==1)
    				{
    					finish();	
    				}
    				else
    				{

    					Intent intent=new Intent(Logo.this,MainMenu.class);                           
    					startActivity(intent);                                                       
    					Logo.this.finish();                    
    				}
    			

    			}
    		}).start();
    		
    	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		loop_exit=1;
	}
}
